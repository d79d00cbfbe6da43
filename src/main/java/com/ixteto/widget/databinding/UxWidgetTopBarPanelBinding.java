/*
 * Turns the top bar panel layout into a binding that holds its ConstraintLayout root and twelve
 * child views, most of them typed widget classes. Unlike the single-widget bindings, inflate
 * creates a new root from the layout and only attaches it to a parent on request. bind then
 * searches under that new root rather than under the parent. bind checks the twelve IDs in a fixed
 * order and casts the root to ConstraintLayout, so callers get a complete binding or an exception.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.ux.widget.flightmodel.FlightModelWidget;
import com.ixteto.ux.widget.gearlevel.GearLevelWidget;
import com.ixteto.ux.widget.gpssignal.GPSSignalWidget;
import com.ixteto.ux.widget.obstacleavoidance.ObstacleAvoidanceWidget;
import com.ixteto.ux.widget.positionmode.PositionModeWidget;
import com.ixteto.ux.widget.power.DronePowerWidget;
import com.ixteto.ux.widget.remotecontrollersignal.RemoteControllerSignalWidget;
import com.ixteto.ux.widget.remotecontrolpower.RemoteControlPowerWidget;
import com.ixteto.ux.widget.sdcard.SDCardWidget;
import com.ixteto.widget.R;

/**
 * @Description : 顶部面板
 */
public final class UxWidgetTopBarPanelBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives; getRoot returns it with
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlightModelWidget flightMode;

  /**
   * ivWarn, ivWarnMsg and label are kept as plain View, so callers must cast before using any
   * subclass methods.
   */
  @NonNull
  public final View ivWarn;

  @NonNull
  public final View ivWarnMsg;

  @NonNull
  public final View label;

  @NonNull
  public final PositionModeWidget positionMode;

  @NonNull
  public final DronePowerWidget widgetDronePower;

  @NonNull
  public final GearLevelWidget widgetGearLevel;

  @NonNull
  public final GPSSignalWidget widgetGpsSignal;

  @NonNull
  public final ObstacleAvoidanceWidget widgetObstacleAvoidance;

  @NonNull
  public final RemoteControlPowerWidget widgetRemoteControlPower;

  @NonNull
  public final RemoteControllerSignalWidget widgetRemoteControlSignal;

  @NonNull
  public final SDCardWidget widgetSdcard;

  private UxWidgetTopBarPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlightModelWidget flightMode, @NonNull View ivWarn, @NonNull View ivWarnMsg,
      @NonNull View label, @NonNull PositionModeWidget positionMode,
      @NonNull DronePowerWidget widgetDronePower, @NonNull GearLevelWidget widgetGearLevel,
      @NonNull GPSSignalWidget widgetGpsSignal,
      @NonNull ObstacleAvoidanceWidget widgetObstacleAvoidance,
      @NonNull RemoteControlPowerWidget widgetRemoteControlPower,
      @NonNull RemoteControllerSignalWidget widgetRemoteControlSignal,
      @NonNull SDCardWidget widgetSdcard) {
    this.rootView = rootView;
    this.flightMode = flightMode;
    this.ivWarn = ivWarn;
    this.ivWarnMsg = ivWarnMsg;
    this.label = label;
    this.positionMode = positionMode;
    this.widgetDronePower = widgetDronePower;
    this.widgetGearLevel = widgetGearLevel;
    this.widgetGpsSignal = widgetGpsSignal;
    this.widgetObstacleAvoidance = widgetObstacleAvoidance;
    this.widgetRemoteControlPower = widgetRemoteControlPower;
    this.widgetRemoteControlSignal = widgetRemoteControlSignal;
    this.widgetSdcard = widgetSdcard;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller is responsible for adding getRoot
   * to a hierarchy.
   */
  @NonNull
  public static UxWidgetTopBarPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UxWidgetTopBarPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so inflate returns the new root; parent, when given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.ux_widget_top_bar_panel, parent, false);
    // The root is added only when requested; in that case parent must be non-null, since addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the newly inflated root, not parent, so every lookup stays within this panel's own
    // views.
    return bind(root);
  }

  @NonNull
  public static UxWidgetTopBarPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Twelve lookups run in field order, each one setting id first. For example, if both label and
    // widget_sdcard are absent, the exception names label, because its break comes first.
    missingId: {
      id = R.id.flight_mode;
      FlightModelWidget flightMode = ViewBindings.findChildViewById(rootView, id);
      if (flightMode == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      View ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.iv_warn_msg;
      View ivWarnMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivWarnMsg == null) {
        break missingId;
      }

      id = R.id.label;
      View label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.position_mode;
      PositionModeWidget positionMode = ViewBindings.findChildViewById(rootView, id);
      if (positionMode == null) {
        break missingId;
      }

      id = R.id.widget_drone_power;
      DronePowerWidget widgetDronePower = ViewBindings.findChildViewById(rootView, id);
      if (widgetDronePower == null) {
        break missingId;
      }

      id = R.id.widget_gear_level;
      GearLevelWidget widgetGearLevel = ViewBindings.findChildViewById(rootView, id);
      if (widgetGearLevel == null) {
        break missingId;
      }

      id = R.id.widget_gps_signal;
      GPSSignalWidget widgetGpsSignal = ViewBindings.findChildViewById(rootView, id);
      if (widgetGpsSignal == null) {
        break missingId;
      }

      id = R.id.widget_obstacle_avoidance;
      ObstacleAvoidanceWidget widgetObstacleAvoidance = ViewBindings.findChildViewById(rootView, id);
      if (widgetObstacleAvoidance == null) {
        break missingId;
      }

      id = R.id.widget_remote_control_power;
      RemoteControlPowerWidget widgetRemoteControlPower = ViewBindings.findChildViewById(rootView, id);
      if (widgetRemoteControlPower == null) {
        break missingId;
      }

      id = R.id.widget_remote_control_signal;
      RemoteControllerSignalWidget widgetRemoteControlSignal = ViewBindings.findChildViewById(rootView, id);
      if (widgetRemoteControlSignal == null) {
        break missingId;
      }

      id = R.id.widget_sdcard;
      SDCardWidget widgetSdcard = ViewBindings.findChildViewById(rootView, id);
      if (widgetSdcard == null) {
        break missingId;
      }

      // The cast happens only after all twelve lookups succeed; a rootView that is not a
      // ConstraintLayout then fails with ClassCastException instead of the missing-view exception.
      return new UxWidgetTopBarPanelBinding((ConstraintLayout) rootView, flightMode, ivWarn,
          ivWarnMsg, label, positionMode, widgetDronePower, widgetGearLevel, widgetGpsSignal,
          widgetObstacleAvoidance, widgetRemoteControlPower, widgetRemoteControlSignal,
          widgetSdcard);
    }
    // id still holds the ID whose lookup returned null, and getResourceName makes it readable in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
