/*
 * Gives typed access to the children of the netmesh_layout_add_net_mesh_device layout: three
 * nested ConstraintLayout containers, three ImageViews and two plain Views under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind resolves the eight
 * children in a fixed order and stops at the first one absent; if none is absent, it hands them
 * all to the private constructor.
 */
package com.ixteto.netmesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.netmesh.R;

public final class NetmeshLayoutAddNetMeshDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the root view given to bind after its cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddAircraft;

  @NonNull
  public final ConstraintLayout clAircraftFormation;

  @NonNull
  public final ConstraintLayout clGroupSetting;

  @NonNull
  public final ImageView ivAddAircraft;

  @NonNull
  public final ImageView ivAircraftFormation;

  @NonNull
  public final ImageView ivGroupSetting;

  /**
   * Declared as plain View, so any widget class under line_add_aircraft or line_center satisfies
   * bind.
   */
  @NonNull
  public final View lineAddAircraft;

  @NonNull
  public final View lineCenter;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private NetmeshLayoutAddNetMeshDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddAircraft, @NonNull ConstraintLayout clAircraftFormation,
      @NonNull ConstraintLayout clGroupSetting, @NonNull ImageView ivAddAircraft,
      @NonNull ImageView ivAircraftFormation, @NonNull ImageView ivGroupSetting,
      @NonNull View lineAddAircraft, @NonNull View lineCenter) {
    this.rootView = rootView;
    this.clAddAircraft = clAddAircraft;
    this.clAircraftFormation = clAircraftFormation;
    this.clGroupSetting = clGroupSetting;
    this.ivAddAircraft = ivAddAircraft;
    this.ivAircraftFormation = ivAircraftFormation;
    this.ivGroupSetting = ivGroupSetting;
    this.lineAddAircraft = lineAddAircraft;
    this.lineCenter = lineCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetmeshLayoutAddNetMeshDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetmeshLayoutAddNetMeshDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, not parent; if attachment is asked
    // for, the root is attached by hand below.
    View root = inflater.inflate(R.layout.netmesh_layout_add_net_mesh_device, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static NetmeshLayoutAddNetMeshDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labelled block lets any lookup leave with break, carrying the id it tried into the error
    // path after the block.
    missingId: {
      id = R.id.cl_add_aircraft;
      ConstraintLayout clAddAircraft = ViewBindings.findChildViewById(rootView, id);
      if (clAddAircraft == null) {
        break missingId;
      }

      id = R.id.cl_aircraft_formation;
      ConstraintLayout clAircraftFormation = ViewBindings.findChildViewById(rootView, id);
      if (clAircraftFormation == null) {
        break missingId;
      }

      id = R.id.cl_group_setting;
      ConstraintLayout clGroupSetting = ViewBindings.findChildViewById(rootView, id);
      if (clGroupSetting == null) {
        break missingId;
      }

      id = R.id.iv_add_aircraft;
      ImageView ivAddAircraft = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAircraft == null) {
        break missingId;
      }

      id = R.id.iv_aircraft_formation;
      ImageView ivAircraftFormation = ViewBindings.findChildViewById(rootView, id);
      if (ivAircraftFormation == null) {
        break missingId;
      }

      id = R.id.iv_group_setting;
      ImageView ivGroupSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupSetting == null) {
        break missingId;
      }

      id = R.id.line_add_aircraft;
      View lineAddAircraft = ViewBindings.findChildViewById(rootView, id);
      if (lineAddAircraft == null) {
        break missingId;
      }

      id = R.id.line_center;
      View lineCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineCenter == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new NetmeshLayoutAddNetMeshDeviceBinding((ConstraintLayout) rootView, clAddAircraft,
          clAircraftFormation, clGroupSetting, ivAddAircraft, ivAircraftFormation, ivGroupSetting,
          lineAddAircraft, lineCenter);
    }
    // Reached only through a break; getResourceName gives the readable package:type/entry name of
    // the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
