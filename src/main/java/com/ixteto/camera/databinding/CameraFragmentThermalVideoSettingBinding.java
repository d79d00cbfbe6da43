/*
 * Binds the views of the thermal video settings layout to typed fields, so callers reach each
 * control directly instead of searching the tree. A caller either inflates the layout with one of
 * the two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up twenty-five child views by id and casts the root itself into two fields. It
 * constructs the object only when every lookup succeeded, and otherwise throws naming the first id
 * it could not find. An instance holds nothing but these final view references.
 */
package com.ixteto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.camera.R;
import com.ixteto.camera.view.AdjustIntegerTemperatureView;
import com.ixteto.camera.view.CameraSettingBarAndGroupView;
import com.ixteto.camera.view.TemperatureRangeView;
import com.ixteto.common.widget.CommonItemRadioCheck;
import com.ixteto.common.widget.CommonItemSwitch;
import com.ixteto.common.widget.CommonSettingItemSpinnerView;
import com.ixteto.common.widget.CommonSuperSeekView;
import com.ixteto.common.widget.HeightModifyView;

/**
 * The constructor is private, so the static methods below are the only way to get an instance, and
 * every field is set once when it is built.
 */
public final class CameraFragmentThermalVideoSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTemperatureMeasurement;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it and rootView
   * always refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout flRoot;

  /**
   * Typed as plain View, like line and tempLine, so bind accepts a view of any class under these
   * ids.
   */
  @NonNull
  public final View label1;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout rlAdjustIsotherm;

  @NonNull
  public final LinearLayout rlAdjustTemperature;

  @NonNull
  public final CommonSuperSeekView spEmissivity;

  @NonNull
  public final CameraSettingBarAndGroupView spImageEnhancement;

  @NonNull
  public final View tempLine;

  @NonNull
  public final TemperatureRangeView tmpRange;

  @NonNull
  public final TextView tvHighDecrease;

  @NonNull
  public final TextView tvHighDecreaseTemperature;

  @NonNull
  public final TextView tvHighIncrease;

  @NonNull
  public final TextView tvHighIncreaseTemperature;

  @NonNull
  public final TextView tvLowDecrease;

  @NonNull
  public final TextView tvLowDecreaseTemperature;

  @NonNull
  public final TextView tvLowIncrease;

  @NonNull
  public final TextView tvLowIncreaseTemperature;

  /**
   * Shares its class with viewAdjustTemperature; the two are told apart only by the id bind used,
   * view_adjust_isotherm versus view_adjust_temperature.
   */
  @NonNull
  public final AdjustIntegerTemperatureView viewAdjustIsotherm;

  @NonNull
  public final AdjustIntegerTemperatureView viewAdjustTemperature;

  @NonNull
  public final CommonSettingItemSpinnerView viewIsotherm;

  @NonNull
  public final CommonItemRadioCheck viewOperatingFrequencyBand;

  /**
   * Shares CommonItemSwitch with viewTemperatureMeasurement, so which switch lands here depends
   * only on the id view_temperature_alarm.
   */
  @NonNull
  public final CommonItemSwitch viewTemperatureAlarm;

  @NonNull
  public final CommonItemSwitch viewTemperatureMeasurement;

  @NonNull
  public final HeightModifyView viewVideoBrightness;

  @NonNull
  public final HeightModifyView viewVideoContrast;

  private CameraFragmentThermalVideoSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTemperatureMeasurement, @NonNull LinearLayout flRoot,
      @NonNull View label1, @NonNull View line, @NonNull LinearLayout rlAdjustIsotherm,
      @NonNull LinearLayout rlAdjustTemperature, @NonNull CommonSuperSeekView spEmissivity,
      @NonNull CameraSettingBarAndGroupView spImageEnhancement, @NonNull View tempLine,
      @NonNull TemperatureRangeView tmpRange, @NonNull TextView tvHighDecrease,
      @NonNull TextView tvHighDecreaseTemperature, @NonNull TextView tvHighIncrease,
      @NonNull TextView tvHighIncreaseTemperature, @NonNull TextView tvLowDecrease,
      @NonNull TextView tvLowDecreaseTemperature, @NonNull TextView tvLowIncrease,
      @NonNull TextView tvLowIncreaseTemperature,
      @NonNull AdjustIntegerTemperatureView viewAdjustIsotherm,
      @NonNull AdjustIntegerTemperatureView viewAdjustTemperature,
      @NonNull CommonSettingItemSpinnerView viewIsotherm,
      @NonNull CommonItemRadioCheck viewOperatingFrequencyBand,
      @NonNull CommonItemSwitch viewTemperatureAlarm,
      @NonNull CommonItemSwitch viewTemperatureMeasurement,
      @NonNull HeightModifyView viewVideoBrightness, @NonNull HeightModifyView viewVideoContrast) {
    this.rootView = rootView;
    this.clTemperatureMeasurement = clTemperatureMeasurement;
    this.flRoot = flRoot;
    this.label1 = label1;
    this.line = line;
    this.rlAdjustIsotherm = rlAdjustIsotherm;
    this.rlAdjustTemperature = rlAdjustTemperature;
    this.spEmissivity = spEmissivity;
    this.spImageEnhancement = spImageEnhancement;
    this.tempLine = tempLine;
    this.tmpRange = tmpRange;
    this.tvHighDecrease = tvHighDecrease;
    this.tvHighDecreaseTemperature = tvHighDecreaseTemperature;
    this.tvHighIncrease = tvHighIncrease;
    this.tvHighIncreaseTemperature = tvHighIncreaseTemperature;
    this.tvLowDecrease = tvLowDecrease;
    this.tvLowDecreaseTemperature = tvLowDecreaseTemperature;
    this.tvLowIncrease = tvLowIncrease;
    this.tvLowIncreaseTemperature = tvLowIncreaseTemperature;
    this.viewAdjustIsotherm = viewAdjustIsotherm;
    this.viewAdjustTemperature = viewAdjustTemperature;
    this.viewIsotherm = viewIsotherm;
    this.viewOperatingFrequencyBand = viewOperatingFrequencyBand;
    this.viewTemperatureAlarm = viewTemperatureAlarm;
    this.viewTemperatureMeasurement = viewTemperatureMeasurement;
    this.viewVideoBrightness = viewVideoBrightness;
    this.viewVideoContrast = viewVideoContrast;
  }

  /**
   * Declared to return LinearLayout rather than View, so callers can use LinearLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller has to add it to a view tree itself.
   */
  @NonNull
  public static CameraFragmentThermalVideoSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static CameraFragmentThermalVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params for the root
    // from the parent's type, and leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.camera_fragment_thermal_video_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout lacking any required id fails here instead of
    // at first use of a field.
    return bind(root);
  }

  /**
   * Needs a root that is a LinearLayout and holds all twenty-five ids. A missing id ends in
   * NullPointerException; a root of another class ends in ClassCastException at the flRoot cast,
   * once cl_temperature_measurement has been found.
   */
  @NonNull
  public static CameraFragmentThermalVideoSettingBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up id, so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out of it to the throw after the block, so the
    // return inside is reached only when all lookups succeeded.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the first one listed is reported; with both line and tv_low_increase missing,
      // the message names line.
      id = R.id.cl_temperature_measurement;
      ConstraintLayout clTemperatureMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (clTemperatureMeasurement == null) {
        break missingId;
      }

      // Cast rather than found by id, so id is not updated for it and the exception can never name
      // it.
      LinearLayout flRoot = (LinearLayout) rootView;

      id = R.id.label_1;
      View label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_adjust_isotherm;
      LinearLayout rlAdjustIsotherm = ViewBindings.findChildViewById(rootView, id);
      if (rlAdjustIsotherm == null) {
        break missingId;
      }

      id = R.id.rl_adjust_temperature;
      LinearLayout rlAdjustTemperature = ViewBindings.findChildViewById(rootView, id);
      if (rlAdjustTemperature == null) {
        break missingId;
      }

      id = R.id.sp_emissivity;
      CommonSuperSeekView spEmissivity = ViewBindings.findChildViewById(rootView, id);
      if (spEmissivity == null) {
        break missingId;
      }

      id = R.id.sp_image_enhancement;
      // findChildViewById is generic and its result is cast to the declared type on assignment, so
      // a view of the wrong class under this id throws ClassCastException here, not the
      // missing-view exception.
      CameraSettingBarAndGroupView spImageEnhancement = ViewBindings.findChildViewById(rootView, id);
      if (spImageEnhancement == null) {
        break missingId;
      }

      id = R.id.temp_line;
      View tempLine = ViewBindings.findChildViewById(rootView, id);
      if (tempLine == null) {
        break missingId;
      }

      id = R.id.tmp_range;
      TemperatureRangeView tmpRange = ViewBindings.findChildViewById(rootView, id);
      if (tmpRange == null) {
        break missingId;
      }

      id = R.id.tv_high_decrease;
      TextView tvHighDecrease = ViewBindings.findChildViewById(rootView, id);
      if (tvHighDecrease == null) {
        break missingId;
      }

      id = R.id.tv_high_decrease_temperature;
      TextView tvHighDecreaseTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvHighDecreaseTemperature == null) {
        break missingId;
      }

      id = R.id.tv_high_increase;
      TextView tvHighIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvHighIncrease == null) {
        break missingId;
      }

      id = R.id.tv_high_increase_temperature;
      TextView tvHighIncreaseTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvHighIncreaseTemperature == null) {
        break missingId;
      }

      id = R.id.tv_low_decrease;
      TextView tvLowDecrease = ViewBindings.findChildViewById(rootView, id);
      if (tvLowDecrease == null) {
        break missingId;
      }

      id = R.id.tv_low_decrease_temperature;
      TextView tvLowDecreaseTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvLowDecreaseTemperature == null) {
        break missingId;
      }

      id = R.id.tv_low_increase;
      TextView tvLowIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvLowIncrease == null) {
        break missingId;
      }

      id = R.id.tv_low_increase_temperature;
      TextView tvLowIncreaseTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvLowIncreaseTemperature == null) {
        break missingId;
      }

      id = R.id.view_adjust_isotherm;
      AdjustIntegerTemperatureView viewAdjustIsotherm = ViewBindings.findChildViewById(rootView, id);
      if (viewAdjustIsotherm == null) {
        break missingId;
      }

      id = R.id.view_adjust_temperature;
      AdjustIntegerTemperatureView viewAdjustTemperature = ViewBindings.findChildViewById(rootView, id);
      if (viewAdjustTemperature == null) {
        break missingId;
      }

      id = R.id.view_isotherm;
      CommonSettingItemSpinnerView viewIsotherm = ViewBindings.findChildViewById(rootView, id);
      if (viewIsotherm == null) {
        break missingId;
      }

      id = R.id.view_operating_frequency_band;
      CommonItemRadioCheck viewOperatingFrequencyBand = ViewBindings.findChildViewById(rootView, id);
      if (viewOperatingFrequencyBand == null) {
        break missingId;
      }

      id = R.id.view_temperature_alarm;
      CommonItemSwitch viewTemperatureAlarm = ViewBindings.findChildViewById(rootView, id);
      if (viewTemperatureAlarm == null) {
        break missingId;
      }

      id = R.id.view_temperature_measurement;
      CommonItemSwitch viewTemperatureMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (viewTemperatureMeasurement == null) {
        break missingId;
      }

      id = R.id.view_video_brightness;
      HeightModifyView viewVideoBrightness = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoBrightness == null) {
        break missingId;
      }

      id = R.id.view_video_contrast;
      HeightModifyView viewVideoContrast = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoContrast == null) {
        break missingId;
      }

      // The same root object is cast again for the rootView field, so getRoot and flRoot return
      // one view.
      return new CameraFragmentThermalVideoSettingBinding((LinearLayout) rootView,
          clTemperatureMeasurement, flRoot, label1, line, rlAdjustIsotherm, rlAdjustTemperature,
          spEmissivity, spImageEnhancement, tempLine, tmpRange, tvHighDecrease,
          tvHighDecreaseTemperature, tvHighIncrease, tvHighIncreaseTemperature, tvLowDecrease,
          tvLowDecreaseTemperature, tvLowIncrease, tvLowIncreaseTemperature, viewAdjustIsotherm,
          viewAdjustTemperature, viewIsotherm, viewOperatingFrequencyBand, viewTemperatureAlarm,
          viewTemperatureMeasurement, viewVideoBrightness, viewVideoContrast);
    }
    // Reached only through a break; id still holds the last id tried, which is the one that
    // returned null, and getResourceName turns it into a full name of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
