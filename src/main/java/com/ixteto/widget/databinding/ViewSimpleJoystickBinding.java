/*
 * Binds the joystick layout, whose root is a ConstraintLayout, to five AppCompatImageView children
 * named bottom, left, outerRing, right and top. Callers either inflate the layout through one of
 * the two inflate overloads or pass an already inflated root to bind. Both paths end in bind,
 * which finds the five children in a fixed order. A binding is built only when all five are
 * present; otherwise bind throws with the resource name of the first missing ID.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.widget.R;

public final class ViewSimpleJoystickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottom;

  @NonNull
  public final AppCompatImageView left;

  @NonNull
  public final AppCompatImageView outerRing;

  @NonNull
  public final AppCompatImageView right;

  @NonNull
  public final AppCompatImageView top;

  private ViewSimpleJoystickBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottom, @NonNull AppCompatImageView left,
      @NonNull AppCompatImageView outerRing, @NonNull AppCompatImageView right,
      @NonNull AppCompatImageView top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.left = left;
    this.outerRing = outerRing;
    this.right = right;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleJoystickBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_* attributes are not resolved
    // against any container and the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleJoystickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attach is false lets the inflater build the root's layout params for
    // that parent type without adding it. The addView below does the attaching.
    View root = inflater.inflate(R.layout.view_simple_joystick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleJoystickBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottom, left, outer_ring, right, top. The first null ends the
    // block, so if both left and top are absent, only left is reported.
    missingId: {
      id = R.id.bottom;
      AppCompatImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.left;
      AppCompatImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.outer_ring;
      AppCompatImageView outerRing = ViewBindings.findChildViewById(rootView, id);
      if (outerRing == null) {
        break missingId;
      }

      id = R.id.right;
      AppCompatImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.top;
      AppCompatImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new ViewSimpleJoystickBinding((ConstraintLayout) rootView, bottom, left, outerRing,
          right, top);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
