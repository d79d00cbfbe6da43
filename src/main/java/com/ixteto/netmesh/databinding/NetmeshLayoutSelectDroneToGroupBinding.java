/*
 * Wraps one inflated select-drone-to-group layout. inflate builds the view tree from
 * R.layout.netmesh_layout_select_drone_to_group and hands its root to bind. bind finds the four
 * required children and stores them, with the root, in one binding whose fields never change.
 * Callers may also call bind directly on a tree inflated elsewhere; either way, a missing child id
 * ends in a NullPointerException rather than a partly filled binding.
 */
package com.ixteto.netmesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.netmesh.R;

public final class NetmeshLayoutSelectDroneToGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView rvSelectDrone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGroup;

  private NetmeshLayoutSelectDroneToGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull RecyclerView rvSelectDrone,
      @NonNull TextView tvCancel, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.rvSelectDrone = rvSelectDrone;
    this.tvCancel = tvCancel;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetmeshLayoutSelectDroneToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetmeshLayoutSelectDroneToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and bind
    // needs that root; parent only supplies layout params, and attaching happens separately below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.netmesh_layout_select_drone_to_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetmeshLayoutSelectDroneToGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rv_select_drone;
      RecyclerView rvSelectDrone = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectDrone == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new NetmeshLayoutSelectDroneToGroupBinding((ConstraintLayout) rootView, llLayout,
          rvSelectDrone, tvCancel, tvGroup);
    }
    // Turns the first missing id into its full resource name, so a missing tv_group gives a
    // message ending in com.ixteto.netmesh:id/tv_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
