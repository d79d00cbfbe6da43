/*
 * Holds typed references to the fourteen views of the setting_activity_data_security layout, so
 * callers use fields instead of repeated findViewById calls. Callers either call one of the
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up every required ID beneath the root in a fixed order, stops at the first one that
 * is absent and throws with that ID's resource name. An instance therefore only exists when every
 * field has been found. getRoot returns the same root view that was passed to bind.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.CommonItemSwitch;
import com.ixteto.common.widget.CommonTitleView;
import com.ixteto.setting.R;

/**
 * Instances cannot change after creation: every field is final and set once by the private
 * constructor, and bind is its only caller.
 */
public final class SettingActivityDataSecurityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the twelve CommonItemSwitch fields maps to the cis_ ID of the same name in snake case,
   * and bind resolves them in the order they are declared here.
   */
  @NonNull
  public final CommonItemSwitch cisAircraftFrequency;

  @NonNull
  public final CommonItemSwitch cisAutoClearDataDisconnect;

  @NonNull
  public final CommonItemSwitch cisAutoClearDataWithoutReturning;

  @NonNull
  public final CommonItemSwitch cisAutoClearMediaFile;

  @NonNull
  public final CommonItemSwitch cisAutoClearRouteFile;

  @NonNull
  public final CommonItemSwitch cisAutoClearUpgradeFile;

  @NonNull
  public final CommonItemSwitch cisClearData;

  @NonNull
  public final CommonItemSwitch cisMediaFileEncryption;

  @NonNull
  public final CommonItemSwitch cisNotGenerateFlyData;

  @NonNull
  public final CommonItemSwitch cisNotGenerateMedia;

  @NonNull
  public final CommonItemSwitch cisNotGenerateMediaInfo;

  @NonNull
  public final CommonItemSwitch cisNotGenerateTask;

  /**
   * Bound to R.id.title; the EU RID layout uses the same ID for a FrameLayout, so the field type
   * is fixed by this layout alone.
   */
  @NonNull
  public final CommonTitleView title;

  @NonNull
  public final TextView tvClearAllAircraftData;

  /**
   * Does no checks of its own: the non-null contract on the fields rests on bind having
   * null-checked each view first.
   */
  private SettingActivityDataSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonItemSwitch cisAircraftFrequency,
      @NonNull CommonItemSwitch cisAutoClearDataDisconnect,
      @NonNull CommonItemSwitch cisAutoClearDataWithoutReturning,
      @NonNull CommonItemSwitch cisAutoClearMediaFile,
      @NonNull CommonItemSwitch cisAutoClearRouteFile,
      @NonNull CommonItemSwitch cisAutoClearUpgradeFile, @NonNull CommonItemSwitch cisClearData,
      @NonNull CommonItemSwitch cisMediaFileEncryption,
      @NonNull CommonItemSwitch cisNotGenerateFlyData, @NonNull CommonItemSwitch cisNotGenerateMedia,
      @NonNull CommonItemSwitch cisNotGenerateMediaInfo,
      @NonNull CommonItemSwitch cisNotGenerateTask, @NonNull CommonTitleView title,
      @NonNull TextView tvClearAllAircraftData) {
    this.rootView = rootView;
    this.cisAircraftFrequency = cisAircraftFrequency;
    this.cisAutoClearDataDisconnect = cisAutoClearDataDisconnect;
    this.cisAutoClearDataWithoutReturning = cisAutoClearDataWithoutReturning;
    this.cisAutoClearMediaFile = cisAutoClearMediaFile;
    this.cisAutoClearRouteFile = cisAutoClearRouteFile;
    this.cisAutoClearUpgradeFile = cisAutoClearUpgradeFile;
    this.cisClearData = cisClearData;
    this.cisMediaFileEncryption = cisMediaFileEncryption;
    this.cisNotGenerateFlyData = cisNotGenerateFlyData;
    this.cisNotGenerateMedia = cisNotGenerateMedia;
    this.cisNotGenerateMediaInfo = cisNotGenerateMediaInfo;
    this.cisNotGenerateTask = cisNotGenerateTask;
    this.title = title;
    this.tvClearAllAircraftData = tvClearAllAircraftData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityDataSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityDataSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root receives layout params suited to it; attaching is always
    // left to the step below.
    View root = inflater.inflate(R.layout.setting_activity_data_security, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    // Attaching here instead of in the inflater keeps root as the inflated view, whereas an
    // attaching inflate returns the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityDataSecurityBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; the block ends in
    // a return, so the error lines run only after a break.
    missingId: {
      id = R.id.cis_aircraft_frequency;
      // findChildViewById returns null when the ID is not found below rootView. The result is cast
      // to the local's type, so a view of the wrong type under this ID throws ClassCastException
      // here instead of reaching the missing-ID path.
      CommonItemSwitch cisAircraftFrequency = ViewBindings.findChildViewById(rootView, id);
      if (cisAircraftFrequency == null) {
        break missingId;
      }

      id = R.id.cis_auto_clear_data_disconnect;
      CommonItemSwitch cisAutoClearDataDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (cisAutoClearDataDisconnect == null) {
        break missingId;
      }

      id = R.id.cis_auto_clear_data_without_returning;
      CommonItemSwitch cisAutoClearDataWithoutReturning = ViewBindings.findChildViewById(rootView, id);
      if (cisAutoClearDataWithoutReturning == null) {
        break missingId;
      }

      id = R.id.cis_auto_clear_media_file;
      CommonItemSwitch cisAutoClearMediaFile = ViewBindings.findChildViewById(rootView, id);
      if (cisAutoClearMediaFile == null) {
        break missingId;
      }

      id = R.id.cis_auto_clear_route_file;
      CommonItemSwitch cisAutoClearRouteFile = ViewBindings.findChildViewById(rootView, id);
      if (cisAutoClearRouteFile == null) {
        break missingId;
      }

      id = R.id.cis_auto_clear_upgrade_file;
      CommonItemSwitch cisAutoClearUpgradeFile = ViewBindings.findChildViewById(rootView, id);
      if (cisAutoClearUpgradeFile == null) {
        break missingId;
      }

      id = R.id.cis_clear_data;
      CommonItemSwitch cisClearData = ViewBindings.findChildViewById(rootView, id);
      if (cisClearData == null) {
        break missingId;
      }

      id = R.id.cis_media_file_encryption;
      CommonItemSwitch cisMediaFileEncryption = ViewBindings.findChildViewById(rootView, id);
      if (cisMediaFileEncryption == null) {
        break missingId;
      }

      id = R.id.cis_not_generate_fly_data;
      CommonItemSwitch cisNotGenerateFlyData = ViewBindings.findChildViewById(rootView, id);
      if (cisNotGenerateFlyData == null) {
        break missingId;
      }

      id = R.id.cis_not_generate_media;
      CommonItemSwitch cisNotGenerateMedia = ViewBindings.findChildViewById(rootView, id);
      if (cisNotGenerateMedia == null) {
        break missingId;
      }

      id = R.id.cis_not_generate_media_info;
      CommonItemSwitch cisNotGenerateMediaInfo = ViewBindings.findChildViewById(rootView, id);
      if (cisNotGenerateMediaInfo == null) {
        break missingId;
      }

      id = R.id.cis_not_generate_task;
      CommonItemSwitch cisNotGenerateTask = ViewBindings.findChildViewById(rootView, id);
      if (cisNotGenerateTask == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_clear_all_aircraft_data;
      TextView tvClearAllAircraftData = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAllAircraftData == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException, and only once all fourteen lookups have succeeded.
      return new SettingActivityDataSecurityBinding((ConstraintLayout) rootView,
          cisAircraftFrequency, cisAutoClearDataDisconnect, cisAutoClearDataWithoutReturning,
          cisAutoClearMediaFile, cisAutoClearRouteFile, cisAutoClearUpgradeFile, cisClearData,
          cisMediaFileEncryption, cisNotGenerateFlyData, cisNotGenerateMedia,
          cisNotGenerateMediaInfo, cisNotGenerateTask, title, tvClearAllAircraftData);
    }
    // Example: if cis_clear_data is absent, the six earlier switch lookups pass, id equals
    // R.id.cis_clear_data at the break, and getResourceName turns it into a
    // package:id/cis_clear_data style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
