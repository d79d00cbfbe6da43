/*
 * Binds a small FrameLayout-rooted dialog layout with five required children: two plain views and
 * three TextViews. The inflate overloads produce the view tree and delegate to bind. bind checks
 * each child before calling the private constructor, so every public field is non-null once an
 * instance exists.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

public final class CommonLayoutTwoButtonSimpleDialogBinding implements ViewBinding {
  /**
   * Root exposed through getRoot; bind casts it to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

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

  private CommonLayoutTwoButtonSimpleDialogBinding(@NonNull FrameLayout rootView,
      @NonNull View divideLine, @NonNull View horizontalLine, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvMsg) {
    this.rootView = rootView;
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

  /**
   * No parent is used, so the root gets no parent-derived LayoutParams and stays detached.
   */
  @NonNull
  public static CommonLayoutTwoButtonSimpleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; otherwise the addView call below throws.
   */
  @NonNull
  public static CommonLayoutTwoButtonSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps root as the returned view, which bind needs, while parent
    // still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.common_layout_two_button_simple_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutTwoButtonSimpleDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first null. If both tv_cancel and tv_msg were absent, id would hold
    // R.id.tv_cancel and only that name would appear in the exception.
    missingId: {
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
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // A non-FrameLayout root throws a ClassCastException here despite all five children being
      // present.
      return new CommonLayoutTwoButtonSimpleDialogBinding((FrameLayout) rootView, divideLine,
          horizontalLine, tvCancel, tvConfirm, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
