package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

/**
 * Binding with a ConstraintLayout root. clParent and the root are the same object, and the other
 * twelve views are required descendants.
 */
public final class CommonViewTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivIconLeft;

  @NonNull
  public final ImageView ivIconRight;

  @NonNull
  public final ImageView ivIconRight2;

  @NonNull
  public final ImageView ivIconRight3;

  @NonNull
  public final RelativeLayout rlIconLeft;

  @NonNull
  public final RelativeLayout rlIconRight;

  @NonNull
  public final RelativeLayout rlIconRight2;

  @NonNull
  public final RelativeLayout rlIconRight3;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomLine;

  private CommonViewTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivIconLeft,
      @NonNull ImageView ivIconRight, @NonNull ImageView ivIconRight2,
      @NonNull ImageView ivIconRight3, @NonNull RelativeLayout rlIconLeft,
      @NonNull RelativeLayout rlIconRight, @NonNull RelativeLayout rlIconRight2,
      @NonNull RelativeLayout rlIconRight3, @NonNull TextView tvRightText,
      @NonNull TextView tvTitle, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivIconLeft = ivIconLeft;
    this.ivIconRight = ivIconRight;
    this.ivIconRight2 = ivIconRight2;
    this.ivIconRight3 = ivIconRight3;
    this.rlIconLeft = rlIconLeft;
    this.rlIconRight = rlIconRight;
    this.rlIconRight2 = rlIconRight2;
    this.rlIconRight3 = rlIconRight3;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it below, and only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.common_view_title, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break the message names the first missing
    // view, in the order checked.
    missingId: {
      // clParent is the root view itself, so it is taken by cast rather than found among the
      // children. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // lookup.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.iv_icon_left;
      ImageView ivIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLeft == null) {
        break missingId;
      }

      id = R.id.iv_icon_right;
      ImageView ivIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRight == null) {
        break missingId;
      }

      id = R.id.iv_icon_right2;
      ImageView ivIconRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRight2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_right3;
      ImageView ivIconRight3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRight3 == null) {
        break missingId;
      }

      id = R.id.rl_icon_left;
      RelativeLayout rlIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlIconLeft == null) {
        break missingId;
      }

      id = R.id.rl_icon_right;
      RelativeLayout rlIconRight = ViewBindings.findChildViewById(rootView, id);
      if (rlIconRight == null) {
        break missingId;
      }

      id = R.id.rl_icon_right2;
      RelativeLayout rlIconRight2 = ViewBindings.findChildViewById(rootView, id);
      if (rlIconRight2 == null) {
        break missingId;
      }

      id = R.id.rl_icon_right3;
      RelativeLayout rlIconRight3 = ViewBindings.findChildViewById(rootView, id);
      if (rlIconRight3 == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // rootView and clParent point at the same view. Changing one's properties changes the
      // other's.
      return new CommonViewTitleBinding((ConstraintLayout) rootView, clParent, ivIconLeft,
          ivIconRight, ivIconRight2, ivIconRight3, rlIconLeft, rlIconRight, rlIconRight2, rlIconRight3,
          tvRightText, tvTitle, vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
