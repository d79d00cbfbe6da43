/*
 * Binds the setting_layout_gimbal_calibration_progress layout to typed fields. inflate builds the
 * tree and calls bind, which takes the root itself as clCalProgress and looks up three children by
 * id. If a child is missing, bind throws with the resource name of the first one not found.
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

import com.ixteto.setting.R;
import com.ixteto.setting.widget.SimpleCircleProgress;

public final class SettingLayoutGimbalCalibrationProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout clCalProgress;

  @NonNull
  public final SimpleCircleProgress scpProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressTips;

  private SettingLayoutGimbalCalibrationProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCalProgress, @NonNull SimpleCircleProgress scpProgress,
      @NonNull TextView tvProgress, @NonNull TextView tvProgressTips) {
    this.rootView = rootView;
    this.clCalProgress = clCalProgress;
    this.scpProgress = scpProgress;
    this.tvProgress = tvProgress;
    this.tvProgressTips = tvProgressTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingLayoutGimbalCalibrationProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLayoutGimbalCalibrationProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this method controls attaching. parent, if given, is used for
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_layout_gimbal_calibration_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLayoutGimbalCalibrationProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The root is taken directly because ViewBindings.findChildViewById searches only
      // descendants, so the root cannot come from a lookup. No null check is needed, and a root
      // that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout clCalProgress = (ConstraintLayout) rootView;

      id = R.id.scp_progress;
      SimpleCircleProgress scpProgress = ViewBindings.findChildViewById(rootView, id);
      if (scpProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_tips;
      TextView tvProgressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTips == null) {
        break missingId;
      }

      // rootView and clCalProgress are passed as the same object, so getRoot and clCalProgress
      // refer to one view.
      return new SettingLayoutGimbalCalibrationProgressBinding((ConstraintLayout) rootView,
          clCalProgress, scpProgress, tvProgress, tvProgressTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
