/*
 * Binds the team-member-view layout, a ConstraintLayout with fifteen required children: an avatar
 * ShapeableImageView, several TextViews and ImageViews, a plain View, a nested ConstraintLayout,
 * and two app views, DroneWhitBatteryView and TeamMemberList. inflate creates the tree and passes
 * its root to bind. bind looks up every child in a fixed order and either builds the binding from
 * all fifteen or throws a NullPointerException naming the first id it could not find. The fields
 * are final and set once in the private constructor.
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

import com.ixteto.netmesh.R;
import com.ixteto.netmesh.meshDeviceList.view.DroneWhitBatteryView;
import com.ixteto.netmesh.meshDeviceList.view.TeamMemberList;
import com.google.android.material.imageview.ShapeableImageView;

public final class NetmeshLayoutTeamMemberViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ShapeableImageView comes from the Material Components library, so the layout's avatar must be
   * that class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView captainName;

  @NonNull
  public final TextView centerDroneName;

  /**
   * Declared with the app's own DroneWhitBatteryView type, so the view under centerNode must be an
   * instance of it; its id is camel case, unlike the snake-case ids around it.
   */
  @NonNull
  public final DroneWhitBatteryView centerNode;

  @NonNull
  public final ImageView connectedStatus;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final ImageView emptyLogo;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView label1;

  @NonNull
  public final ImageView label2;

  /**
   * Unlike label1 and label2, label3 is held only as View, so its class is not checked beyond
   * that.
   */
  @NonNull
  public final View label3;

  @NonNull
  public final TextView memberCount;

  /**
   * TeamMemberList is an app view class; the binding only stores the instance.
   */
  @NonNull
  public final TeamMemberList memberList;

  @NonNull
  public final ConstraintLayout memberView;

  @NonNull
  public final ImageView nodeTips;

  private NetmeshLayoutTeamMemberViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull TextView captainName,
      @NonNull TextView centerDroneName, @NonNull DroneWhitBatteryView centerNode,
      @NonNull ImageView connectedStatus, @NonNull TextView emptyLabel,
      @NonNull ImageView emptyLogo, @NonNull TextView label, @NonNull ImageView label1,
      @NonNull ImageView label2, @NonNull View label3, @NonNull TextView memberCount,
      @NonNull TeamMemberList memberList, @NonNull ConstraintLayout memberView,
      @NonNull ImageView nodeTips) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.captainName = captainName;
    this.centerDroneName = centerDroneName;
    this.centerNode = centerNode;
    this.connectedStatus = connectedStatus;
    this.emptyLabel = emptyLabel;
    this.emptyLogo = emptyLogo;
    this.label = label;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.memberCount = memberCount;
    this.memberList = memberList;
    this.memberView = memberView;
    this.nodeTips = nodeTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetmeshLayoutTeamMemberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetmeshLayoutTeamMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's own root, as bind needs; the view is added to
    // parent only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.netmesh_layout_team_member_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetmeshLayoutTeamMemberViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.captain_name;
      TextView captainName = ViewBindings.findChildViewById(rootView, id);
      if (captainName == null) {
        break missingId;
      }

      id = R.id.center_drone_name;
      TextView centerDroneName = ViewBindings.findChildViewById(rootView, id);
      if (centerDroneName == null) {
        break missingId;
      }

      id = R.id.centerNode;
      // The target type is inferred from the variable, so a centerNode view of another class
      // throws ClassCastException here instead of breaking out to the missing-id path.
      DroneWhitBatteryView centerNode = ViewBindings.findChildViewById(rootView, id);
      if (centerNode == null) {
        break missingId;
      }

      id = R.id.connected_status;
      ImageView connectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectedStatus == null) {
        break missingId;
      }

      id = R.id.empty_label;
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.empty_logo;
      ImageView emptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (emptyLogo == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label1;
      ImageView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      ImageView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      View label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.member_count;
      TextView memberCount = ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.member_list;
      TeamMemberList memberList = ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      // member_view is searched by id like the rest; getRoot still returns the outer
      // ConstraintLayout passed to bind.
      id = R.id.member_view;
      ConstraintLayout memberView = ViewBindings.findChildViewById(rootView, id);
      if (memberView == null) {
        break missingId;
      }

      id = R.id.node_tips;
      ImageView nodeTips = ViewBindings.findChildViewById(rootView, id);
      if (nodeTips == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The argument order must match the private
      // constructor's, since several parameters share the type ImageView or TextView and a swap
      // would still compile.
      return new NetmeshLayoutTeamMemberViewBinding((ConstraintLayout) rootView, avatar,
          captainName, centerDroneName, centerNode, connectedStatus, emptyLabel, emptyLogo, label,
          label1, label2, label3, memberCount, memberList, memberView, nodeTips);
    }
    // Example: with empty_logo and node_tips both absent, the search stops at empty_logo, the
    // seventh lookup, so the message reads Missing required view with ID:
    // com.ixteto.netmesh:id/empty_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
