/*
 * Binds the progress dialog layout: a FrameLayout root with a constraint Barrier, a SeekBar, and
 * title, message and process text views. inflate produces the tree and passes its root to bind,
 * which requires all five ids before building the binding. The Barrier is bound like any other
 * child, so a layout without barrier_bottom fails just as one without a text view would.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

public final class CommonLayoutProgressDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper rather than a drawn widget, yet it has an id and is
   * found by the same lookup.
   */
  @NonNull
  public final Barrier barrierBottom;

  /**
   * Exposed as a SeekBar, so callers get its progress and listener methods without casting.
   */
  @NonNull
  public final SeekBar sbSeek;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvTitle;

  private CommonLayoutProgressDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull SeekBar sbSeek, @NonNull TextView tvMsg,
      @NonNull TextView tvProcess, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.sbSeek = sbSeek;
    this.tvMsg = tvMsg;
    this.tvProcess = tvProcess;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand below, so bind always sees the dialog
    // root rather than the parent.
    View root = inflater.inflate(R.layout.common_layout_progress_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutProgressDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.sb_seek;
      SeekBar sbSeek = ViewBindings.findChildViewById(rootView, id);
      if (sbSeek == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root must be a FrameLayout for this
      // cast to succeed.
      return new CommonLayoutProgressDialogBinding((FrameLayout) rootView, barrierBottom, sbSeek,
          tvMsg, tvProcess, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
