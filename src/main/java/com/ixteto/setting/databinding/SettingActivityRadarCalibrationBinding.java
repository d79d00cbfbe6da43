/*
 * Wraps the views of the setting_activity_radar_calibration layout in final fields. inflate
 * creates the tree and, if asked, adds it to a parent before passing it to bind. bind checks each
 * required child in a fixed order and builds the holder only when all of them are present.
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

import com.ixteto.common.widget.CommonTitleView;
import com.ixteto.setting.R;

/**
 * Only bind creates instances, so each public field refers to a view that was found during that
 * call.
 */
public final class SettingActivityRadarCalibrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout tipsLayout;

  @NonNull
  public final TextView tvRadarStatus;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final CommonTitleView viewTitle;

  private SettingActivityRadarCalibrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStart, @NonNull ConstraintLayout clStep, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout tipsLayout, @NonNull TextView tvRadarStatus,
      @NonNull TextView tvTips1, @NonNull CommonTitleView viewTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.clStep = clStep;
    this.ivLogo = ivLogo;
    this.tipsLayout = tipsLayout;
    this.tvRadarStatus = tvRadarStatus;
    this.tvTips1 = tvTips1;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityRadarCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityRadarCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the next step, and with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.setting_activity_radar_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityRadarCalibrationBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out and is reported by ID.
    int id;
    // id keeps the last ID tried, so breaking out of this block reports exactly the first missing
    // view. For example, if tv_radar_status is absent, the lookups for tv_tips1 and view_title
    // never run, and the message names tv_radar_status.
    missingId: {
      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.cl_step;
      ConstraintLayout clStep = ViewBindings.findChildViewById(rootView, id);
      if (clStep == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      ConstraintLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tv_radar_status;
      TextView tvRadarStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarStatus == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.view_title;
      CommonTitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a non-ConstraintLayout root fails with
      // ClassCastException instead of the missing-view message.
      return new SettingActivityRadarCalibrationBinding((ConstraintLayout) rootView, btnStart,
          clStep, ivLogo, tipsLayout, tvRadarStatus, tvTips1, viewTitle);
    }
    // Converts the failing ID into its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
