/*
 * Gives typed references to the dialog_battery_install layout: a close button, a main warning
 * image, two numbered tip images with matching tip texts, and a title. Creation always goes
 * through bind, either directly on an existing view tree or after one of the inflate overloads has
 * built the tree. bind checks the seven children in a fixed order and returns a binding only if
 * none is missing. The root is kept as a ConstraintLayout and returned by getRoot.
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

public final class DialogBatteryInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final ImageView ivWarnTip1;

  @NonNull
  public final ImageView ivWarnTip2;

  @NonNull
  public final TextView tvWarnTipTitle;

  @NonNull
  public final TextView tvWarnTips1;

  @NonNull
  public final TextView tvWarnTips2;

  private DialogBatteryInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivWarn,
      @NonNull ImageView ivWarnTip1, @NonNull ImageView ivWarnTip2,
      @NonNull TextView tvWarnTipTitle, @NonNull TextView tvWarnTips1,
      @NonNull TextView tvWarnTips2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivWarn = ivWarn;
    this.ivWarnTip1 = ivWarnTip1;
    this.ivWarnTip2 = ivWarnTip2;
    this.tvWarnTipTitle = tvWarnTipTitle;
    this.tvWarnTips1 = tvWarnTips1;
    this.tvWarnTips2 = tvWarnTips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatteryInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatteryInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added below, so the value handed to bind
    // is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.dialog_battery_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatteryInstallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves this labeled block, skips construction and reaches the error path, where id
    // holds the first child that could not be found.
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

      id = R.id.iv_warn_tip1;
      ImageView ivWarnTip1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWarnTip1 == null) {
        break missingId;
      }

      id = R.id.iv_warn_tip2;
      ImageView ivWarnTip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWarnTip2 == null) {
        break missingId;
      }

      id = R.id.tv_warn_tip_title;
      TextView tvWarnTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_warn_tips1;
      TextView tvWarnTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnTips1 == null) {
        break missingId;
      }

      id = R.id.tv_warn_tips2;
      TextView tvWarnTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnTips2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root element makes this cast throw
      // ClassCastException.
      return new DialogBatteryInstallBinding((ConstraintLayout) rootView, ivClose, ivWarn,
          ivWarnTip1, ivWarnTip2, tvWarnTipTitle, tvWarnTips1, tvWarnTips2);
    }
    // Looks up the name of the failing id, such as package:id/iv_warn_tip2, to make the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
