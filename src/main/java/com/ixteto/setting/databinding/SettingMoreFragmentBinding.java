/*
 * Wraps the setting_more_fragment layout, exposing its NestedScrollView root and thirteen
 * descendant views as typed fields: CommonItemSwitch, CommonItemText, CommonSettingItemSpinnerView
 * and CommonSpinnerView rows, a ConstraintLayout and a TextView. The inflate overloads inflate
 * that layout and pass its root to bind. bind looks up the thirteen views one after another and
 * only then calls the private constructor. A lookup that returns null jumps out of the labeled
 * block to code that throws a NullPointerException with that view's resource name, and views after
 * it are never searched.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.CommonItemSwitch;
import com.ixteto.common.widget.CommonItemText;
import com.ixteto.common.widget.CommonSettingItemSpinnerView;
import com.ixteto.common.widget.spinnerview.CommonSpinnerView;
import com.ixteto.setting.R;

public final class SettingMoreFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CommonItemSwitch cisRidSwitch;

  @NonNull
  public final CommonItemText civAiRecognition;

  /**
   * Two fields share CommonSettingItemSpinnerView while csvRidCheck is a CommonSpinnerView. The
   * declared type is what the lookup result is cast to, so the layout must use matching classes
   * for these ids.
   */
  @NonNull
  public final CommonSettingItemSpinnerView csisvLanguageSetting;

  @NonNull
  public final CommonSettingItemSpinnerView csisvQuickActions;

  @NonNull
  public final CommonSpinnerView csvRidCheck;

  /**
   * A ConstraintLayout found below the root, not the root itself, and required like every other
   * field.
   */
  @NonNull
  public final ConstraintLayout llCheckRid;

  @NonNull
  public final CommonItemSwitch moreCisAdsB;

  @NonNull
  public final CommonItemText moreCitAdvance;

  @NonNull
  public final CommonItemText moreCitLightSetting;

  @NonNull
  public final CommonItemText moreCitRemoteId;

  @NonNull
  public final CommonItemText moreCitUnitSetting;

  @NonNull
  public final CommonItemText moreSettingAbout;

  @NonNull
  public final TextView tvRidCheck;

  /**
   * Private; bind supplies all fourteen arguments only after every lookup has succeeded, so no
   * field is ever null.
   */
  private SettingMoreFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonItemSwitch cisRidSwitch, @NonNull CommonItemText civAiRecognition,
      @NonNull CommonSettingItemSpinnerView csisvLanguageSetting,
      @NonNull CommonSettingItemSpinnerView csisvQuickActions, @NonNull CommonSpinnerView csvRidCheck,
      @NonNull ConstraintLayout llCheckRid, @NonNull CommonItemSwitch moreCisAdsB,
      @NonNull CommonItemText moreCitAdvance, @NonNull CommonItemText moreCitLightSetting,
      @NonNull CommonItemText moreCitRemoteId, @NonNull CommonItemText moreCitUnitSetting,
      @NonNull CommonItemText moreSettingAbout, @NonNull TextView tvRidCheck) {
    this.rootView = rootView;
    this.cisRidSwitch = cisRidSwitch;
    this.civAiRecognition = civAiRecognition;
    this.csisvLanguageSetting = csisvLanguageSetting;
    this.csisvQuickActions = csisvQuickActions;
    this.csvRidCheck = csvRidCheck;
    this.llCheckRid = llCheckRid;
    this.moreCisAdsB = moreCisAdsB;
    this.moreCitAdvance = moreCitAdvance;
    this.moreCitLightSetting = moreCitLightSetting;
    this.moreCitRemoteId = moreCitRemoteId;
    this.moreCitUnitSetting = moreCitUnitSetting;
    this.moreSettingAbout = moreSettingAbout;
    this.tvRidCheck = tvRidCheck;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingMoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root carries no LayoutParams from its XML
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given; the parent only serves to build LayoutParams.
    // addView below attaches it, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_more_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingMoreFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // Lookups run in declaration order. If the layout lacked both cis_rid_switch and
      // tv_rid_check, only cis_rid_switch would appear in the exception, since the search stops at
      // the first null.
      id = R.id.cis_rid_switch;
      CommonItemSwitch cisRidSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cisRidSwitch == null) {
        break missingId;
      }

      id = R.id.civ_ai_recognition;
      CommonItemText civAiRecognition = ViewBindings.findChildViewById(rootView, id);
      if (civAiRecognition == null) {
        break missingId;
      }

      id = R.id.csisv_language_setting;
      CommonSettingItemSpinnerView csisvLanguageSetting = ViewBindings.findChildViewById(rootView, id);
      if (csisvLanguageSetting == null) {
        break missingId;
      }

      id = R.id.csisv_quick_actions;
      CommonSettingItemSpinnerView csisvQuickActions = ViewBindings.findChildViewById(rootView, id);
      if (csisvQuickActions == null) {
        break missingId;
      }

      id = R.id.csv_rid_check;
      CommonSpinnerView csvRidCheck = ViewBindings.findChildViewById(rootView, id);
      if (csvRidCheck == null) {
        break missingId;
      }

      // findChildViewById matches by id regardless of visibility, so a hidden view still satisfies
      // this check; only an absent id fails it.
      id = R.id.ll_check_rid;
      ConstraintLayout llCheckRid = ViewBindings.findChildViewById(rootView, id);
      if (llCheckRid == null) {
        break missingId;
      }

      id = R.id.more_cis_ads_b;
      CommonItemSwitch moreCisAdsB = ViewBindings.findChildViewById(rootView, id);
      if (moreCisAdsB == null) {
        break missingId;
      }

      id = R.id.more_cit_advance;
      CommonItemText moreCitAdvance = ViewBindings.findChildViewById(rootView, id);
      if (moreCitAdvance == null) {
        break missingId;
      }

      id = R.id.more_cit_light_setting;
      CommonItemText moreCitLightSetting = ViewBindings.findChildViewById(rootView, id);
      if (moreCitLightSetting == null) {
        break missingId;
      }

      id = R.id.more_cit_remote_id;
      CommonItemText moreCitRemoteId = ViewBindings.findChildViewById(rootView, id);
      if (moreCitRemoteId == null) {
        break missingId;
      }

      id = R.id.more_cit_unit_setting;
      CommonItemText moreCitUnitSetting = ViewBindings.findChildViewById(rootView, id);
      if (moreCitUnitSetting == null) {
        break missingId;
      }

      id = R.id.more_setting_about;
      CommonItemText moreSettingAbout = ViewBindings.findChildViewById(rootView, id);
      if (moreSettingAbout == null) {
        break missingId;
      }

      id = R.id.tv_rid_check;
      TextView tvRidCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvRidCheck == null) {
        break missingId;
      }

      // The cast requires rootView to be a NestedScrollView; any other root type throws
      // ClassCastException here, after all thirteen lookups have already passed.
      return new SettingMoreFragmentBinding((NestedScrollView) rootView, cisRidSwitch,
          civAiRecognition, csisvLanguageSetting, csisvQuickActions, csvRidCheck, llCheckRid,
          moreCisAdsB, moreCitAdvance, moreCitLightSetting, moreCitRemoteId, moreCitUnitSetting,
          moreSettingAbout, tvRidCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
