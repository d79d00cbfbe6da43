/*
 * Binds the dialog for switching the centre node. It shows two aircraft views, the current centre
 * and its replacement, and a description text. inflate builds the layout and bind finds the three
 * views in that order. A missing view throws with its name, and an existing view of the wrong
 * class fails on assignment.
 */
package com.ixteto.netmesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixteto.netmesh.meshDeviceList.view.DroneWhitBatteryView;

import com.ixteto.netmesh.R;

/**
 * Binding for netmesh_dialog_switch_center_node: the current and the new centre aircraft and the description text.
 */
public final class NetmeshDialogSwitchCenterNodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DroneWhitBatteryView centerAircraft;

  @NonNull
  public final TextView description;

  @NonNull
  public final DroneWhitBatteryView replaceAircraft;

  private NetmeshDialogSwitchCenterNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DroneWhitBatteryView centerAircraft,
      @NonNull TextView description,
      @NonNull DroneWhitBatteryView replaceAircraft) {
    this.rootView = rootView;
    this.centerAircraft = centerAircraft;
    this.description = description;
    this.replaceAircraft = replaceAircraft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetmeshDialogSwitchCenterNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetmeshDialogSwitchCenterNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind sees the inflated root. The parent, when asked for,
    // gets it afterwards.
    View root = inflater.inflate(R.layout.netmesh_dialog_switch_center_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetmeshDialogSwitchCenterNodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.center_aircraft;
      // The result is cast to DroneWhitBatteryView on assignment. A view with this id but another
      // class throws ClassCastException here instead of breaking to the missing-id message.
      DroneWhitBatteryView centerAircraft = ViewBindings.findChildViewById(rootView, id);
      if (centerAircraft == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Same check for the replacement aircraft. Both aircraft views must exist for the dialog to
      // bind at all.
      id = R.id.replace_aircraft;
      DroneWhitBatteryView replaceAircraft = ViewBindings.findChildViewById(rootView, id);
      if (replaceAircraft == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. The root is cast to ConstraintLayout.
      return new NetmeshDialogSwitchCenterNodeBinding((ConstraintLayout) rootView, centerAircraft, description, replaceAircraft);
    }
    // Reports only the first id that was not found, since lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
