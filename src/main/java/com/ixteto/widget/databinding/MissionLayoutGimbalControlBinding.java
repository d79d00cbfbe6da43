/*
 * Wraps an inflated mission_layout_gimbal_control tree in one object holding its ConstraintLayout
 * root and thirteen typed child views, so callers reach each view through a final field instead of
 * repeated lookups. Both inflate overloads create the tree and pass its root to bind. bind looks
 * up every child by ID and builds the instance only when all of them are present. The constructor
 * is private, so instances come only from these static methods, and no field changes after
 * construction.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.ui.TriangleView;
import com.ixteto.widget.R;

public final class MissionLayoutGimbalControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGimbalAngel45;

  @NonNull
  public final ImageView ivGimbalAngleTop45;

  @NonNull
  public final ImageView ivGimbalBottom;

  @NonNull
  public final ImageView ivGimbalMiddle;

  @NonNull
  public final ImageView ivGimbalTop;

  @NonNull
  public final LinearLayout llGimbalAngle45;

  @NonNull
  public final LinearLayout llGimbalAngleTop45;

  @NonNull
  public final LinearLayout llGimbalBottom;

  @NonNull
  public final LinearLayout llGimbalMiddle;

  @NonNull
  public final LinearLayout llGimbalTop;

  @NonNull
  public final TriangleView triangle;

  @NonNull
  public final View vLineTop;

  @NonNull
  public final View vLineTop45;

  /**
   * Only bind calls this, after each argument has passed its null check; the parameters follow the
   * order of the fields and of the lookups in bind.
   */
  private MissionLayoutGimbalControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGimbalAngel45, @NonNull ImageView ivGimbalAngleTop45,
      @NonNull ImageView ivGimbalBottom, @NonNull ImageView ivGimbalMiddle,
      @NonNull ImageView ivGimbalTop, @NonNull LinearLayout llGimbalAngle45,
      @NonNull LinearLayout llGimbalAngleTop45, @NonNull LinearLayout llGimbalBottom,
      @NonNull LinearLayout llGimbalMiddle, @NonNull LinearLayout llGimbalTop,
      @NonNull TriangleView triangle, @NonNull View vLineTop, @NonNull View vLineTop45) {
    this.rootView = rootView;
    this.ivGimbalAngel45 = ivGimbalAngel45;
    this.ivGimbalAngleTop45 = ivGimbalAngleTop45;
    this.ivGimbalBottom = ivGimbalBottom;
    this.ivGimbalMiddle = ivGimbalMiddle;
    this.ivGimbalTop = ivGimbalTop;
    this.llGimbalAngle45 = llGimbalAngle45;
    this.llGimbalAngleTop45 = llGimbalAngleTop45;
    this.llGimbalBottom = llGimbalBottom;
    this.llGimbalMiddle = llGimbalMiddle;
    this.llGimbalTop = llGimbalTop;
    this.triangle = triangle;
    this.vLineTop = vLineTop;
    this.vLineTop45 = vLineTop45;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionLayoutGimbalControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and no container shapes its
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionLayoutGimbalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build suitable LayoutParams; attaching is always
    // false here and is done separately below.
    View root = inflater.inflate(R.layout.mission_layout_gimbal_control, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, not the parent, so getRoot returns that root even after
    // it has been attached.
    return bind(root);
  }

  @NonNull
  public static MissionLayoutGimbalControlBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // tried, and the code after the block reports that ID; reaching the return means every lookup
    // succeeded.
    missingId: {
      id = R.id.iv_gimbal_angel_45;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and yields null when nothing matches.
      ImageView ivGimbalAngel45 = ViewBindings.findChildViewById(rootView, id);
      if (ivGimbalAngel45 == null) {
        break missingId;
      }

      id = R.id.iv_gimbal_angle_top_45;
      ImageView ivGimbalAngleTop45 = ViewBindings.findChildViewById(rootView, id);
      if (ivGimbalAngleTop45 == null) {
        break missingId;
      }

      id = R.id.iv_gimbal_bottom;
      ImageView ivGimbalBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivGimbalBottom == null) {
        break missingId;
      }

      id = R.id.iv_gimbal_middle;
      ImageView ivGimbalMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivGimbalMiddle == null) {
        break missingId;
      }

      id = R.id.iv_gimbal_top;
      ImageView ivGimbalTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGimbalTop == null) {
        break missingId;
      }

      id = R.id.ll_gimbal_angle_45;
      LinearLayout llGimbalAngle45 = ViewBindings.findChildViewById(rootView, id);
      if (llGimbalAngle45 == null) {
        break missingId;
      }

      id = R.id.ll_gimbal_angle_top_45;
      LinearLayout llGimbalAngleTop45 = ViewBindings.findChildViewById(rootView, id);
      if (llGimbalAngleTop45 == null) {
        break missingId;
      }

      id = R.id.ll_gimbal_bottom;
      LinearLayout llGimbalBottom = ViewBindings.findChildViewById(rootView, id);
      if (llGimbalBottom == null) {
        break missingId;
      }

      id = R.id.ll_gimbal_middle;
      LinearLayout llGimbalMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llGimbalMiddle == null) {
        break missingId;
      }

      id = R.id.ll_gimbal_top;
      LinearLayout llGimbalTop = ViewBindings.findChildViewById(rootView, id);
      if (llGimbalTop == null) {
        break missingId;
      }

      id = R.id.triangle;
      TriangleView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      id = R.id.v_line_top;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      id = R.id.v_line_top_45;
      View vLineTop45 = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop45 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even when every child was found.
      return new MissionLayoutGimbalControlBinding((ConstraintLayout) rootView, ivGimbalAngel45,
          ivGimbalAngleTop45, ivGimbalBottom, ivGimbalMiddle, ivGimbalTop, llGimbalAngle45,
          llGimbalAngleTop45, llGimbalBottom, llGimbalMiddle, llGimbalTop, triangle, vLineTop,
          vLineTop45);
    }
    // getResourceName gives the full name in the form package:id/entry; for example, it ends in
    // id/iv_gimbal_top when the fifth lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind or inflate therefore get either a complete binding or an exception, never a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
