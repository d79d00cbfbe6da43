/*
 * Gives typed references to the views of the dialog_arm_unflod layout: a close button, two warning
 * images, and title and tips text. Callers either inflate the layout through an inflate overload
 * or wrap an already inflated tree with bind. Both paths end in bind, which looks up each required
 * child by id and builds the binding only when all five are found. The root is kept as a
 * ConstraintLayout and returned by getRoot.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.widget.R;

public final class DialogArmUnflodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final ImageView ivWarnTip;

  @NonNull
  public final TextView tvWarnTipTitle;

  @NonNull
  public final TextView tvWarnTips;

  private DialogArmUnflodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivWarn, @NonNull ImageView ivWarnTip,
      @NonNull TextView tvWarnTipTitle, @NonNull TextView tvWarnTips) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivWarn = ivWarn;
    this.ivWarnTip = ivWarnTip;
    this.tvWarnTipTitle = tvWarnTipTitle;
    this.tvWarnTips = tvWarnTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArmUnflodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArmUnflodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching here would make
    // inflate return the parent instead of the layout root, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.dialog_arm_unflod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArmUnflodBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path, with id still set to the lookup that failed.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.iv_warn_tip;
      ImageView ivWarnTip = ViewBindings.findChildViewById(rootView, id);
      if (ivWarnTip == null) {
        break missingId;
      }

      id = R.id.tv_warn_tip_title;
      TextView tvWarnTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_warn_tips;
      TextView tvWarnTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogArmUnflodBinding((ConstraintLayout) rootView, ivClose, ivWarn, ivWarnTip,
          tvWarnTipTitle, tvWarnTips);
    }
    // getResourceName turns the failed id into a full name of the form package:id/iv_warn for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
