/*
 * Binds a FrameLayout-rooted progress dialog layout and exposes its six required children, one of
 * them a ProgressBar, as final fields. Either inflate overload builds the tree and passes the root
 * to bind, which validates every child before the private constructor runs. The fields are
 * therefore non-null for the binding's whole life, and getRoot returns the FrameLayout that was
 * bound.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

public final class CommonLayoutUploadProgressDialogBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; its FrameLayout type depends on the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View horizontalLine;

  /**
   * Declared as ProgressBar, so the view with ID sb_seek may be a ProgressBar or any subclass of
   * it, but another type fails in bind.
   */
  @NonNull
  public final ProgressBar sbSeek;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvProgressDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalDesc;

  private CommonLayoutUploadProgressDialogBinding(@NonNull FrameLayout rootView,
      @NonNull View horizontalLine, @NonNull ProgressBar sbSeek, @NonNull TextView tvConfirm,
      @NonNull TextView tvProgressDesc, @NonNull TextView tvTitle, @NonNull TextView tvTotalDesc) {
    this.rootView = rootView;
    this.horizontalLine = horizontalLine;
    this.sbSeek = sbSeek;
    this.tvConfirm = tvConfirm;
    this.tvProgressDesc = tvProgressDesc;
    this.tvTitle = tvTitle;
    this.tvTotalDesc = tvTotalDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so root layout attributes are not applied as
   * LayoutParams.
   */
  @NonNull
  public static CommonLayoutUploadProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static CommonLayoutUploadProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than parent; parent only
    // contributes LayoutParams here.
    View root = inflater.inflate(R.layout.common_layout_upload_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutUploadProgressDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null result breaks out with id still set. For example, a missing tv_progress_desc after
    // the first three checks pass leaves id equal to R.id.tv_progress_desc.
    missingId: {
      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.sb_seek;
      ProgressBar sbSeek = ViewBindings.findChildViewById(rootView, id);
      if (sbSeek == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_progress_desc;
      TextView tvProgressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_desc;
      TextView tvTotalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDesc == null) {
        break missingId;
      }

      return new CommonLayoutUploadProgressDialogBinding((FrameLayout) rootView, horizontalLine,
          sbSeek, tvConfirm, tvProgressDesc, tvTitle, tvTotalDesc);
    }
    // getResourceName gives a name like package:id/tv_progress_desc for the exception text, so the
    // message names the one view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
