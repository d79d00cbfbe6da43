/*
 * Inflates or wraps a dialog layout whose root is a FrameLayout and exposes its twelve required
 * child views as final public fields, so callers reach them without looking them up again. Both
 * inflate overloads build the view tree from the layout resource and hand its root to bind. bind
 * finds every child by ID, throws if one is absent and only then calls the private constructor.
 * Since bind is the one place an instance is created, a returned binding never holds a null view.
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

public final class CommonLayoutThreeButtonDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is a FrameLayout only because bind casts the root
   * to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout layoutMsgContent;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  private CommonLayoutThreeButtonDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbSelected, @NonNull ConstraintLayout clDialog,
      @NonNull View horizontalLine, @NonNull ImageView ivClose, @NonNull ImageView ivWarning,
      @NonNull LinearLayout layoutMsgContent, @NonNull TextView tvBottom,
      @NonNull TextView tvMiddle, @NonNull TextView tvMsg, @NonNull TextView tvMsg2,
      @NonNull TextView tvTitle, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.clDialog = clDialog;
    this.horizontalLine = horizontalLine;
    this.ivClose = ivClose;
    this.ivWarning = ivWarning;
    this.layoutMsgContent = layoutMsgContent;
    this.tvBottom = tvBottom;
    this.tvMiddle = tvMiddle;
    this.tvMsg = tvMsg;
    this.tvMsg2 = tvMsg2;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build the root's LayoutParams from, so layout
   * attributes on the root element are dropped and the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static CommonLayoutThreeButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent may be true only with a non-null parent, since parent.addView is
   * called directly and a null parent throws a NullPointerException.
   */
  @NonNull
  public static CommonLayoutThreeButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent build the root's LayoutParams while inflate
    // still returns the inflated root and not the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.common_layout_three_button_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutThreeButtonDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets a failed lookup jump to the error code below with id still holding
    // the ID that failed. The lookups run in a fixed order, so if iv_close and tv_top were both
    // absent, only iv_close would be reported.
    missingId: {
      id = R.id.cb_selected;
      // findChildViewById is generic, so a view with this ID that is not a CheckBox throws a
      // ClassCastException here rather than being reported as missing.
      CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.cl_dialog;
      ConstraintLayout clDialog = ViewBindings.findChildViewById(rootView, id);
      if (clDialog == null) {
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

      id = R.id.layout_msg_content;
      LinearLayout layoutMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws a
      // ClassCastException even after all twelve children were found.
      return new CommonLayoutThreeButtonDialogBinding((FrameLayout) rootView, cbSelected, clDialog,
          horizontalLine, ivClose, ivWarning, layoutMsgContent, tvBottom, tvMiddle, tvMsg, tvMsg2,
          tvTitle, tvTop);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/tv_msg_2, so a missing tv_msg_2 yields "Missing required view with ID:
    // package:id/tv_msg_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
