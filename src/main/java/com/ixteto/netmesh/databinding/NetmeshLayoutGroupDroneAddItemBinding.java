/*
 * Gives typed access to the netmesh_layout_group_drone_add_item layout, a ConstraintLayout root
 * holding one ImageView and one TextView. inflate builds the tree and passes it to bind. bind
 * finds both children by id and wraps them with the root, or throws naming the first one missing.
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

public final class NetmeshLayoutGroupDroneAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddAircraft;

  @NonNull
  public final TextView tvAddAircraft;

  private NetmeshLayoutGroupDroneAddItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddAircraft, @NonNull TextView tvAddAircraft) {
    this.rootView = rootView;
    this.ivAddAircraft = ivAddAircraft;
    this.tvAddAircraft = tvAddAircraft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetmeshLayoutGroupDroneAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetmeshLayoutGroupDroneAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.netmesh_layout_group_drone_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetmeshLayoutGroupDroneAddItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so if both children are missing the error names iv_add_aircraft.
      id = R.id.iv_add_aircraft;
      ImageView ivAddAircraft = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAircraft == null) {
        break missingId;
      }

      id = R.id.tv_add_aircraft;
      TextView tvAddAircraft = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAircraft == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new NetmeshLayoutGroupDroneAddItemBinding((ConstraintLayout) rootView, ivAddAircraft,
          tvAddAircraft);
    }
    // getResourceName turns the id left by the break into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
