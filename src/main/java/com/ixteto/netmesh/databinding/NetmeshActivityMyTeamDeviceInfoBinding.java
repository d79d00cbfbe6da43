/*
 * Holds typed references to the team-device-info screen's three child views, which sit under a
 * ConstraintLayout root. Both inflate overloads inflate netmesh_activity_my_team_device_info and
 * pass the root to bind. bind looks up addOrJoinTeamView, member and title in that order and
 * returns an instance only when all three exist.
 */
package com.ixteto.netmesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.CommonTitleView;
import com.ixteto.netmesh.R;
import com.ixteto.netmesh.meshDeviceList.view.AddOrJoinTeamView;
import com.ixteto.netmesh.meshDeviceList.view.TeamMemberView;

public final class NetmeshActivityMyTeamDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddOrJoinTeamView addOrJoinTeamView;

  @NonNull
  public final TeamMemberView member;

  @NonNull
  public final CommonTitleView title;

  /**
   * Private, so it is reached only from bind, after all three lookups have returned non-null
   * views.
   */
  private NetmeshActivityMyTeamDeviceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddOrJoinTeamView addOrJoinTeamView, @NonNull TeamMemberView member,
      @NonNull CommonTitleView title) {
    this.rootView = rootView;
    this.addOrJoinTeamView = addOrJoinTeamView;
    this.member = member;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetmeshActivityMyTeamDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetmeshActivityMyTeamDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added by hand below so that bind
    // gets the layout root and not the parent. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.netmesh_activity_my_team_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetmeshActivityMyTeamDeviceInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup. For example, if addOrJoinTeamView is found but member
    // is not, the break leaves id holding R.id.member, and title is never searched.
    missingId: {
      id = R.id.addOrJoinTeamView;
      AddOrJoinTeamView addOrJoinTeamView = ViewBindings.findChildViewById(rootView, id);
      if (addOrJoinTeamView == null) {
        break missingId;
      }

      id = R.id.member;
      TeamMemberView member = ViewBindings.findChildViewById(rootView, id);
      if (member == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast is not guarded and throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new NetmeshActivityMyTeamDeviceInfoBinding((ConstraintLayout) rootView,
          addOrJoinTeamView, member, title);
    }
    // Turns the numeric id into its full resource name, so the message names the layout entry and
    // not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
