/*
 * Gives typed, ready-made references to the views of the setting_fly_battery_fragment layout, so
 * callers do not repeat findViewById. Either inflate overload builds the view tree and hands its
 * root to bind, and bind can also be called directly on a tree inflated elsewhere. bind checks
 * every required id under the root and either returns a binding in which all fields are set or
 * throws, so a half-filled instance never exists. Nothing changes after construction, since every
 * field is final.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.CommonItemSwitch;
import com.ixteto.setting.R;
import com.ixteto.setting.widget.DoubleThumbBar;

/**
 * Implementing ViewBinding lets code that knows only the interface reach the root through getRoot.
 */
public final class SettingFlyBatteryFragmentBinding implements ViewBinding {
  /**
   * Always the view given to bind, cast to NestedScrollView only after all lookups pass; a layout
   * whose root is another type fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Looked up under R.id.batterySeekBar, the only camel-case id here; the other fields come from
   * snake-case ids, so line1 comes from R.id.line_1 and llBattrtyParameter from
   * R.id.ll_battrty_parameter.
   */
  @NonNull
  public final DoubleThumbBar batterySeekBar;

  @NonNull
  public final CommonItemSwitch cisQuickPowerChange;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llBattrtyParameter;

  @NonNull
  public final LinearLayout llStateInfo1;

  @NonNull
  public final RelativeLayout rlState1;

  @NonNull
  public final TextView tvAllPower;

  @NonNull
  public final TextView tvBatteryDirct;

  /**
   * Each field ending in 1 is bound to an id ending in _1, a different view from its unsuffixed
   * partner, so text set on tvBatteryDirct never shows in tvBatteryDirct1.
   */
  @NonNull
  public final TextView tvBatteryDirct1;

  @NonNull
  public final TextView tvBatteryDischargeTimes;

  @NonNull
  public final TextView tvBatteryDischargeTimes1;

  @NonNull
  public final TextView tvBatteryPercentage;

  @NonNull
  public final TextView tvBatteryPercentage1;

  @NonNull
  public final TextView tvBatteryPercentageAll;

  @NonNull
  public final TextView tvBatteryState;

  @NonNull
  public final TextView tvBatteryState1;

  @NonNull
  public final TextView tvBatteryTemperature;

  @NonNull
  public final TextView tvBatteryTemperature1;

  @NonNull
  public final TextView tvBatteryVoltage;

  @NonNull
  public final TextView tvBatteryVoltage1;

  @NonNull
  public final TextView tvEstimatedFlight;

  @NonNull
  public final TextView tvEstimatedFlightTime;

  private SettingFlyBatteryFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull DoubleThumbBar batterySeekBar, @NonNull CommonItemSwitch cisQuickPowerChange,
      @NonNull View line, @NonNull View line1, @NonNull LinearLayout llBattrtyParameter,
      @NonNull LinearLayout llStateInfo1, @NonNull RelativeLayout rlState1,
      @NonNull TextView tvAllPower, @NonNull TextView tvBatteryDirct,
      @NonNull TextView tvBatteryDirct1, @NonNull TextView tvBatteryDischargeTimes,
      @NonNull TextView tvBatteryDischargeTimes1, @NonNull TextView tvBatteryPercentage,
      @NonNull TextView tvBatteryPercentage1, @NonNull TextView tvBatteryPercentageAll,
      @NonNull TextView tvBatteryState, @NonNull TextView tvBatteryState1,
      @NonNull TextView tvBatteryTemperature, @NonNull TextView tvBatteryTemperature1,
      @NonNull TextView tvBatteryVoltage, @NonNull TextView tvBatteryVoltage1,
      @NonNull TextView tvEstimatedFlight, @NonNull TextView tvEstimatedFlightTime) {
    this.rootView = rootView;
    this.batterySeekBar = batterySeekBar;
    this.cisQuickPowerChange = cisQuickPowerChange;
    this.line = line;
    this.line1 = line1;
    this.llBattrtyParameter = llBattrtyParameter;
    this.llStateInfo1 = llStateInfo1;
    this.rlState1 = rlState1;
    this.tvAllPower = tvAllPower;
    this.tvBatteryDirct = tvBatteryDirct;
    this.tvBatteryDirct1 = tvBatteryDirct1;
    this.tvBatteryDischargeTimes = tvBatteryDischargeTimes;
    this.tvBatteryDischargeTimes1 = tvBatteryDischargeTimes1;
    this.tvBatteryPercentage = tvBatteryPercentage;
    this.tvBatteryPercentage1 = tvBatteryPercentage1;
    this.tvBatteryPercentageAll = tvBatteryPercentageAll;
    this.tvBatteryState = tvBatteryState;
    this.tvBatteryState1 = tvBatteryState1;
    this.tvBatteryTemperature = tvBatteryTemperature;
    this.tvBatteryTemperature1 = tvBatteryTemperature1;
    this.tvBatteryVoltage = tvBatteryVoltage;
    this.tvBatteryVoltage1 = tvBatteryVoltage1;
    this.tvEstimatedFlight = tvEstimatedFlight;
    this.tvEstimatedFlightTime = tvEstimatedFlightTime;
  }

  /**
   * Returns the same root object on every call; after inflate with attachToParent true it already
   * sits in the parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static SettingFlyBatteryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException after the layout was already inflated.
   */
  @NonNull
  public static SettingFlyBatteryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but attach false lets the inflater build layout params for the root from
    // parent, and makes inflate return the layout root itself rather than parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.setting_fly_battery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFlyBatteryFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is written before each lookup, so after a break it still holds the failing id; checks run
    // in field order, so if both line and tvAllPower were absent the error names line only.
    missingId: {
      id = R.id.batterySeekBar;
      DoubleThumbBar batterySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (batterySeekBar == null) {
        break missingId;
      }

      id = R.id.cis_quick_power_change;
      CommonItemSwitch cisQuickPowerChange = ViewBindings.findChildViewById(rootView, id);
      if (cisQuickPowerChange == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_battrty_parameter;
      LinearLayout llBattrtyParameter = ViewBindings.findChildViewById(rootView, id);
      if (llBattrtyParameter == null) {
        break missingId;
      }

      id = R.id.ll_state_info_1;
      LinearLayout llStateInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (llStateInfo1 == null) {
        break missingId;
      }

      id = R.id.rl_state_1;
      RelativeLayout rlState1 = ViewBindings.findChildViewById(rootView, id);
      if (rlState1 == null) {
        break missingId;
      }

      id = R.id.tv_all_power;
      TextView tvAllPower = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPower == null) {
        break missingId;
      }

      id = R.id.tv_battery_dirct;
      TextView tvBatteryDirct = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryDirct == null) {
        break missingId;
      }

      id = R.id.tv_battery_dirct_1;
      TextView tvBatteryDirct1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryDirct1 == null) {
        break missingId;
      }

      id = R.id.tv_battery_discharge_times;
      TextView tvBatteryDischargeTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryDischargeTimes == null) {
        break missingId;
      }

      id = R.id.tv_battery_discharge_times_1;
      TextView tvBatteryDischargeTimes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryDischargeTimes1 == null) {
        break missingId;
      }

      id = R.id.tv_battery_percentage;
      TextView tvBatteryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPercentage == null) {
        break missingId;
      }

      id = R.id.tv_battery_percentage_1;
      TextView tvBatteryPercentage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPercentage1 == null) {
        break missingId;
      }

      id = R.id.tv_battery_percentage_all;
      TextView tvBatteryPercentageAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPercentageAll == null) {
        break missingId;
      }

      id = R.id.tv_battery_state;
      TextView tvBatteryState = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryState == null) {
        break missingId;
      }

      id = R.id.tv_battery_state_1;
      TextView tvBatteryState1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryState1 == null) {
        break missingId;
      }

      id = R.id.tv_battery_temperature;
      TextView tvBatteryTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryTemperature == null) {
        break missingId;
      }

      id = R.id.tv_battery_temperature_1;
      TextView tvBatteryTemperature1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryTemperature1 == null) {
        break missingId;
      }

      id = R.id.tv_battery_voltage;
      TextView tvBatteryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryVoltage == null) {
        break missingId;
      }

      id = R.id.tv_battery_voltage_1;
      TextView tvBatteryVoltage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryVoltage1 == null) {
        break missingId;
      }

      id = R.id.tv_estimated_flight;
      TextView tvEstimatedFlight = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedFlight == null) {
        break missingId;
      }

      id = R.id.tv_estimated_flight_time;
      TextView tvEstimatedFlightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedFlightTime == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter list one for one, twenty-three
      // views after the root.
      return new SettingFlyBatteryFragmentBinding((NestedScrollView) rootView, batterySeekBar,
          cisQuickPowerChange, line, line1, llBattrtyParameter, llStateInfo1, rlState1, tvAllPower,
          tvBatteryDirct, tvBatteryDirct1, tvBatteryDischargeTimes, tvBatteryDischargeTimes1,
          tvBatteryPercentage, tvBatteryPercentage1, tvBatteryPercentageAll, tvBatteryState,
          tvBatteryState1, tvBatteryTemperature, tvBatteryTemperature1, tvBatteryVoltage,
          tvBatteryVoltage1, tvEstimatedFlight, tvEstimatedFlightTime);
    }
    // Converts the numeric id to a resource name of the form package:id/entry, so a tree lacking
    // only line_1 yields a message ending in id/line_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
