/*
 * Holds typed references to the views of the compass calibration fragment layout, so callers avoid
 * repeated lookups. Both inflate overloads build the view tree from the layout resource and hand
 * its root to bind. bind looks up each required child by id in a fixed order and only builds the
 * object once all of them are found. The included status area is wrapped in its own binding
 * through SettingViewCalibrationStatusBinding.bind. A missing child makes bind throw rather than
 * return a partial object, so every public field is non-null on any instance.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.CommonTitleView;
import com.ixteto.setting.R;

public final class SettingCompassCalibrationFragmentBinding implements ViewBinding {

  /**
   * The view passed to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCalibrationStart;

  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final Group gpInitCalibration;

  @NonNull
  public final Group gpStartCalibration;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivIndicateOne;

  @NonNull
  public final ImageView ivIndicateThree;

  @NonNull
  public final ImageView ivIndicateTwo;

  /**
   * A nested binding rather than a view; it wraps the root of the included status layout and
   * exposes that layout's own children.
   */
  @NonNull
  public final SettingViewCalibrationStatusBinding layoutCal;

  @NonNull
  public final ImageView settingIvCalibrationInit;

  @NonNull
  public final LinearLayout settingLlIndicate;

  @NonNull
  public final TextView settingTvCalNumber;

  @NonNull
  public final TextView tvCalibrationStepContent;

  @NonNull
  public final TextView tvCalibrationStepTitle;

  @NonNull
  public final TextView tvStartInfo;

  @NonNull
  public final CommonTitleView viewTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private SettingCompassCalibrationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCalibrationStart, @NonNull ConstraintLayout clStep,
      @NonNull Group gpInitCalibration, @NonNull Group gpStartCalibration,
      @NonNull Guideline guideLine, @NonNull ImageView ivIndicateOne,
      @NonNull ImageView ivIndicateThree, @NonNull ImageView ivIndicateTwo,
      @NonNull SettingViewCalibrationStatusBinding layoutCal,
      @NonNull ImageView settingIvCalibrationInit, @NonNull LinearLayout settingLlIndicate,
      @NonNull TextView settingTvCalNumber, @NonNull TextView tvCalibrationStepContent,
      @NonNull TextView tvCalibrationStepTitle, @NonNull TextView tvStartInfo,
      @NonNull CommonTitleView viewTitle) {
    this.rootView = rootView;
    this.buttonCalibrationStart = buttonCalibrationStart;
    this.clStep = clStep;
    this.gpInitCalibration = gpInitCalibration;
    this.gpStartCalibration = gpStartCalibration;
    this.guideLine = guideLine;
    this.ivIndicateOne = ivIndicateOne;
    this.ivIndicateThree = ivIndicateThree;
    this.ivIndicateTwo = ivIndicateTwo;
    this.layoutCal = layoutCal;
    this.settingIvCalibrationInit = settingIvCalibrationInit;
    this.settingLlIndicate = settingLlIndicate;
    this.settingTvCalNumber = settingTvCalNumber;
    this.tvCalibrationStepContent = tvCalibrationStepContent;
    this.tvCalibrationStepTitle = tvCalibrationStepTitle;
    this.tvStartInfo = tvStartInfo;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingCompassCalibrationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater cannot create layout params for the root, so the
    // root's layout attributes take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingCompassCalibrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach. The parent is
    // still passed so that layout params are built, and inflate returns the layout's own root
    // instead of the parent.
    View root = inflater.inflate(R.layout.setting_compass_calibration_fragment, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingCompassCalibrationFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Any break leaves this block, skips the return, and falls through to the throw below. Lookups
    // run in the order written, so only the first missing id is reported.
    missingId: {
      id = R.id.button_calibration_start;
      TextView buttonCalibrationStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonCalibrationStart == null) {
        break missingId;
      }

      id = R.id.cl_step;
      ConstraintLayout clStep = ViewBindings.findChildViewById(rootView, id);
      if (clStep == null) {
        break missingId;
      }

      id = R.id.gp_init_calibration;
      Group gpInitCalibration = ViewBindings.findChildViewById(rootView, id);
      if (gpInitCalibration == null) {
        break missingId;
      }

      id = R.id.gp_start_calibration;
      Group gpStartCalibration = ViewBindings.findChildViewById(rootView, id);
      if (gpStartCalibration == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_indicate_one;
      ImageView ivIndicateOne = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicateOne == null) {
        break missingId;
      }

      id = R.id.iv_indicate_three;
      ImageView ivIndicateThree = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicateThree == null) {
        break missingId;
      }

      id = R.id.iv_indicate_two;
      ImageView ivIndicateTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicateTwo == null) {
        break missingId;
      }

      id = R.id.layout_cal;
      View layoutCal = ViewBindings.findChildViewById(rootView, id);
      if (layoutCal == null) {
        break missingId;
      }
      // The included root is bound right away, and the nested bind does its own lookups, so a
      // child missing inside the included layout can throw from here.
      SettingViewCalibrationStatusBinding binding_layoutCal = SettingViewCalibrationStatusBinding.bind(layoutCal);

      id = R.id.setting_iv_calibration_init;
      ImageView settingIvCalibrationInit = ViewBindings.findChildViewById(rootView, id);
      if (settingIvCalibrationInit == null) {
        break missingId;
      }

      id = R.id.setting_ll_indicate;
      LinearLayout settingLlIndicate = ViewBindings.findChildViewById(rootView, id);
      if (settingLlIndicate == null) {
        break missingId;
      }

      id = R.id.setting_tv_cal_number;
      TextView settingTvCalNumber = ViewBindings.findChildViewById(rootView, id);
      if (settingTvCalNumber == null) {
        break missingId;
      }

      id = R.id.tv_calibration_step_content;
      TextView tvCalibrationStepContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCalibrationStepContent == null) {
        break missingId;
      }

      id = R.id.tv_calibration_step_title;
      TextView tvCalibrationStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalibrationStepTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_info;
      TextView tvStartInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStartInfo == null) {
        break missingId;
      }

      id = R.id.view_title;
      CommonTitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; a different root
      // type throws ClassCastException rather than the missing-view error.
      return new SettingCompassCalibrationFragmentBinding((ConstraintLayout) rootView,
          buttonCalibrationStart, clStep, gpInitCalibration, gpStartCalibration, guideLine,
          ivIndicateOne, ivIndicateThree, ivIndicateTwo, binding_layoutCal, settingIvCalibrationInit,
          settingLlIndicate, settingTvCalNumber, tvCalibrationStepContent, tvCalibrationStepTitle,
          tvStartInfo, viewTitle);
    }
    // Turns the numeric id into its full resource name for the message. For example, if
    // tv_start_info is absent, id still equals R.id.tv_start_info when the break happens, so the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
