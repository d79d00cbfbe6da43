/*
 * Binds the two-button dialog layout, which has no title text view, to a holder of six typed child
 * references plus the FrameLayout root. inflate turns the layout resource into views, and bind
 * searches for each child id. The private constructor runs only once every lookup has produced a
 * view. The fields are final and set once, so a binding keeps pointing at the same views for its
 * whole life.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

public final class CommonLayoutNoTitleTwoButtonDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final View divideLine;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMsg;

  /**
   * Private so that instances come only from bind, which makes sure every argument is non-null.
   */
  private CommonLayoutNoTitleTwoButtonDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull View divideLine, @NonNull View horizontalLine,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.divideLine = divideLine;
    this.horizontalLine = horizontalLine;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutNoTitleTwoButtonDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutNoTitleTwoButtonDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument here only supplies layout params; whether the root joins the parent is
    // decided by attachToParent just below.
    View root = inflater.inflate(R.layout.common_layout_no_title_two_button_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, so its lookups search this layout's own subtree.
    return bind(root);
  }

  @NonNull
  public static CommonLayoutNoTitleTwoButtonDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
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
      // tv_msg is checked last, so it is reported only when the five earlier ids were all found.
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new CommonLayoutNoTitleTwoButtonDialogBinding((FrameLayout) rootView, clDialog,
          divideLine, horizontalLine, tvCancel, tvConfirm, tvMsg);
    }
    // Runs only after a break. The numeric id is mapped back to its resource name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
