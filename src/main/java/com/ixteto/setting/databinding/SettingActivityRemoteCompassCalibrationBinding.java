/*
 * Binds the views of the setting_activity_remote_compass_calibration layout into a holder with
 * final fields. inflate builds the tree, optionally adds it to a parent, and delegates to bind.
 * bind checks each required child in order, and it wraps the layout_cal view in a nested binding
 * so its children are reached through that object. Construction happens only after every lookup
 * has succeeded.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixteto.common.widget.CommonTitleView;
import com.ixteto.setting.R;

public final class SettingActivityRemoteCompassCalibrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCalibrationStart;

  @NonNull
  public final ConstraintLayout clCalibration;

  @NonNull
  public final ConstraintLayout clStartCalibration;

  /**
   * Typed as a Lottie animation view, so a plain image view carrying this ID would make bind fail
   * with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivControllIcon;

  /**
   * A nested binding over the layout_cal view, not a view itself.
   */
  @NonNull
  public final SettingViewCalibrationStatusBinding layoutCal;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvCalibrationTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CommonTitleView viewTitle;

  private SettingActivityRemoteCompassCalibrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCalibrationStart, @NonNull ConstraintLayout clCalibration,
      @NonNull ConstraintLayout clStartCalibration, @NonNull LottieAnimationView ivControllIcon,
      @NonNull SettingViewCalibrationStatusBinding layoutCal, @NonNull ProgressBar progress,
      @NonNull TextView tvCalibrationTitle, @NonNull TextView tvName,
      @NonNull CommonTitleView viewTitle) {
    this.rootView = rootView;
    this.buttonCalibrationStart = buttonCalibrationStart;
    this.clCalibration = clCalibration;
    this.clStartCalibration = clStartCalibration;
    this.ivControllIcon = ivControllIcon;
    this.layoutCal = layoutCal;
    this.progress = progress;
    this.tvCalibrationTitle = tvCalibrationTitle;
    this.tvName = tvName;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityRemoteCompassCalibrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityRemoteCompassCalibrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the root. Attaching is done separately
    // below, so bind always receives the same root object.
    View root = inflater.inflate(R.layout.setting_activity_remote_compass_calibration, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but no parent was given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityRemoteCompassCalibrationBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out and is reported by ID.
    int id;
    // Each lookup overwrites id before it runs, so a break leaves the ID of the first missing view
    // in id. For example, a layout without tv_name fails after progress and tv_calibration_title
    // were found, and the message names tv_name.
    missingId: {
      id = R.id.button_calibration_start;
      TextView buttonCalibrationStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonCalibrationStart == null) {
        break missingId;
      }

      id = R.id.cl_calibration;
      ConstraintLayout clCalibration = ViewBindings.findChildViewById(rootView, id);
      if (clCalibration == null) {
        break missingId;
      }

      id = R.id.cl_start_calibration;
      ConstraintLayout clStartCalibration = ViewBindings.findChildViewById(rootView, id);
      if (clStartCalibration == null) {
        break missingId;
      }

      id = R.id.iv_controll_icon;
      LottieAnimationView ivControllIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivControllIcon == null) {
        break missingId;
      }

      id = R.id.layout_cal;
      // Fetched as a generic View and only then wrapped, because the field stores the nested
      // binding rather than the view.
      View layoutCal = ViewBindings.findChildViewById(rootView, id);
      if (layoutCal == null) {
        break missingId;
      }
      SettingViewCalibrationStatusBinding binding_layoutCal = SettingViewCalibrationStatusBinding.bind(layoutCal);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_calibration_title;
      TextView tvCalibrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalibrationTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_title;
      CommonTitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root is checked only here, after all lookups have passed.
      return new SettingActivityRemoteCompassCalibrationBinding((ConstraintLayout) rootView,
          buttonCalibrationStart, clCalibration, clStartCalibration, ivControllIcon,
          binding_layoutCal, progress, tvCalibrationTitle, tvName, viewTitle);
    }
    // Resolves the numeric ID to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
