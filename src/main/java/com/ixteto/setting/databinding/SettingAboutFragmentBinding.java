/*
 * Gives typed access to the twelve CommonItemText rows of the setting_about_fragment layout under
 * its NestedScrollView root. inflate turns the layout into a view tree and passes the top view to
 * bind. bind resolves the rows by id one after another and passes them, with the root, to the
 * private constructor. If any row is absent, bind stops at that row and throws, naming it; no
 * partial binding is ever returned, so callers may use each public field without a null check.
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

public final class SettingAboutFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding stays tied to the
   * tree passed to bind; binding a new tree means calling bind again.
   */
  @NonNull
  public final CommonItemText aboutAppVersion;

  @NonNull
  public final CommonItemText aboutBatteryVersion;

  @NonNull
  public final CommonItemText aboutControllerSerialNumber;

  @NonNull
  public final CommonItemText aboutFlySerialNumber;

  @NonNull
  public final CommonItemText aboutGimbalSerialNumber;

  @NonNull
  public final CommonItemText citAircraftVersion;

  @NonNull
  public final CommonItemText citBatteryVersion;

  @NonNull
  public final CommonItemText citGimbalVersion;

  @NonNull
  public final CommonItemText citLoudSpeaker;

  @NonNull
  public final CommonItemText citRemoteVersion;

  @NonNull
  public final CommonItemText updateAppVersion;

  @NonNull
  public final CommonItemText updateFirmwareVersion;

  private SettingAboutFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonItemText aboutAppVersion, @NonNull CommonItemText aboutBatteryVersion,
      @NonNull CommonItemText aboutControllerSerialNumber,
      @NonNull CommonItemText aboutFlySerialNumber,
      @NonNull CommonItemText aboutGimbalSerialNumber,
      @NonNull CommonItemText citAircraftVersion, @NonNull CommonItemText citBatteryVersion,
      @NonNull CommonItemText citGimbalVersion, @NonNull CommonItemText citLoudSpeaker,
      @NonNull CommonItemText citRemoteVersion, @NonNull CommonItemText updateAppVersion,
      @NonNull CommonItemText updateFirmwareVersion) {
    this.rootView = rootView;
    this.aboutAppVersion = aboutAppVersion;
    this.aboutBatteryVersion = aboutBatteryVersion;
    this.aboutControllerSerialNumber = aboutControllerSerialNumber;
    this.aboutFlySerialNumber = aboutFlySerialNumber;
    this.aboutGimbalSerialNumber = aboutGimbalSerialNumber;
    this.citAircraftVersion = citAircraftVersion;
    this.citBatteryVersion = citBatteryVersion;
    this.citGimbalVersion = citGimbalVersion;
    this.citLoudSpeaker = citLoudSpeaker;
    this.citRemoteVersion = citRemoteVersion;
    this.updateAppVersion = updateAppVersion;
    this.updateFirmwareVersion = updateFirmwareVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingAboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's top view must be a NestedScrollView, because bind casts it at the end.
    View root = inflater.inflate(R.layout.setting_about_fragment, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true with a null parent throws NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingAboutFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.about_app_version;
      // Lookups run in the order of the constructor's parameters, and only the first missing id is
      // ever reported because the block is left at once.
      CommonItemText aboutAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppVersion == null) {
        break missingId;
      }

      id = R.id.about_battery_version;
      CommonItemText aboutBatteryVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutBatteryVersion == null) {
        break missingId;
      }

      id = R.id.about_controller_serial_number;
      // findChildViewById walks rootView's direct children and searches within each one, so these
      // rows may sit at any depth under the scroll view but cannot be the root itself.
      CommonItemText aboutControllerSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutControllerSerialNumber == null) {
        break missingId;
      }

      id = R.id.about_fly_serial_number;
      CommonItemText aboutFlySerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutFlySerialNumber == null) {
        break missingId;
      }

      id = R.id.about_gimbal_serial_number;
      CommonItemText aboutGimbalSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutGimbalSerialNumber == null) {
        break missingId;
      }

      id = R.id.cit_aircraft_version;
      CommonItemText citAircraftVersion = ViewBindings.findChildViewById(rootView, id);
      if (citAircraftVersion == null) {
        break missingId;
      }

      id = R.id.cit_battery_version;
      CommonItemText citBatteryVersion = ViewBindings.findChildViewById(rootView, id);
      if (citBatteryVersion == null) {
        break missingId;
      }

      id = R.id.cit_gimbal_version;
      CommonItemText citGimbalVersion = ViewBindings.findChildViewById(rootView, id);
      if (citGimbalVersion == null) {
        break missingId;
      }

      id = R.id.cit_loud_speaker;
      CommonItemText citLoudSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (citLoudSpeaker == null) {
        break missingId;
      }

      id = R.id.cit_remote_version;
      CommonItemText citRemoteVersion = ViewBindings.findChildViewById(rootView, id);
      if (citRemoteVersion == null) {
        break missingId;
      }

      id = R.id.update_app_version;
      CommonItemText updateAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (updateAppVersion == null) {
        break missingId;
      }

      id = R.id.update_firmware_version;
      CommonItemText updateFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (updateFirmwareVersion == null) {
        break missingId;
      }

      // All twelve lookups have succeeded by this point; the cast then throws ClassCastException
      // if the tree's top view is some other type, since the lookups never check the root's class.
      return new SettingAboutFragmentBinding((NestedScrollView) rootView, aboutAppVersion,
          aboutBatteryVersion, aboutControllerSerialNumber, aboutFlySerialNumber,
          aboutGimbalSerialNumber, citAircraftVersion, citBatteryVersion, citGimbalVersion,
          citLoudSpeaker, citRemoteVersion, updateAppVersion, updateFirmwareVersion);
    }
    // id still holds the value assigned just before the failed lookup, for example
    // R.id.cit_loud_speaker when only that row is missing, so the message names that row's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
