/*
 * Builds a typed holder for the views of the setting_activity_imu_calibration layout, so callers
 * reach each view through a field instead of repeated ID lookups. Either inflate overload creates
 * the view tree and hands it to bind, or bind can be called on a tree that is already inflated.
 * bind finds each required child by ID in a fixed order and throws on the first one that is
 * absent. Only then does the private constructor run, so a returned instance never holds a missing
 * view.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.CommonTitleView;
import com.ixteto.setting.R;

/**
 * Instances come only from bind, directly or through inflate, and every field is final, so the set
 * of views is fixed for the life of the object.
 */
public final class SettingActivityImuCalibrationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its ConstraintLayout type is enforced by the cast in
   * bind, not by the layout lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final ImageView ivStep4;

  @NonNull
  public final ImageView ivStep5;

  @NonNull
  public final ImageView ivStep6;

  /**
   * Holds a nested binding rather than a View, so the children of the layout_cal view are reached
   * through this object's own fields.
   */
  @NonNull
  public final SettingViewCalibrationStatusBinding layoutCal;

  @NonNull
  public final LinearLayout llCalProgress;

  @NonNull
  public final LinearLayoutCompat llCalibration;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView step;

  @NonNull
  public final ConstraintLayout stepLayout;

  @NonNull
  public final TextView stepTips;

  @NonNull
  public final ConstraintLayout tipsLayout;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final CommonTitleView viewTitle;

  /**
   * Private, so the only caller is bind, after each argument has passed its null check.
   */
  private SettingActivityImuCalibrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStart, @NonNull ConstraintLayout clStep, @NonNull ImageView iv,
      @NonNull ImageView iv3, @NonNull ImageView ivLogo, @NonNull ImageView ivStep1,
      @NonNull ImageView ivStep2, @NonNull ImageView ivStep3, @NonNull ImageView ivStep4,
      @NonNull ImageView ivStep5, @NonNull ImageView ivStep6,
      @NonNull SettingViewCalibrationStatusBinding layoutCal, @NonNull LinearLayout llCalProgress,
      @NonNull LinearLayoutCompat llCalibration, @NonNull ProgressBar progress, @NonNull TextView step,
      @NonNull ConstraintLayout stepLayout, @NonNull TextView stepTips,
      @NonNull ConstraintLayout tipsLayout, @NonNull TextView tvStep, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2, @NonNull TextView tvTips3, @NonNull CommonTitleView viewTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.clStep = clStep;
    this.iv = iv;
    this.iv3 = iv3;
    this.ivLogo = ivLogo;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivStep4 = ivStep4;
    this.ivStep5 = ivStep5;
    this.ivStep6 = ivStep6;
    this.layoutCal = layoutCal;
    this.llCalProgress = llCalProgress;
    this.llCalibration = llCalibration;
    this.progress = progress;
    this.step = step;
    this.stepLayout = stepLayout;
    this.stepTips = stepTips;
    this.tipsLayout = tipsLayout;
    this.tvStep = tvStep;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityImuCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no parent-derived layout params and stays
    // detached. The caller must attach it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityImuCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build suitable layout params for the root.
    // Attaching is left to the explicit addView below, so the same root object is what bind
    // receives in both cases.
    View root = inflater.inflate(R.layout.setting_activity_imu_calibration, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException before
      // any binding happens.
      parent.addView(root);
    }
    // Any missing required view makes bind throw, and that exception reaches the inflate caller
    // unchanged.
    return bind(root);
  }

  /**
   * Works on an already-inflated tree, such as one passed in from a fragment. Each lookup searches
   * the views beneath rootView. If a view with the right ID has the wrong class, the generic
   * lookup fails with ClassCastException at the assignment, not through the missing-ID path.
   */
  @NonNull
  public static SettingActivityImuCalibrationBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out and is reported by ID.
    int id;
    // id is overwritten before each lookup, so when a break leaves this labeled block it still
    // holds the ID that failed. For example, if btn_start through iv are found but iv3 is not, the
    // loop breaks with id equal to R.id.iv3, and the exception names iv3. Only the first absent
    // view is reported, even when several are missing.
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

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_step1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step3;
      ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.iv_step4;
      ImageView ivStep4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep4 == null) {
        break missingId;
      }

      id = R.id.iv_step5;
      ImageView ivStep5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep5 == null) {
        break missingId;
      }

      id = R.id.iv_step6;
      ImageView ivStep6 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep6 == null) {
        break missingId;
      }

      id = R.id.layout_cal;
      // Fetched as a plain View because it is not stored directly; it is handed to the nested
      // binding on the next lines.
      View layoutCal = ViewBindings.findChildViewById(rootView, id);
      if (layoutCal == null) {
        break missingId;
      }
      // Wraps the layout_cal view so that its children become reachable through the layoutCal
      // field of the result.
      SettingViewCalibrationStatusBinding binding_layoutCal = SettingViewCalibrationStatusBinding.bind(layoutCal);

      id = R.id.ll_cal_progress;
      LinearLayout llCalProgress = ViewBindings.findChildViewById(rootView, id);
      if (llCalProgress == null) {
        break missingId;
      }

      id = R.id.ll_calibration;
      LinearLayoutCompat llCalibration = ViewBindings.findChildViewById(rootView, id);
      if (llCalibration == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.step_layout;
      ConstraintLayout stepLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout == null) {
        break missingId;
      }

      id = R.id.step_tips;
      TextView stepTips = ViewBindings.findChildViewById(rootView, id);
      if (stepTips == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      ConstraintLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.view_title;
      CommonTitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root whose type is not
      // ConstraintLayout therefore fails here with ClassCastException, not with the missing-view
      // message.
      return new SettingActivityImuCalibrationBinding((ConstraintLayout) rootView, btnStart,
          clStep, iv, iv3, ivLogo, ivStep1, ivStep2, ivStep3, ivStep4, ivStep5, ivStep6,
          binding_layoutCal, llCalProgress, llCalibration, progress, step, stepLayout, stepTips,
          tipsLayout, tvStep, tvTips1, tvTips2, tvTips3, viewTitle);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the message shows a
    // readable name such as id/iv3 rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
