/*
 * Inflates or wraps the common_layout_ai_login_dialog layout, a CardView root holding two
 * EditTexts, a ToggleButton and three TextViews, and exposes each child as a final field. Both
 * inflate overloads end in bind, which finds all six children by ID and either constructs the
 * binding or throws naming the first one it did not find. The binding holds no state besides these
 * view references.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

public final class CommonLayoutAiLoginDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ToggleButton tbEye;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so every field is a non-null view that was present under its ID.
   */
  private CommonLayoutAiLoginDialogBinding(@NonNull CardView rootView,
      @NonNull EditText etAccount, @NonNull EditText etPwd, @NonNull ToggleButton tbEye,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.tbEye = tbEye;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutAiLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutAiLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that attachment happens only in the explicit addView step
    // below, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.common_layout_ai_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutAiLoginDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, et_account, et_pwd, tb_eye, tv_cancel, tv_confirm,
    // tv_title, and the first null breaks out with id still set. If only tb_eye is missing, both
    // EditTexts are found, the third search returns null and the message names tb_eye.
    missingId: {
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.tb_eye;
      ToggleButton tbEye = ViewBindings.findChildViewById(rootView, id);
      if (tbEye == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to CardView without a check, so any other root type throws
      // ClassCastException here.
      return new CommonLayoutAiLoginDialogBinding((CardView) rootView, etAccount, etPwd, tbEye,
          tvCancel, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
