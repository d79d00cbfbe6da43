/*
 * Binds the setting_aircraft_version_fragment layout, whose six children are all CommonItemText
 * rows. inflate produces the root and calls bind, which looks up each row by ID and fails on the
 * first one absent. The object then exposes the rows as final fields, with the NestedScrollView as
 * the root.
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

import com.ixteto.common.widget.CommonItemText;
import com.ixteto.setting.R;

/**
 * Every field is non-null because the only path to the constructor goes through the checks in
 * bind.
 */
public final class SettingAircraftVersionFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CommonItemText citCameraVersion;

  @NonNull
  public final CommonItemText citDspVision;

  @NonNull
  public final CommonItemText citEscVersion;

  @NonNull
  public final CommonItemText citFcsVersion;

  @NonNull
  public final CommonItemText citRadarVersion;

  @NonNull
  public final CommonItemText citVision;

  private SettingAircraftVersionFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonItemText citCameraVersion, @NonNull CommonItemText citDspVision,
      @NonNull CommonItemText citEscVersion, @NonNull CommonItemText citFcsVersion,
      @NonNull CommonItemText citRadarVersion, @NonNull CommonItemText citVision) {
    this.rootView = rootView;
    this.citCameraVersion = citCameraVersion;
    this.citDspVision = citDspVision;
    this.citEscVersion = citEscVersion;
    this.citFcsVersion = citFcsVersion;
    this.citRadarVersion = citRadarVersion;
    this.citVision = citVision;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingAircraftVersionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAircraftVersionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.setting_aircraft_version_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingAircraftVersionFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id holding the first ID not found. Example: if cit_esc_version and cit_vision
    // are both absent, the message names cit_esc_version, because its lookup runs first.
    missingId: {
      id = R.id.cit_camera_version;
      CommonItemText citCameraVersion = ViewBindings.findChildViewById(rootView, id);
      if (citCameraVersion == null) {
        break missingId;
      }

      id = R.id.cit_dsp_vision;
      CommonItemText citDspVision = ViewBindings.findChildViewById(rootView, id);
      if (citDspVision == null) {
        break missingId;
      }

      id = R.id.cit_esc_version;
      CommonItemText citEscVersion = ViewBindings.findChildViewById(rootView, id);
      if (citEscVersion == null) {
        break missingId;
      }

      id = R.id.cit_fcs_version;
      CommonItemText citFcsVersion = ViewBindings.findChildViewById(rootView, id);
      if (citFcsVersion == null) {
        break missingId;
      }

      id = R.id.cit_radar_version;
      CommonItemText citRadarVersion = ViewBindings.findChildViewById(rootView, id);
      if (citRadarVersion == null) {
        break missingId;
      }

      id = R.id.cit_vision;
      CommonItemText citVision = ViewBindings.findChildViewById(rootView, id);
      if (citVision == null) {
        break missingId;
      }

      // The cast of the root to NestedScrollView runs only after all six rows are found, and it
      // fails with a ClassCastException for any other root type.
      return new SettingAircraftVersionFragmentBinding((NestedScrollView) rootView, citCameraVersion,
          citDspVision, citEscVersion, citFcsVersion, citRadarVersion, citVision);
    }
    // Reached only through a break. The ID is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
