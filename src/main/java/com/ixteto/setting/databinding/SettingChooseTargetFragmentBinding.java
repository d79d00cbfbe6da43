/*
 * Binds the target-choice settings layout, rooted at a FrameLayout, to twenty-four typed child
 * views. These include check items, a switch, two RecyclerViews, nested layouts, images, a
 * ProgressBar and text views. Either inflate method builds R.layout.setting_choose_target_fragment
 * and passes the root to bind, which searches for each child by id in a fixed order. The binding
 * is constructed only once all twenty-four are found. A missing id ends bind with a
 * NullPointerException that names it, and a child whose widget class differs from the declared
 * field type ends it with ClassCastException.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.CommonItemCheckView;
import com.ixteto.common.widget.CommonItemSwitch;
import com.ixteto.setting.R;

public final class SettingChooseTargetFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonItemCheckView cicvTargetAircraft;

  @NonNull
  public final CommonItemCheckView cicvTargetCar;

  @NonNull
  public final CommonItemCheckView cicvTargetFire;

  @NonNull
  public final CommonItemCheckView cicvTargetPeople;

  @NonNull
  public final CommonItemCheckView cicvTargetShip;

  @NonNull
  public final CommonItemSwitch cisTarget;

  /**
   * Typed as ProgressBar, not ImageView. bind casts the view found at this id to ProgressBar, so
   * the layout must keep a ProgressBar or a subclass there.
   */
  @NonNull
  public final ProgressBar ivModelLoading;

  @NonNull
  public final ImageView ivModelTips;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llCustomModel;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llOnlinePanel;

  /**
   * Typed as LinearLayout, while rlDataState and rlOfflinePanel are RelativeLayout. Changing the
   * widget class in the layout needs the matching change here, in the constructor and in bind.
   */
  @NonNull
  public final LinearLayout rlAiChoose;

  @NonNull
  public final RecyclerView rlAiModel;

  @NonNull
  public final RelativeLayout rlDataState;

  @NonNull
  public final RecyclerView rlOfflineAiModel;

  @NonNull
  public final RelativeLayout rlOfflinePanel;

  @NonNull
  public final TextView tvImportOfflineMode;

  @NonNull
  public final TextView tvModelLogin;

  @NonNull
  public final TextView tvModelReload;

  @NonNull
  public final TextView tvModelTips;

  @NonNull
  public final TextView tvNoImportTips;

  @NonNull
  public final TextView tvOfflineMode;

  @NonNull
  public final TextView tvOnlineMode;

  /**
   * Parameters are positional and many share a type (seven TextViews, four LinearLayouts, two
   * RecyclerViews). Reordering them without reordering the call in bind would compile and silently
   * swap fields.
   */
  private SettingChooseTargetFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull CommonItemCheckView cicvTargetAircraft,
      @NonNull CommonItemCheckView cicvTargetCar, @NonNull CommonItemCheckView cicvTargetFire,
      @NonNull CommonItemCheckView cicvTargetPeople, @NonNull CommonItemCheckView cicvTargetShip,
      @NonNull CommonItemSwitch cisTarget, @NonNull ProgressBar ivModelLoading,
      @NonNull ImageView ivModelTips, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llCustomModel, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llOnlinePanel, @NonNull LinearLayout rlAiChoose,
      @NonNull RecyclerView rlAiModel, @NonNull RelativeLayout rlDataState,
      @NonNull RecyclerView rlOfflineAiModel, @NonNull RelativeLayout rlOfflinePanel,
      @NonNull TextView tvImportOfflineMode, @NonNull TextView tvModelLogin,
      @NonNull TextView tvModelReload, @NonNull TextView tvModelTips,
      @NonNull TextView tvNoImportTips, @NonNull TextView tvOfflineMode,
      @NonNull TextView tvOnlineMode) {
    this.rootView = rootView;
    this.cicvTargetAircraft = cicvTargetAircraft;
    this.cicvTargetCar = cicvTargetCar;
    this.cicvTargetFire = cicvTargetFire;
    this.cicvTargetPeople = cicvTargetPeople;
    this.cicvTargetShip = cicvTargetShip;
    this.cisTarget = cisTarget;
    this.ivModelLoading = ivModelLoading;
    this.ivModelTips = ivModelTips;
    this.ivNoData = ivNoData;
    this.llCustomModel = llCustomModel;
    this.llLogin = llLogin;
    this.llOnlinePanel = llOnlinePanel;
    this.rlAiChoose = rlAiChoose;
    this.rlAiModel = rlAiModel;
    this.rlDataState = rlDataState;
    this.rlOfflineAiModel = rlOfflineAiModel;
    this.rlOfflinePanel = rlOfflinePanel;
    this.tvImportOfflineMode = tvImportOfflineMode;
    this.tvModelLogin = tvModelLogin;
    this.tvModelReload = tvModelReload;
    this.tvModelTips = tvModelTips;
    this.tvNoImportTips = tvNoImportTips;
    this.tvOfflineMode = tvOfflineMode;
    this.tvOnlineMode = tvOnlineMode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given to bind, narrowing the View return type that ViewBinding
    // declares, so callers get the concrete root class without a cast.
    return rootView;
  }

  @NonNull
  public static SettingChooseTargetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and has no parent layout
    // params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingChooseTargetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params for the root, because attachment is
    // forced off. It then returns the new root itself, which is what bind needs; attaching through
    // the inflater would return parent instead.
    View root = inflater.inflate(R.layout.setting_choose_target_fragment, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root is attached before bind runs, so a missing child still throws after the
    // root has been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingChooseTargetFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    // Ids are checked in the same order as the fields. For example, if both tv_model_tips and
    // tv_online_mode were absent, only tv_model_tips would be named.
    missingId: {
      id = R.id.cicv_target_aircraft;
      CommonItemCheckView cicvTargetAircraft = ViewBindings.findChildViewById(rootView, id);
      if (cicvTargetAircraft == null) {
        break missingId;
      }

      id = R.id.cicv_target_car;
      CommonItemCheckView cicvTargetCar = ViewBindings.findChildViewById(rootView, id);
      if (cicvTargetCar == null) {
        break missingId;
      }

      id = R.id.cicv_target_fire;
      CommonItemCheckView cicvTargetFire = ViewBindings.findChildViewById(rootView, id);
      if (cicvTargetFire == null) {
        break missingId;
      }

      id = R.id.cicv_target_people;
      CommonItemCheckView cicvTargetPeople = ViewBindings.findChildViewById(rootView, id);
      if (cicvTargetPeople == null) {
        break missingId;
      }

      id = R.id.cicv_target_ship;
      CommonItemCheckView cicvTargetShip = ViewBindings.findChildViewById(rootView, id);
      if (cicvTargetShip == null) {
        break missingId;
      }

      id = R.id.cis_target;
      CommonItemSwitch cisTarget = ViewBindings.findChildViewById(rootView, id);
      if (cisTarget == null) {
        break missingId;
      }

      id = R.id.iv_model_loading;
      // The generic lookup casts to ProgressBar at this assignment. A non-ProgressBar view with
      // this id raises ClassCastException here, which bypasses the missing-id message below.
      ProgressBar ivModelLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivModelLoading == null) {
        break missingId;
      }

      id = R.id.iv_model_tips;
      ImageView ivModelTips = ViewBindings.findChildViewById(rootView, id);
      if (ivModelTips == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ll_custom_model;
      LinearLayout llCustomModel = ViewBindings.findChildViewById(rootView, id);
      if (llCustomModel == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_online_panel;
      LinearLayout llOnlinePanel = ViewBindings.findChildViewById(rootView, id);
      if (llOnlinePanel == null) {
        break missingId;
      }

      id = R.id.rl_ai_choose;
      // Looked up as a LinearLayout, so a RelativeLayout at rl_ai_choose would throw
      // ClassCastException here.
      LinearLayout rlAiChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlAiChoose == null) {
        break missingId;
      }

      id = R.id.rl_ai_model;
      RecyclerView rlAiModel = ViewBindings.findChildViewById(rootView, id);
      if (rlAiModel == null) {
        break missingId;
      }

      id = R.id.rl_data_state;
      RelativeLayout rlDataState = ViewBindings.findChildViewById(rootView, id);
      if (rlDataState == null) {
        break missingId;
      }

      id = R.id.rl_offline_ai_model;
      RecyclerView rlOfflineAiModel = ViewBindings.findChildViewById(rootView, id);
      if (rlOfflineAiModel == null) {
        break missingId;
      }

      id = R.id.rl_offline_panel;
      RelativeLayout rlOfflinePanel = ViewBindings.findChildViewById(rootView, id);
      if (rlOfflinePanel == null) {
        break missingId;
      }

      id = R.id.tv_import_offline_mode;
      TextView tvImportOfflineMode = ViewBindings.findChildViewById(rootView, id);
      if (tvImportOfflineMode == null) {
        break missingId;
      }

      id = R.id.tv_model_login;
      TextView tvModelLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvModelLogin == null) {
        break missingId;
      }

      id = R.id.tv_model_reload;
      TextView tvModelReload = ViewBindings.findChildViewById(rootView, id);
      if (tvModelReload == null) {
        break missingId;
      }

      id = R.id.tv_model_tips;
      TextView tvModelTips = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTips == null) {
        break missingId;
      }

      id = R.id.tv_no_import_tips;
      TextView tvNoImportTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoImportTips == null) {
        break missingId;
      }

      id = R.id.tv_offline_mode;
      TextView tvOfflineMode = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineMode == null) {
        break missingId;
      }

      id = R.id.tv_online_mode;
      TextView tvOnlineMode = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineMode == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly, since same-typed
      // views would otherwise land in the wrong fields with no compile error. The cast fails with
      // ClassCastException if the layout root is not a FrameLayout.
      return new SettingChooseTargetFragmentBinding((FrameLayout) rootView, cicvTargetAircraft,
          cicvTargetCar, cicvTargetFire, cicvTargetPeople, cicvTargetShip, cisTarget,
          ivModelLoading, ivModelTips, ivNoData, llCustomModel, llLogin, llOnlinePanel,
          rlAiChoose, rlAiModel, rlDataState, rlOfflineAiModel, rlOfflinePanel,
          tvImportOfflineMode, tvModelLogin, tvModelReload, tvModelTips, tvNoImportTips,
          tvOfflineMode, tvOnlineMode);
    }
    // Reached only through a break, with id holding the resource id that was not found.
    // getResourceName converts it to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException with a readable message, not as a later null
    // dereference in a caller, because bind never returns a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
