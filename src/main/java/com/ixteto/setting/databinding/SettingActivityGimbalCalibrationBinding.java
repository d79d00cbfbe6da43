/*
 * Binds the setting_activity_gimbal_calibration layout to typed fields: two ConstraintLayouts, an
 * ImageView, a MultiStateContainer, a SimpleCircleProgress, a CommonTitleView, four TextViews and
 * an included section wrapped in its own binding class. inflate builds the view tree and passes
 * its root to bind, which resolves each ID in declaration order and throws on the first absent
 * one. bind does not store the included view at R.id.layout_cal as a raw View. It hands that view
 * to SettingViewCalibrationStatusBinding.bind and keeps the resulting binding, so the section's
 * inner views are reached through layoutCal.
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
import com.ixteto.setting.widget.SimpleCircleProgress;
import com.ixteto.ui.multistatus.MultiStateContainer;

public final class SettingActivityGimbalCalibrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found below the root, so this and clContent are ConstraintLayouts distinct from rootView
   * itself.
   */
  @NonNull
  public final ConstraintLayout clCalProgress;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Holds the nested binding for the included section, not the section's root view; that view is
   * reached through layoutCal's own getRoot.
   */
  @NonNull
  public final SettingViewCalibrationStatusBinding layoutCal;

  @NonNull
  public final MultiStateContainer multiContainer;

  @NonNull
  public final SimpleCircleProgress scpProgress;

  @NonNull
  public final CommonTitleView title;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressTips;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTips;

  /**
   * Receives layoutCal already wrapped as a binding, so the include needs no further binding here.
   */
  private SettingActivityGimbalCalibrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCalProgress, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivLogo, @NonNull SettingViewCalibrationStatusBinding layoutCal,
      @NonNull MultiStateContainer multiContainer, @NonNull SimpleCircleProgress scpProgress,
      @NonNull CommonTitleView title, @NonNull TextView tvProgress,
      @NonNull TextView tvProgressTips, @NonNull TextView tvStart, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clCalProgress = clCalProgress;
    this.clContent = clContent;
    this.ivLogo = ivLogo;
    this.layoutCal = layoutCal;
    this.multiContainer = multiContainer;
    this.scpProgress = scpProgress;
    this.title = title;
    this.tvProgress = tvProgress;
    this.tvProgressTips = tvProgressTips;
    this.tvStart = tvStart;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityGimbalCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityGimbalCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false for the inflater, so root is always the inflated view and
    // never the parent.
    View root = inflater.inflate(R.layout.setting_activity_gimbal_calibration, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityGimbalCalibrationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order; the include at layout_cal is checked fourth, between iv_logo
    // and multi_container.
    missingId: {
      id = R.id.cl_cal_progress;
      ConstraintLayout clCalProgress = ViewBindings.findChildViewById(rootView, id);
      if (clCalProgress == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_cal;
      // Typed as View because only its presence is checked at this point; the nested binding
      // decides what the included views must be.
      View layoutCal = ViewBindings.findChildViewById(rootView, id);
      if (layoutCal == null) {
        break missingId;
      }
      // This runs before the later IDs are checked, so the nested bind call still happens if
      // multi_container or any later view turns out to be missing.
      SettingViewCalibrationStatusBinding binding_layoutCal = SettingViewCalibrationStatusBinding.bind(layoutCal);

      id = R.id.multi_container;
      // A view of another class under this ID throws ClassCastException at this line instead of
      // taking the missing-ID path.
      MultiStateContainer multiContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiContainer == null) {
        break missingId;
      }

      id = R.id.scp_progress;
      SimpleCircleProgress scpProgress = ViewBindings.findChildViewById(rootView, id);
      if (scpProgress == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws here, after every lookup has
      // succeeded.
      return new SettingActivityGimbalCalibrationBinding((ConstraintLayout) rootView, clCalProgress,
          clContent, ivLogo, binding_layoutCal, multiContainer, scpProgress, title, tvProgress,
          tvProgressTips, tvStart, tvTips);
    }
    // Example: if tv_start is missing, the nine earlier lookups, including the include, succeed,
    // id equals R.id.tv_start at the break, and the message names that resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
