/*
 * Binds the start layout's button, icon and title to typed fields. inflate creates
 * R.layout.setting_controller_calibration_start_fragment and passes its root to bind, which looks
 * up the three children in order and throws NullPointerException naming the first missing id.
 * SettingControllerCalibrationFragmentBinding also calls bind directly on the root of its included
 * copy of this layout.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;

public final class SettingControllerCalibrationStartFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCalibrationStart;

  @NonNull
  public final ImageView ivControllIcon;

  @NonNull
  public final TextView tvCalibrationTitle;

  private SettingControllerCalibrationStartFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCalibrationStart, @NonNull ImageView ivControllIcon,
      @NonNull TextView tvCalibrationTitle) {
    this.rootView = rootView;
    this.buttonCalibrationStart = buttonCalibrationStart;
    this.ivControllIcon = ivControllIcon;
    this.tvCalibrationTitle = tvCalibrationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingControllerCalibrationStartFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters unless attachToParent is true. In that case parent must
   * be non-null, because addView is called on it.
   */
  @NonNull
  public static SettingControllerCalibrationStartFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_controller_calibration_start_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingControllerCalibrationStartFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the labelled block means the view with the current id is missing.
    int id;
    missingId: {
      // id is set before each lookup, so the failure path reports the view that was actually
      // missing.
      id = R.id.button_calibration_start;
      TextView buttonCalibrationStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonCalibrationStart == null) {
        break missingId;
      }

      id = R.id.iv_controll_icon;
      ImageView ivControllIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivControllIcon == null) {
        break missingId;
      }

      id = R.id.tv_calibration_title;
      TextView tvCalibrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalibrationTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. When bind is reached through the include, the
      // root is that included layout's root view.
      return new SettingControllerCalibrationStartFragmentBinding((ConstraintLayout) rootView,
          buttonCalibrationStart, ivControllIcon, tvCalibrationTitle);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
