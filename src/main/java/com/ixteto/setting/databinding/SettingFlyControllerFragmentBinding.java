/*
 * Gives typed references to the views of the setting_fly_controller_fragment layout: edit fields,
 * switches, text items, spinners and the containers around them. inflate builds the tree and
 * passes its root to bind, which checks all twenty-one required ids in a fixed order and either
 * returns a fully wired binding or throws on the first one absent. Callers then reach each view
 * through a final field and the NestedScrollView root through getRoot.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.CommonItemEditText;
import com.ixteto.common.widget.CommonItemSwitch;
import com.ixteto.common.widget.CommonItemText;
import com.ixteto.common.widget.CommonSettingItemSpinnerView;
import com.ixteto.common.widget.spinnerview.CommonSpinnerView;
import com.ixteto.setting.R;

/**
 * Holds no logic beyond lookup; reading or writing the widgets' values is left to whoever holds
 * the binding.
 */
public final class SettingFlyControllerFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The three CommonItemEditText fields come from ids starting with cet_, and like every field
   * here are set once in the constructor and never reassigned.
   */
  @NonNull
  public final CommonItemEditText cetGoHomeHeight;

  @NonNull
  public final CommonItemEditText cetLimitDistance;

  @NonNull
  public final CommonItemEditText cetLimitHeight;

  @NonNull
  public final CommonItemSwitch cisCoordinateTurn;

  @NonNull
  public final CommonItemSwitch cisNecessity;

  @NonNull
  public final CommonItemSwitch cisReturnDetour;

  @NonNull
  public final CommonItemText citCompassCalibration;

  @NonNull
  public final CommonItemText citImuCalibration;

  @NonNull
  public final CommonItemText citRadarCalibration;

  @NonNull
  public final CommonItemText citSensitivitySetting;

  /**
   * csisvGear and csisvLossController are CommonSettingItemSpinnerView, while csvGpsLocation is a
   * CommonSpinnerView from a separate package; if the view found in the layout is of another
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CommonSettingItemSpinnerView csisvGear;

  @NonNull
  public final CommonSettingItemSpinnerView csisvLossController;

  @NonNull
  public final CommonSpinnerView csvGpsLocation;

  @NonNull
  public final LinearLayout llIsNotBeginner;

  /**
   * rbControllerLocation and rbHomeLocation are held as plain TextView and rgGoHomePoint as
   * LinearLayout, so only the methods of those classes are available through these fields.
   */
  @NonNull
  public final TextView rbControllerLocation;

  @NonNull
  public final TextView rbHomeLocation;

  @NonNull
  public final LinearLayout rgGoHomePoint;

  /**
   * Though prefixed tv, these three fields are typed CommonItemSwitch, matching the lookups in
   * bind; the type, not the prefix, decides which calls compile.
   */
  @NonNull
  public final CommonItemSwitch tvDistanceHeightOpen;

  @NonNull
  public final CommonItemSwitch tvDistanceLimitOpen;

  @NonNull
  public final CommonItemSwitch tvGpsOpen;

  @NonNull
  public final TextView tvReturnSetting;

  /**
   * Private and called only from bind once all twenty-one views are found; adding a view means
   * changing the field list, this parameter list and the call in bind together.
   */
  private SettingFlyControllerFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonItemEditText cetGoHomeHeight, @NonNull CommonItemEditText cetLimitDistance,
      @NonNull CommonItemEditText cetLimitHeight, @NonNull CommonItemSwitch cisCoordinateTurn,
      @NonNull CommonItemSwitch cisNecessity, @NonNull CommonItemSwitch cisReturnDetour,
      @NonNull CommonItemText citCompassCalibration, @NonNull CommonItemText citImuCalibration,
      @NonNull CommonItemText citRadarCalibration, @NonNull CommonItemText citSensitivitySetting,
      @NonNull CommonSettingItemSpinnerView csisvGear,
      @NonNull CommonSettingItemSpinnerView csisvLossController,
      @NonNull CommonSpinnerView csvGpsLocation, @NonNull LinearLayout llIsNotBeginner,
      @NonNull TextView rbControllerLocation, @NonNull TextView rbHomeLocation,
      @NonNull LinearLayout rgGoHomePoint, @NonNull CommonItemSwitch tvDistanceHeightOpen,
      @NonNull CommonItemSwitch tvDistanceLimitOpen, @NonNull CommonItemSwitch tvGpsOpen,
      @NonNull TextView tvReturnSetting) {
    this.rootView = rootView;
    this.cetGoHomeHeight = cetGoHomeHeight;
    this.cetLimitDistance = cetLimitDistance;
    this.cetLimitHeight = cetLimitHeight;
    this.cisCoordinateTurn = cisCoordinateTurn;
    this.cisNecessity = cisNecessity;
    this.cisReturnDetour = cisReturnDetour;
    this.citCompassCalibration = citCompassCalibration;
    this.citImuCalibration = citImuCalibration;
    this.citRadarCalibration = citRadarCalibration;
    this.citSensitivitySetting = citSensitivitySetting;
    this.csisvGear = csisvGear;
    this.csisvLossController = csisvLossController;
    this.csvGpsLocation = csvGpsLocation;
    this.llIsNotBeginner = llIsNotBeginner;
    this.rbControllerLocation = rbControllerLocation;
    this.rbHomeLocation = rbHomeLocation;
    this.rgGoHomePoint = rgGoHomePoint;
    this.tvDistanceHeightOpen = tvDistanceHeightOpen;
    this.tvDistanceLimitOpen = tvDistanceLimitOpen;
    this.tvGpsOpen = tvGpsOpen;
    this.tvReturnSetting = tvReturnSetting;
  }

  /**
   * Returns the root held since construction; it is never null.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the returned root has no parent
   * layout params until the caller adds it.
   */
  @NonNull
  public static SettingFlyControllerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called on it; with
   * false, parent only supplies layout params and may be null.
   */
  @NonNull
  public static SettingFlyControllerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root itself; attaching would
    // make it return parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.setting_fly_controller_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFlyControllerFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first failure, so a tree missing both
    // cit_imu_calibration and tv_gps_open reports only cit_imu_calibration; fixing that one then
    // reveals the next.
    missingId: {
      id = R.id.cet_go_home_height;
      CommonItemEditText cetGoHomeHeight = ViewBindings.findChildViewById(rootView, id);
      if (cetGoHomeHeight == null) {
        break missingId;
      }

      id = R.id.cet_limit_distance;
      CommonItemEditText cetLimitDistance = ViewBindings.findChildViewById(rootView, id);
      if (cetLimitDistance == null) {
        break missingId;
      }

      id = R.id.cet_limit_height;
      CommonItemEditText cetLimitHeight = ViewBindings.findChildViewById(rootView, id);
      if (cetLimitHeight == null) {
        break missingId;
      }

      id = R.id.cis_coordinate_turn;
      CommonItemSwitch cisCoordinateTurn = ViewBindings.findChildViewById(rootView, id);
      if (cisCoordinateTurn == null) {
        break missingId;
      }

      id = R.id.cis_necessity;
      CommonItemSwitch cisNecessity = ViewBindings.findChildViewById(rootView, id);
      if (cisNecessity == null) {
        break missingId;
      }

      id = R.id.cis_return_detour;
      CommonItemSwitch cisReturnDetour = ViewBindings.findChildViewById(rootView, id);
      if (cisReturnDetour == null) {
        break missingId;
      }

      id = R.id.cit_compass_calibration;
      CommonItemText citCompassCalibration = ViewBindings.findChildViewById(rootView, id);
      if (citCompassCalibration == null) {
        break missingId;
      }

      id = R.id.cit_imu_calibration;
      CommonItemText citImuCalibration = ViewBindings.findChildViewById(rootView, id);
      if (citImuCalibration == null) {
        break missingId;
      }

      id = R.id.cit_radar_calibration;
      CommonItemText citRadarCalibration = ViewBindings.findChildViewById(rootView, id);
      if (citRadarCalibration == null) {
        break missingId;
      }

      id = R.id.cit_sensitivity_setting;
      CommonItemText citSensitivitySetting = ViewBindings.findChildViewById(rootView, id);
      if (citSensitivitySetting == null) {
        break missingId;
      }

      id = R.id.csisv_gear;
      CommonSettingItemSpinnerView csisvGear = ViewBindings.findChildViewById(rootView, id);
      if (csisvGear == null) {
        break missingId;
      }

      id = R.id.csisv_loss_controller;
      CommonSettingItemSpinnerView csisvLossController = ViewBindings.findChildViewById(rootView, id);
      if (csisvLossController == null) {
        break missingId;
      }

      id = R.id.csv_gps_location;
      CommonSpinnerView csvGpsLocation = ViewBindings.findChildViewById(rootView, id);
      if (csvGpsLocation == null) {
        break missingId;
      }

      id = R.id.ll_is_not_beginner;
      LinearLayout llIsNotBeginner = ViewBindings.findChildViewById(rootView, id);
      if (llIsNotBeginner == null) {
        break missingId;
      }

      id = R.id.rb_controller_location;
      TextView rbControllerLocation = ViewBindings.findChildViewById(rootView, id);
      if (rbControllerLocation == null) {
        break missingId;
      }

      id = R.id.rb_home_location;
      TextView rbHomeLocation = ViewBindings.findChildViewById(rootView, id);
      if (rbHomeLocation == null) {
        break missingId;
      }

      id = R.id.rg_go_home_point;
      LinearLayout rgGoHomePoint = ViewBindings.findChildViewById(rootView, id);
      if (rgGoHomePoint == null) {
        break missingId;
      }

      id = R.id.tv_distance_height_open;
      CommonItemSwitch tvDistanceHeightOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceHeightOpen == null) {
        break missingId;
      }

      id = R.id.tv_distance_limit_open;
      CommonItemSwitch tvDistanceLimitOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLimitOpen == null) {
        break missingId;
      }

      id = R.id.tv_gps_open;
      CommonItemSwitch tvGpsOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsOpen == null) {
        break missingId;
      }

      id = R.id.tv_return_setting;
      TextView tvReturnSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnSetting == null) {
        break missingId;
      }

      // Only reached when none of the twenty-one lookups broke out; the cast to NestedScrollView
      // happens here, after them.
      return new SettingFlyControllerFragmentBinding((NestedScrollView) rootView, cetGoHomeHeight,
          cetLimitDistance, cetLimitHeight, cisCoordinateTurn, cisNecessity, cisReturnDetour,
          citCompassCalibration, citImuCalibration, citRadarCalibration, citSensitivitySetting,
          csisvGear, csisvLossController, csvGpsLocation, llIsNotBeginner, rbControllerLocation,
          rbHomeLocation, rgGoHomePoint, tvDistanceHeightOpen, tvDistanceLimitOpen, tvGpsOpen,
          tvReturnSetting);
    }
    // getResourceName gives a package:id/entry string, so the message names the layout id rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
