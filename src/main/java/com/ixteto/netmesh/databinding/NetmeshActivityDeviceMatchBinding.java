/*
 * Holds typed references to the device-match screen's views, each found once by id so that callers
 * never look them up again. A caller either uses an inflate overload, which inflates
 * netmesh_activity_device_match and ends in bind, or passes an already inflated root straight to
 * bind. bind resolves fifteen child views in a fixed order and builds an instance only when every
 * one of them is present, so no public field can hold null. getRoot returns the ConstraintLayout
 * that bind received, and the caller sets it as content or adds it to a hierarchy.
 */
package com.ixteto.netmesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.CommonTitleView;
import com.ixteto.netmesh.R;
import com.ixteto.netmesh.meshDeviceList.view.AddOrJoinTeamView;
import com.ixteto.netmesh.meshDeviceList.view.TeamMemberList;
import com.ixteto.netmesh.meshDeviceList.view.dotprogressbar.DotProgressBar;

public final class NetmeshActivityDeviceMatchBinding implements ViewBinding {
  /**
   * Reachable from outside only through getRoot. bind casts the view it is given to
   * ConstraintLayout, so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddOrJoinTeamView addOrJoinTeamView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView complete;

  @NonNull
  public final View divider;

  @NonNull
  public final DotProgressBar dotProgressBar;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final TextView emptyLabel1;

  @NonNull
  public final ImageView emptyLogo;

  @NonNull
  public final TextView matchDescription;

  @NonNull
  public final TextView matchDescription1;

  @NonNull
  public final TextView remainDeviceCount;

  @NonNull
  public final TeamMemberList teamMemberView;

  @NonNull
  public final CommonTitleView title;

  @NonNull
  public final TextView topTransparentView;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument against null.
   */
  private NetmeshActivityDeviceMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddOrJoinTeamView addOrJoinTeamView, @NonNull TextView cancel,
      @NonNull TextView complete, @NonNull View divider, @NonNull DotProgressBar dotProgressBar,
      @NonNull TextView emptyDescription, @NonNull TextView emptyLabel,
      @NonNull TextView emptyLabel1, @NonNull ImageView emptyLogo,
      @NonNull TextView matchDescription, @NonNull TextView matchDescription1,
      @NonNull TextView remainDeviceCount, @NonNull TeamMemberList teamMemberView,
      @NonNull CommonTitleView title, @NonNull TextView topTransparentView) {
    this.rootView = rootView;
    this.addOrJoinTeamView = addOrJoinTeamView;
    this.cancel = cancel;
    this.complete = complete;
    this.divider = divider;
    this.dotProgressBar = dotProgressBar;
    this.emptyDescription = emptyDescription;
    this.emptyLabel = emptyLabel;
    this.emptyLabel1 = emptyLabel1;
    this.emptyLogo = emptyLogo;
    this.matchDescription = matchDescription;
    this.matchDescription1 = matchDescription1;
    this.remainDeviceCount = remainDeviceCount;
    this.teamMemberView = teamMemberView;
    this.title = title;
    this.topTransparentView = topTransparentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is attached to
   * nothing until the caller adds it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static NetmeshActivityDeviceMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetmeshActivityDeviceMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // from that parent. With attach true, inflate would return the parent instead of the layout
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.netmesh_activity_device_match, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, for example the view a fragment or
   * activity has already inflated. All lookups happen here once, so reading a field later does no
   * further search.
   */
  @NonNull
  public static NetmeshActivityDeviceMatchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names exactly the view that was not found.
    // The checks run in field order, so if both cancel and complete are missing, only cancel is
    // reported.
    missingId: {
      id = R.id.addOrJoinTeamView;
      AddOrJoinTeamView addOrJoinTeamView = ViewBindings.findChildViewById(rootView, id);
      if (addOrJoinTeamView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dot_progress_bar;
      DotProgressBar dotProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dotProgressBar == null) {
        break missingId;
      }

      id = R.id.empty_description;
      TextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      id = R.id.empty_label;
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.empty_label1;
      TextView emptyLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel1 == null) {
        break missingId;
      }

      id = R.id.empty_logo;
      ImageView emptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (emptyLogo == null) {
        break missingId;
      }

      id = R.id.match_description;
      TextView matchDescription = ViewBindings.findChildViewById(rootView, id);
      if (matchDescription == null) {
        break missingId;
      }

      id = R.id.match_description1;
      TextView matchDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (matchDescription1 == null) {
        break missingId;
      }

      id = R.id.remain_device_count;
      TextView remainDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (remainDeviceCount == null) {
        break missingId;
      }

      id = R.id.teamMemberView;
      TeamMemberList teamMemberView = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberView == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_transparent_view;
      TextView topTransparentView = ViewBindings.findChildViewById(rootView, id);
      if (topTransparentView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast is not guarded and throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new NetmeshActivityDeviceMatchBinding((ConstraintLayout) rootView, addOrJoinTeamView,
          cancel, complete, divider, dotProgressBar, emptyDescription, emptyLabel, emptyLabel1,
          emptyLogo, matchDescription, matchDescription1, remainDeviceCount, teamMemberView, title,
          topTransparentView);
    }
    // getResourceName returns the full package:type/entry form. A missing emptyLabel, for example,
    // gives a message ending in ":id/empty_label", which names the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
