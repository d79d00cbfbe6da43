/*
 * Inflates the setting_dialog_aircraft_frequency_password layout, or wraps a tree that is already
 * inflated, and exposes its required views as final fields of one object whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. bind is the only caller of the private
 * constructor, so every instance holds non-null references found under a single root. bind
 * resolves the child ids in a fixed order and stops at the first one it cannot find, throwing with
 * that id's resource name. Nothing is looked up again after construction, so views that are added
 * or replaced later are not seen through these fields.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;

public final class SettingDialogAircraftFrequencyPasswordBinding implements ViewBinding {
  /**
   * This is the same object as mineRelativelayout, and getRoot hands it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText aetConfirmPwd;

  @NonNull
  public final EditText aetInputPwd;

  @NonNull
  public final RelativeLayout agreementSubmitTv;

  @NonNull
  public final ToggleButton btnConfigPwd;

  @NonNull
  public final ToggleButton btnPwd;

  @NonNull
  public final LinearLayout layoutPwd;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout mineLinearlayout;

  /**
   * Not found by id: bind fills it by casting the root view, so it is the very object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mineRelativelayout;

  @NonNull
  public final RelativeLayout passwordCancelTv;

  @NonNull
  public final TextView passwordErrorTip;

  @NonNull
  public final TextView passwordTip;

  @NonNull
  public final LinearLayout resetPassLl;

  @NonNull
  public final RelativeLayout rlConfirmPwd;

  @NonNull
  public final RelativeLayout rlInputPassword;

  @NonNull
  public final TextView tvTitle;

  private SettingDialogAircraftFrequencyPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText aetConfirmPwd, @NonNull EditText aetInputPwd,
      @NonNull RelativeLayout agreementSubmitTv, @NonNull ToggleButton btnConfigPwd,
      @NonNull ToggleButton btnPwd, @NonNull LinearLayout layoutPwd, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout mineLinearlayout, @NonNull ConstraintLayout mineRelativelayout,
      @NonNull RelativeLayout passwordCancelTv, @NonNull TextView passwordErrorTip,
      @NonNull TextView passwordTip, @NonNull LinearLayout resetPassLl,
      @NonNull RelativeLayout rlConfirmPwd, @NonNull RelativeLayout rlInputPassword,
      @NonNull TextView tvTitle) {
    // Stores the references as given. Only bind calls this, and only after each lookup came back
    // non-null, so the @NonNull annotations hold for every field.
    this.rootView = rootView;
    this.aetConfirmPwd = aetConfirmPwd;
    this.aetInputPwd = aetInputPwd;
    this.agreementSubmitTv = agreementSubmitTv;
    this.btnConfigPwd = btnConfigPwd;
    this.btnPwd = btnPwd;
    this.layoutPwd = layoutPwd;
    this.llBtn = llBtn;
    this.mineLinearlayout = mineLinearlayout;
    this.mineRelativelayout = mineRelativelayout;
    this.passwordCancelTv = passwordCancelTv;
    this.passwordErrorTip = passwordErrorTip;
    this.passwordTip = passwordTip;
    this.resetPassLl = resetPassLl;
    this.rlConfirmPwd = rlConfirmPwd;
    this.rlInputPassword = rlInputPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDialogAircraftFrequencyPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingDialogAircraftFrequencyPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached but still hands over parent, which LayoutInflater uses to build
    // the root's layout params for that parent's type. Attaching is done separately below.
    View root = inflater.inflate(R.layout.setting_dialog_aircraft_frequency_password, parent, false);
    // If attachToParent is true, parent must be non-null, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDialogAircraftFrequencyPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // A failed lookup breaks out of this labelled block and falls through to the throw, with id
    // still holding the id that failed. The only normal exit is the return inside.
    missingId: {
      id = R.id.aet_confirm_pwd;
      EditText aetConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (aetConfirmPwd == null) {
        break missingId;
      }

      id = R.id.aet_input_pwd;
      EditText aetInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (aetInputPwd == null) {
        break missingId;
      }

      id = R.id.agreement_submit_tv;
      RelativeLayout agreementSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementSubmitTv == null) {
        break missingId;
      }

      id = R.id.btn_config_pwd;
      ToggleButton btnConfigPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnConfigPwd == null) {
        break missingId;
      }

      id = R.id.btn_pwd;
      ToggleButton btnPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnPwd == null) {
        break missingId;
      }

      id = R.id.layout_pwd;
      LinearLayout layoutPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwd == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.mine_linearlayout;
      LinearLayout mineLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (mineLinearlayout == null) {
        break missingId;
      }

      // The root itself is cast here rather than looked up, so it gets no missing-id check. A root
      // that is not a ConstraintLayout throws ClassCastException at this point, after the eight
      // lookups above have already succeeded.
      ConstraintLayout mineRelativelayout = (ConstraintLayout) rootView;

      id = R.id.password_cancel_tv;
      RelativeLayout passwordCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordCancelTv == null) {
        break missingId;
      }

      id = R.id.password_error_tip;
      TextView passwordErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorTip == null) {
        break missingId;
      }

      id = R.id.password_tip;
      TextView passwordTip = ViewBindings.findChildViewById(rootView, id);
      if (passwordTip == null) {
        break missingId;
      }

      id = R.id.reset_pass_ll;
      LinearLayout resetPassLl = ViewBindings.findChildViewById(rootView, id);
      if (resetPassLl == null) {
        break missingId;
      }

      id = R.id.rl_confirm_pwd;
      RelativeLayout rlConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmPwd == null) {
        break missingId;
      }

      id = R.id.rl_input_password;
      RelativeLayout rlInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlInputPassword == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so the root field and mineRelativelayout
      // end up as one object.
      return new SettingDialogAircraftFrequencyPasswordBinding((ConstraintLayout) rootView,
          aetConfirmPwd, aetInputPwd, agreementSubmitTv, btnConfigPwd, btnPwd, layoutPwd, llBtn,
          mineLinearlayout, mineRelativelayout, passwordCancelTv, passwordErrorTip, passwordTip,
          resetPassLl, rlConfirmPwd, rlInputPassword, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means no caller ever receives a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
