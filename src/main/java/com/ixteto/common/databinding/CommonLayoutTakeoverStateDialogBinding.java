/*
 * Binds the takeover state dialog layout, which holds two AppCompatImageView views, two
 * CircleProgress views, two text views and a ConstraintLayout under a FrameLayout root. Callers
 * inflate it detached or into a parent, and bind then resolves all seven children in order. bind
 * throws on the first missing id, so the binding either holds all seven references or is not
 * created. After that the instance only hands out these references for other code to update.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;
import com.ixteto.ui.progress.CircleProgress;

public final class CommonLayoutTakeoverStateDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView centerDrone;

  @NonNull
  public final AppCompatImageView centerDrone2;

  @NonNull
  public final CircleProgress circle1;

  @NonNull
  public final CircleProgress circle2;

  @NonNull
  public final ConstraintLayout droneContaner1;

  @NonNull
  public final TextView nodeDrone;

  @NonNull
  public final TextView nodeDrone2;

  private CommonLayoutTakeoverStateDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView centerDrone, @NonNull AppCompatImageView centerDrone2,
      @NonNull CircleProgress circle1, @NonNull CircleProgress circle2,
      @NonNull ConstraintLayout droneContaner1, @NonNull TextView nodeDrone,
      @NonNull TextView nodeDrone2) {
    this.rootView = rootView;
    this.centerDrone = centerDrone;
    this.centerDrone2 = centerDrone2;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.droneContaner1 = droneContaner1;
    this.nodeDrone = nodeDrone;
    this.nodeDrone2 = nodeDrone2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutTakeoverStateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutTakeoverStateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so the returned root is always this layout's own
    // FrameLayout, whether or not it is added to parent.
    View root = inflater.inflate(R.layout.common_layout_takeover_state_dialog, parent, false);
    if (attachToParent) {
      // This branch calls addView on parent directly, so parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutTakeoverStateDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that child is missing.
    int id;
    // Order is center_drone, center_drone2, circle1, circle2, drone_contaner1, node_drone,
    // node_drone2. For example, if only circle2 is absent, the first three lookups succeed, id
    // becomes R.id.circle2, and the break sends control to the throw.
    missingId: {
      id = R.id.center_drone;
      AppCompatImageView centerDrone = ViewBindings.findChildViewById(rootView, id);
      if (centerDrone == null) {
        break missingId;
      }

      id = R.id.center_drone2;
      AppCompatImageView centerDrone2 = ViewBindings.findChildViewById(rootView, id);
      if (centerDrone2 == null) {
        break missingId;
      }

      id = R.id.circle1;
      CircleProgress circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      CircleProgress circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.drone_contaner1;
      ConstraintLayout droneContaner1 = ViewBindings.findChildViewById(rootView, id);
      if (droneContaner1 == null) {
        break missingId;
      }

      id = R.id.node_drone;
      TextView nodeDrone = ViewBindings.findChildViewById(rootView, id);
      if (nodeDrone == null) {
        break missingId;
      }

      id = R.id.node_drone2;
      TextView nodeDrone2 = ViewBindings.findChildViewById(rootView, id);
      if (nodeDrone2 == null) {
        break missingId;
      }

      // The FrameLayout cast is what gives getRoot its narrower return type; any other root class
      // throws ClassCastException here after all children were found.
      return new CommonLayoutTakeoverStateDialogBinding((FrameLayout) rootView, centerDrone,
          centerDrone2, circle1, circle2, droneContaner1, nodeDrone, nodeDrone2);
    }
    // Only the first missing child is named, because the labeled block is left at the first null
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
