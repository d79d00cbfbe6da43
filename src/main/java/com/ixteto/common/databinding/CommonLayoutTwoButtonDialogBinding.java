/*
 * Binds a FrameLayout-rooted two-button dialog layout and exposes its twelve required children as
 * final public fields. Both inflate overloads create the tree and pass its root to bind. bind
 * resolves each child by ID in a fixed order and fails on the first one that is absent, so the
 * private constructor only ever receives non-null views. Callers use the fields directly and reach
 * the top-level view through getRoot.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

public final class CommonLayoutTwoButtonDialogBinding implements ViewBinding {
  /**
   * The inflated or supplied root, made available to callers through getRoot and typed by the
   * FrameLayout cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final View divideLine;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsg2;

  /**
   * Typed as LinearLayout despite its name, so the view with ID tv_msg_content must be a
   * LinearLayout for bind to succeed.
   */
  @NonNull
  public final LinearLayout tvMsgContent;

  @NonNull
  public final TextView tvTitle;

  private CommonLayoutTwoButtonDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbSelected, @NonNull ConstraintLayout clDialog, @NonNull View divideLine,
      @NonNull View horizontalLine, @NonNull ImageView ivClose, @NonNull ImageView ivWarning,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvMsg,
      @NonNull TextView tvMsg2, @NonNull LinearLayout tvMsgContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.clDialog = clDialog;
    this.divideLine = divideLine;
    this.horizontalLine = horizontalLine;
    this.ivClose = ivClose;
    this.ivWarning = ivWarning;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMsg = tvMsg;
    this.tvMsg2 = tvMsg2;
    this.tvMsgContent = tvMsgContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attaching, so root layout attributes get no LayoutParams and the
   * returned root is detached until the caller adds it somewhere.
   */
  @NonNull
  public static CommonLayoutTwoButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static CommonLayoutTwoButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root and not parent, while parent
    // still supplies the root's LayoutParams; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.common_layout_two_button_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutTwoButtonDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each null lookup breaks out with id set to the failing ID. For example, if divide_line is
    // missing, the checks for cb_selected and cl_dialog have passed and id equals R.id.divide_line
    // when control leaves the block.
    missingId: {
      id = R.id.cb_selected;
      // A view carrying this ID but of another type causes a ClassCastException at this assignment
      // instead of the missing-view error.
      CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.cl_dialog;
      ConstraintLayout clDialog = ViewBindings.findChildViewById(rootView, id);
      if (clDialog == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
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

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_2;
      TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      LinearLayout tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to FrameLayout means a root of any other type fails here even when every child
      // exists.
      return new CommonLayoutTwoButtonDialogBinding((FrameLayout) rootView, cbSelected, clDialog,
          divideLine, horizontalLine, ivClose, ivWarning, tvCancel, tvConfirm, tvMsg, tvMsg2,
          tvMsgContent, tvTitle);
    }
    // Runs only after a break. The resource name reads like package:id/divide_line, which makes
    // the NullPointerException message name the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
