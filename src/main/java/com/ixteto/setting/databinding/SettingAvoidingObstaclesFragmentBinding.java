/*
 * Binds the obstacle-avoidance settings layout to typed fields. The inflate methods build the view
 * tree from R.layout.setting_avoiding_obstacles_fragment and hand its root to bind. bind looks up
 * nine required child views by id and passes them, with the root, to the private constructor.
 * Callers then reach those views through the public final fields instead of repeated id lookups.
 * bind stops at the first id it cannot find and throws a NullPointerException naming it, so a
 * partly filled binding is never built.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.CommonItemRadioCheck;
import com.ixteto.common.widget.CommonItemSwitch;
import com.ixteto.common.widget.CommonSettingItemSpinnerView;
import com.ixteto.common.widget.CommonSuperSeekView;
import com.ixteto.setting.R;

public final class SettingAvoidingObstaclesFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is exposed only through getRoot, which returns
   * it typed as NestedScrollView rather than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CommonItemRadioCheck circAvoidanceBehavior;

  @NonNull
  public final CommonItemSwitch cisAvoidanceBehavior;

  @NonNull
  public final CommonItemSwitch cisLandProtectSwitch;

  @NonNull
  public final CommonItemSwitch cisObstacleAvoidanceSystem;

  @NonNull
  public final CommonItemSwitch cisRadarSwitch;

  @NonNull
  public final CommonItemSwitch cisRadarVoiceSwitch;

  @NonNull
  public final CommonSettingItemSpinnerView csisvObstacleAvoidance;

  @NonNull
  public final CommonSuperSeekView cssvAlarmDistance;

  @NonNull
  public final CommonSuperSeekView cssvStoppingDistance;

  /**
   * Only bind calls this, and only after checking that each argument was found, so every field is
   * non-null once construction ends.
   */
  private SettingAvoidingObstaclesFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonItemRadioCheck circAvoidanceBehavior,
      @NonNull CommonItemSwitch cisAvoidanceBehavior, @NonNull CommonItemSwitch cisLandProtectSwitch,
      @NonNull CommonItemSwitch cisObstacleAvoidanceSystem,
      @NonNull CommonItemSwitch cisRadarSwitch, @NonNull CommonItemSwitch cisRadarVoiceSwitch,
      @NonNull CommonSettingItemSpinnerView csisvObstacleAvoidance,
      @NonNull CommonSuperSeekView cssvAlarmDistance, @NonNull CommonSuperSeekView cssvStoppingDistance) {
    this.rootView = rootView;
    this.circAvoidanceBehavior = circAvoidanceBehavior;
    this.cisAvoidanceBehavior = cisAvoidanceBehavior;
    this.cisLandProtectSwitch = cisLandProtectSwitch;
    this.cisObstacleAvoidanceSystem = cisObstacleAvoidanceSystem;
    this.cisRadarSwitch = cisRadarSwitch;
    this.cisRadarVoiceSwitch = cisRadarVoiceSwitch;
    this.csisvObstacleAvoidance = csisvObstacleAvoidance;
    this.cssvAlarmDistance = cssvAlarmDistance;
    this.cssvStoppingDistance = cssvStoppingDistance;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingAvoidingObstaclesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout attributes have no
    // container to resolve against, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAvoidingObstaclesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment forced off lets the inflater build layout params for the root
    // from parent. Attaching by hand below keeps the new root as the value bind receives, whereas
    // inflating with attach true would return parent instead.
    View root = inflater.inflate(R.layout.setting_avoiding_obstacles_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingAvoidingObstaclesFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in field-declaration order, so when several ids are missing only the first one
    // in this sequence is reported.
    missingId: {
      id = R.id.circ_avoidance_behavior;
      // findChildViewById returns its result cast to the variable's type. A view that has this id
      // but is of another widget class therefore throws ClassCastException here instead of
      // yielding null.
      CommonItemRadioCheck circAvoidanceBehavior = ViewBindings.findChildViewById(rootView, id);
      if (circAvoidanceBehavior == null) {
        break missingId;
      }

      id = R.id.cis_avoidance_behavior;
      CommonItemSwitch cisAvoidanceBehavior = ViewBindings.findChildViewById(rootView, id);
      if (cisAvoidanceBehavior == null) {
        break missingId;
      }

      id = R.id.cis_land_protect_switch;
      CommonItemSwitch cisLandProtectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cisLandProtectSwitch == null) {
        break missingId;
      }

      id = R.id.cis_obstacle_avoidance_system;
      CommonItemSwitch cisObstacleAvoidanceSystem = ViewBindings.findChildViewById(rootView, id);
      if (cisObstacleAvoidanceSystem == null) {
        break missingId;
      }

      id = R.id.cis_radar_switch;
      CommonItemSwitch cisRadarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cisRadarSwitch == null) {
        break missingId;
      }

      id = R.id.cis_radar_voice_switch;
      CommonItemSwitch cisRadarVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cisRadarVoiceSwitch == null) {
        break missingId;
      }

      id = R.id.csisv_obstacle_avoidance;
      CommonSettingItemSpinnerView csisvObstacleAvoidance = ViewBindings.findChildViewById(rootView, id);
      if (csisvObstacleAvoidance == null) {
        break missingId;
      }

      id = R.id.cssv_alarm_distance;
      CommonSuperSeekView cssvAlarmDistance = ViewBindings.findChildViewById(rootView, id);
      if (cssvAlarmDistance == null) {
        break missingId;
      }

      id = R.id.cssv_stopping_distance;
      CommonSuperSeekView cssvStoppingDistance = ViewBindings.findChildViewById(rootView, id);
      if (cssvStoppingDistance == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; binding a view tree with any
      // other root throws ClassCastException.
      return new SettingAvoidingObstaclesFragmentBinding((NestedScrollView) rootView,
          circAvoidanceBehavior, cisAvoidanceBehavior, cisLandProtectSwitch,
          cisObstacleAvoidanceSystem, cisRadarSwitch, cisRadarVoiceSwitch, csisvObstacleAvoidance,
          cssvAlarmDistance, cssvStoppingDistance);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing
    // cis_radar_switch is reported as its id name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
