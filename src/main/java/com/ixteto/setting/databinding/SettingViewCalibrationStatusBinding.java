/*
 * Inflates the setting_view_calibration_status layout, or wraps one that is already inflated, and
 * keeps typed references to its ConstraintLayout root, a Button, an ImageView and a TextView. Both
 * inflate overloads feed bind. bind finds the three children in order and builds the instance
 * through the private constructor, so each field of an instance is non-null.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;

public final class SettingViewCalibrationStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRestart;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  private SettingViewCalibrationStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRestart, @NonNull ImageView ivStatus, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnRestart = btnRestart;
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingViewCalibrationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToParent is false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingViewCalibrationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params while the inflated root is still returned.
    // Attaching below requires that parent to be non-null.
    View root = inflater.inflate(R.layout.setting_view_calibration_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingViewCalibrationStatusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // btn_restart is checked first. If both it and tv_status are missing, only btn_restart is
      // named in the exception.
      id = R.id.btn_restart;
      Button btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new SettingViewCalibrationStatusBinding((ConstraintLayout) rootView, btnRestart,
          ivStatus, tvStatus);
    }
    // This line is reached only through a break, so id is the lookup that failed, and the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
