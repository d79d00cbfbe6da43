/*
 * Gives typed access to the netmesh_layout_drone_item layout, whose ConstraintLayout root is
 * exposed both by getRoot and as bg. The root holds a DroneWhitBatteryView, an ImageView, two
 * AppCompatImageViews, a plain View, a nested ConstraintLayout and two AppCompatTextViews. inflate
 * builds the tree and passes it to bind, which looks up the eight children in order. bind then
 * builds the holder, or throws naming the first missing id.
 */
package com.ixteto.netmesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.netmesh.R;
import com.ixteto.netmesh.meshDeviceList.view.DroneWhitBatteryView;

public final class NetmeshLayoutDroneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; both come from the single root passed to bind.
   */
  @NonNull
  public final ConstraintLayout bg;

  /**
   * Bound as DroneWhitBatteryView, a view class from this module, from the drone_battery_view id.
   */
  @NonNull
  public final DroneWhitBatteryView droneBatteryView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final AppCompatImageView ivWorkState;

  @NonNull
  public final View loadingBg;

  /**
   * A ConstraintLayout nested inside the root; findChildViewById reaches it and the other children
   * because it searches below rootView at any depth.
   */
  @NonNull
  public final ConstraintLayout simpleLayout;

  @NonNull
  public final AppCompatTextView tvAltitudeValue;

  @NonNull
  public final AppCompatTextView tvDistanceValue;

  /**
   * Called only from bind, which passes the root twice, as rootView and as bg.
   */
  private NetmeshLayoutDroneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull DroneWhitBatteryView droneBatteryView,
      @NonNull ImageView ivCircle, @NonNull AppCompatImageView ivLoading,
      @NonNull AppCompatImageView ivWorkState, @NonNull View loadingBg,
      @NonNull ConstraintLayout simpleLayout, @NonNull AppCompatTextView tvAltitudeValue,
      @NonNull AppCompatTextView tvDistanceValue) {
    this.rootView = rootView;
    this.bg = bg;
    this.droneBatteryView = droneBatteryView;
    this.ivCircle = ivCircle;
    this.ivLoading = ivLoading;
    this.ivWorkState = ivWorkState;
    this.loadingBg = loadingBg;
    this.simpleLayout = simpleLayout;
    this.tvAltitudeValue = tvAltitudeValue;
    this.tvDistanceValue = tvDistanceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetmeshLayoutDroneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetmeshLayoutDroneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind expects, while parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.netmesh_layout_drone_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetmeshLayoutDroneItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // bg needs no lookup; this cast throws ClassCastException before any lookup when the root is
      // not a ConstraintLayout.
      ConstraintLayout bg = (ConstraintLayout) rootView;

      id = R.id.drone_battery_view;
      DroneWhitBatteryView droneBatteryView = ViewBindings.findChildViewById(rootView, id);
      if (droneBatteryView == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      // iv_loading and loading_bg share their R.id constants with the all-item layout, and each
      // binding finds them only under its own root.
      id = R.id.iv_loading;
      AppCompatImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_work_state;
      AppCompatImageView ivWorkState = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkState == null) {
        break missingId;
      }

      id = R.id.loading_bg;
      View loadingBg = ViewBindings.findChildViewById(rootView, id);
      if (loadingBg == null) {
        break missingId;
      }

      id = R.id.simple_layout;
      ConstraintLayout simpleLayout = ViewBindings.findChildViewById(rootView, id);
      if (simpleLayout == null) {
        break missingId;
      }

      id = R.id.tv_altitude_value;
      AppCompatTextView tvAltitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitudeValue == null) {
        break missingId;
      }

      // Last lookup; a break here means the seven earlier views were all found and
      // tv_distance_value is the one reported.
      id = R.id.tv_distance_value;
      AppCompatTextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      return new NetmeshLayoutDroneItemBinding((ConstraintLayout) rootView, bg, droneBatteryView,
          ivCircle, ivLoading, ivWorkState, loadingBg, simpleLayout, tvAltitudeValue, tvDistanceValue);
    }
    // Runs only after a break; getResourceName renders the id left in id as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
