/*
 * Binds the setting_right_radiogroup layout to typed fields: one RadioGroup, ten ScaleRadioButton
 * references and the root ConstraintLayout. Both inflate overloads load the layout and pass its
 * root to bind. bind looks up every child by resource id, stops at the first one it cannot find,
 * and throws with that id's resource name. Instances are created only through bind, so any binding
 * a caller holds has all eleven child views found and none of its fields is null.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;
import com.ixteto.setting.widget.ScaleRadioButton;

public final class SettingRightRadiogroupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup settingRadiogroup;

  @NonNull
  public final ScaleRadioButton settingRbBattery;

  @NonNull
  public final ScaleRadioButton settingRbCamera;

  @NonNull
  public final ScaleRadioButton settingRbFlyControll;

  @NonNull
  public final ScaleRadioButton settingRbHd;

  @NonNull
  public final ScaleRadioButton settingRbMore;

  @NonNull
  public final ScaleRadioButton settingRbObstaclel;

  @NonNull
  public final ScaleRadioButton settingRbPayload;

  @NonNull
  public final ScaleRadioButton settingRbRemote;

  @NonNull
  public final ScaleRadioButton settingRbRtk;

  @NonNull
  public final ScaleRadioButton settingRbThrower;

  /**
   * Private, so bind is the only way to build a binding; the constructor just stores references
   * and does no checks of its own.
   */
  private SettingRightRadiogroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup settingRadiogroup, @NonNull ScaleRadioButton settingRbBattery,
      @NonNull ScaleRadioButton settingRbCamera, @NonNull ScaleRadioButton settingRbFlyControll,
      @NonNull ScaleRadioButton settingRbHd, @NonNull ScaleRadioButton settingRbMore,
      @NonNull ScaleRadioButton settingRbObstaclel, @NonNull ScaleRadioButton settingRbPayload,
      @NonNull ScaleRadioButton settingRbRemote, @NonNull ScaleRadioButton settingRbRtk,
      @NonNull ScaleRadioButton settingRbThrower) {
    this.rootView = rootView;
    this.settingRadiogroup = settingRadiogroup;
    this.settingRbBattery = settingRbBattery;
    this.settingRbCamera = settingRbCamera;
    this.settingRbFlyControll = settingRbFlyControll;
    this.settingRbHd = settingRbHd;
    this.settingRbMore = settingRbMore;
    this.settingRbObstaclel = settingRbObstaclel;
    this.settingRbPayload = settingRbPayload;
    this.settingRbRemote = settingRbRemote;
    this.settingRbRtk = settingRbRtk;
    this.settingRbThrower = settingRbThrower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingRightRadiogroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no layout params from a
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingRightRadiogroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here whatever attachToParent says. The parent only supplies layout params,
    // and inflating with true would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.setting_right_radiogroup, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView, so callers must
    // pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingRightRadiogroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so breaking out of this block leaves id at the
    // first missing view. Lookups run in the order written: if both the battery and camera buttons
    // are absent, only setting_rb_battery is reported.
    missingId: {
      id = R.id.setting_radiogroup;
      RadioGroup settingRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (settingRadiogroup == null) {
        break missingId;
      }

      id = R.id.setting_rb_battery;
      ScaleRadioButton settingRbBattery = ViewBindings.findChildViewById(rootView, id);
      if (settingRbBattery == null) {
        break missingId;
      }

      id = R.id.setting_rb_camera;
      ScaleRadioButton settingRbCamera = ViewBindings.findChildViewById(rootView, id);
      if (settingRbCamera == null) {
        break missingId;
      }

      id = R.id.setting_rb_fly_controll;
      ScaleRadioButton settingRbFlyControll = ViewBindings.findChildViewById(rootView, id);
      if (settingRbFlyControll == null) {
        break missingId;
      }

      id = R.id.setting_rb_hd;
      ScaleRadioButton settingRbHd = ViewBindings.findChildViewById(rootView, id);
      if (settingRbHd == null) {
        break missingId;
      }

      id = R.id.setting_rb_more;
      ScaleRadioButton settingRbMore = ViewBindings.findChildViewById(rootView, id);
      if (settingRbMore == null) {
        break missingId;
      }

      id = R.id.setting_rb_obstaclel;
      ScaleRadioButton settingRbObstaclel = ViewBindings.findChildViewById(rootView, id);
      if (settingRbObstaclel == null) {
        break missingId;
      }

      id = R.id.setting_rb_payload;
      ScaleRadioButton settingRbPayload = ViewBindings.findChildViewById(rootView, id);
      if (settingRbPayload == null) {
        break missingId;
      }

      id = R.id.setting_rb_remote;
      ScaleRadioButton settingRbRemote = ViewBindings.findChildViewById(rootView, id);
      if (settingRbRemote == null) {
        break missingId;
      }

      id = R.id.setting_rb_rtk;
      ScaleRadioButton settingRbRtk = ViewBindings.findChildViewById(rootView, id);
      if (settingRbRtk == null) {
        break missingId;
      }

      id = R.id.setting_rb_thrower;
      ScaleRadioButton settingRbThrower = ViewBindings.findChildViewById(rootView, id);
      if (settingRbThrower == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new SettingRightRadiogroupBinding((ConstraintLayout) rootView, settingRadiogroup,
          settingRbBattery, settingRbCamera, settingRbFlyControll, settingRbHd, settingRbMore,
          settingRbObstaclel, settingRbPayload, settingRbRemote, settingRbRtk, settingRbThrower);
    }
    // getResourceName turns the numeric id left by the failed step into its full package:type/name
    // form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
