/*
 * Binds the team-member-list layout, which holds two parallel groups of views, drone_* and
 * remote_control_*, each made of a TextView, a divider View and a RecyclerView, plus a nested
 * member_view ConstraintLayout. inflate builds the tree from
 * R.layout.netmesh_layout_team_member_list and always routes the root through bind, where all
 * seven children are resolved before the constructor runs. Because each field is final and
 * non-null, a binding object exists only when every lookup succeeded.
 */
package com.ixteto.netmesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.netmesh.R;

public final class NetmeshLayoutTeamMemberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under drone_divider satisfies the lookup.
   */
  @NonNull
  public final View droneDivider;

  @NonNull
  public final RecyclerView droneList;

  @NonNull
  public final TextView droneType;

  /**
   * Looked up by id like the other children; getRoot still returns the outer root passed to bind.
   */
  @NonNull
  public final ConstraintLayout memberView;

  @NonNull
  public final View remoteControlDivider;

  @NonNull
  public final RecyclerView remoteControlList;

  @NonNull
  public final TextView remoteControlType;

  private NetmeshLayoutTeamMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View droneDivider, @NonNull RecyclerView droneList, @NonNull TextView droneType,
      @NonNull ConstraintLayout memberView, @NonNull View remoteControlDivider,
      @NonNull RecyclerView remoteControlList, @NonNull TextView remoteControlType) {
    this.rootView = rootView;
    this.droneDivider = droneDivider;
    this.droneList = droneList;
    this.droneType = droneType;
    this.memberView = memberView;
    this.remoteControlDivider = remoteControlDivider;
    this.remoteControlList = remoteControlList;
    this.remoteControlType = remoteControlType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetmeshLayoutTeamMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetmeshLayoutTeamMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root for bind; the separate addView step
    // attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.netmesh_layout_team_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetmeshLayoutTeamMemberListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.drone_divider;
      View droneDivider = ViewBindings.findChildViewById(rootView, id);
      if (droneDivider == null) {
        break missingId;
      }

      id = R.id.drone_list;
      // Assigning the lookup result to a RecyclerView casts it, so a view with this id of another
      // class fails with ClassCastException rather than coming back null.
      RecyclerView droneList = ViewBindings.findChildViewById(rootView, id);
      if (droneList == null) {
        break missingId;
      }

      id = R.id.drone_type;
      TextView droneType = ViewBindings.findChildViewById(rootView, id);
      if (droneType == null) {
        break missingId;
      }

      id = R.id.member_view;
      ConstraintLayout memberView = ViewBindings.findChildViewById(rootView, id);
      if (memberView == null) {
        break missingId;
      }

      id = R.id.remote_control_divider;
      View remoteControlDivider = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlDivider == null) {
        break missingId;
      }

      id = R.id.remote_control_list;
      RecyclerView remoteControlList = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlList == null) {
        break missingId;
      }

      id = R.id.remote_control_type;
      TextView remoteControlType = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlType == null) {
        break missingId;
      }

      return new NetmeshLayoutTeamMemberListBinding((ConstraintLayout) rootView, droneDivider,
          droneList, droneType, memberView, remoteControlDivider, remoteControlList,
          remoteControlType);
    }
    // Example: if drone_type and remote_control_list are both absent, the lookups stop at
    // drone_type, so only com.ixteto.netmesh:id/drone_type appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
