/*
 * Keeps references to the views of the camera_view_multiple_check layout: a name text and three
 * pairs of a RelativeLayout with an ImageView, for the cross, grid and point options. The inflate
 * overloads build the layout and hand its root to bind. bind finds each child by id and creates
 * the holder through the private constructor only when all are present, reporting the first
 * missing id otherwise.
 */
package com.ixteto.camera.databinding;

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

import com.ixteto.camera.R;

public final class CameraViewMultipleCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAssistCross;

  @NonNull
  public final ImageView ivAssistGrid;

  @NonNull
  public final ImageView ivAssistPoint;

  /**
   * The same object as the root; bind assigns it by cast instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlAssistCross;

  @NonNull
  public final RelativeLayout rlAssistGrid;

  @NonNull
  public final RelativeLayout rlAssistPoint;

  private CameraViewMultipleCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAssistCross, @NonNull ImageView ivAssistGrid,
      @NonNull ImageView ivAssistPoint, @NonNull ConstraintLayout llContainer,
      @NonNull TextView name, @NonNull RelativeLayout rlAssistCross,
      @NonNull RelativeLayout rlAssistGrid, @NonNull RelativeLayout rlAssistPoint) {
    this.rootView = rootView;
    this.ivAssistCross = ivAssistCross;
    this.ivAssistGrid = ivAssistGrid;
    this.ivAssistPoint = ivAssistPoint;
    this.llContainer = llContainer;
    this.name = name;
    this.rlAssistCross = rlAssistCross;
    this.rlAssistGrid = rlAssistGrid;
    this.rlAssistPoint = rlAssistPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraViewMultipleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraViewMultipleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by addView only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.camera_view_multiple_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraViewMultipleCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_assist_cross;
      ImageView ivAssistCross = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistCross == null) {
        break missingId;
      }

      id = R.id.iv_assist_grid;
      ImageView ivAssistGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistGrid == null) {
        break missingId;
      }

      id = R.id.iv_assist_point;
      ImageView ivAssistPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistPoint == null) {
        break missingId;
      }

      // findChildViewById searches the root's children only, so the container that is the root
      // itself is taken by casting.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_assist_cross;
      RelativeLayout rlAssistCross = ViewBindings.findChildViewById(rootView, id);
      if (rlAssistCross == null) {
        break missingId;
      }

      id = R.id.rl_assist_grid;
      RelativeLayout rlAssistGrid = ViewBindings.findChildViewById(rootView, id);
      if (rlAssistGrid == null) {
        break missingId;
      }

      id = R.id.rl_assist_point;
      RelativeLayout rlAssistPoint = ViewBindings.findChildViewById(rootView, id);
      if (rlAssistPoint == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as llContainer.
      return new CameraViewMultipleCheckBinding((ConstraintLayout) rootView, ivAssistCross,
          ivAssistGrid, ivAssistPoint, llContainer, name, rlAssistCross, rlAssistGrid,
          rlAssistPoint);
    }
    // Example: if iv_assist_grid is missing, the block is left right after the cross icon is
    // found, id is R.id.iv_assist_grid, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
