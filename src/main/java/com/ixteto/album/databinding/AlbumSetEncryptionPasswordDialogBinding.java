/*
 * Binds the views of the album_set_encryption_password_dialog layout to typed final fields, so
 * callers can reach them without their own findViewById calls. Callers get an instance in one of
 * two ways: from either inflate method, which inflates the layout and hands its root to bind, or
 * by calling bind on a root they already hold. bind looks up each required child by ID in a fixed
 * order and throws on the first one that is absent. The root must be a ConstraintLayout, and it
 * serves both as rootView and as mineRelativelayout.
 */
package com.ixteto.album.databinding;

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

import com.ixteto.album.R;

/**
 * Holds one reference per view, each set once in the private constructor, so an instance exists
 * only when bind has found every view.
 */
public final class AlbumSetEncryptionPasswordDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot, and it is the same object as mineRelativelayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText aetInputConfigPwd;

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
   * Not found by a child lookup: bind casts the root itself into this field, so it is always the
   * same object as rootView.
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
  public final RelativeLayout rlConfigPwd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewMiddle;

  /**
   * Private, so every instance comes from bind, which passes only views it has checked are
   * non-null. The parameters follow the field order.
   */
  private AlbumSetEncryptionPasswordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText aetInputConfigPwd, @NonNull EditText aetInputPwd,
      @NonNull RelativeLayout agreementSubmitTv, @NonNull ToggleButton btnConfigPwd,
      @NonNull ToggleButton btnPwd, @NonNull LinearLayout layoutPwd, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout mineLinearlayout, @NonNull ConstraintLayout mineRelativelayout,
      @NonNull RelativeLayout passwordCancelTv, @NonNull TextView passwordErrorTip,
      @NonNull TextView passwordTip, @NonNull LinearLayout resetPassLl,
      @NonNull RelativeLayout rlConfigPwd, @NonNull TextView tvTitle, @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.aetInputConfigPwd = aetInputConfigPwd;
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
    this.rlConfigPwd = rlConfigPwd;
    this.tvTitle = tvTitle;
    this.viewMiddle = viewMiddle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout's root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the returned root is attached to nothing, and the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static AlbumSetEncryptionPasswordDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumSetEncryptionPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root and the parent only
    // supplies layout params. Attaching is done by hand below, so bind receives that root and not
    // the parent.
    View root = inflater.inflate(R.layout.album_set_encryption_password_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumSetEncryptionPasswordDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // id is assigned before each lookup, so after a break it names the view that was missing. For
    // example, if aet_input_config_pwd is found but aet_input_pwd is not, the block breaks with id
    // equal to R.id.aet_input_pwd and the exception names that resource. Views later in the order
    // are not checked, so each call reports only one missing ID.
    missingId: {
      id = R.id.aet_input_config_pwd;
      EditText aetInputConfigPwd = ViewBindings.findChildViewById(rootView, id);
      if (aetInputConfigPwd == null) {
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

      // The root is this view, so it is cast rather than searched for: findChildViewById looks
      // only beneath the root. The cast runs after eight lookups, so a root of another type throws
      // ClassCastException here, before the later IDs are checked.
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

      id = R.id.rl_config_pwd;
      RelativeLayout rlConfigPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlConfigPwd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view.
      return new AlbumSetEncryptionPasswordDialogBinding((ConstraintLayout) rootView,
          aetInputConfigPwd, aetInputPwd, agreementSubmitTv, btnConfigPwd, btnPwd, layoutPwd,
          llBtn, mineLinearlayout, mineRelativelayout, passwordCancelTv, passwordErrorTip,
          passwordTip, resetPassLl, rlConfigPwd, tvTitle, viewMiddle);
    }
    // getResourceName returns the full package:type/entry name, which makes the message identify
    // the exact missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout lacking any of these IDs fails at bind time rather
    // than later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
