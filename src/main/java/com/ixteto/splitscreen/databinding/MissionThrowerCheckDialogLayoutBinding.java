/*
 * Binds the mission_thrower_check_dialog_layout layout, whose root is a FrameLayout, to seven
 * child views: a checkbox, two plain views used as lines, and four text views. inflate builds the
 * tree and passes it to bind. bind finds each child by ID and either returns a binding that holds
 * all of them or throws, naming the first one it could not find.
 */
package com.ixteto.splitscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.splitscreen.R;

public final class MissionThrowerCheckDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox ckNotHint;

  /**
   * Typed as plain View, so callers get only View methods on this field and on horizontalLine
   * without a cast.
   */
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

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every one of the seven lookups succeeded.
   */
  private MissionThrowerCheckDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox ckNotHint, @NonNull View divideLine, @NonNull View horizontalLine,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ckNotHint = ckNotHint;
    this.divideLine = divideLine;
    this.horizontalLine = horizontalLine;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionThrowerCheckDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionThrowerCheckDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, and addView below attaches it only on
    // request. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mission_thrower_check_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionThrowerCheckDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break leaves this block with id set to the lookup that failed. The throw after the block
    // uses that value, so the message names the first missing view.
    missingId: {
      // Checked first, with tv_title last. If tv_cancel and tv_msg were both missing, only
      // tv_cancel would be reported.
      id = R.id.ck_not_hint;
      CheckBox ckNotHint = ViewBindings.findChildViewById(rootView, id);
      if (ckNotHint == null) {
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
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException after all lookups
      // have passed.
      return new MissionThrowerCheckDialogLayoutBinding((FrameLayout) rootView, ckNotHint,
          divideLine, horizontalLine, tvCancel, tvConfirm, tvMsg, tvTitle);
    }
    // Converts the failed int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
