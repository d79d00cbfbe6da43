/*
 * Binds the attitude ball layout, whose root is a ConstraintLayout, to three child views found by
 * ID. inflate builds the tree and passes it to bind, which throws on the first missing view, so a
 * returned binding always has all three fields set.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.AircraftASLView;
import com.ixteto.common.widget.NewAttitudeBallView;
import com.ixteto.widget.R;

public final class WidgetAttitubeBallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AircraftASLView aslView;

  @NonNull
  public final NewAttitudeBallView ballView;

  @NonNull
  public final ImageView ivBallVisual;

  private WidgetAttitubeBallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AircraftASLView aslView, @NonNull NewAttitudeBallView ballView,
      @NonNull ImageView ivBallVisual) {
    this.rootView = rootView;
    this.aslView = aslView;
    this.ballView = ballView;
    this.ivBallVisual = ivBallVisual;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAttitubeBallBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAttitubeBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout's root and bind receives
    // it, never the parent.
    View root = inflater.inflate(R.layout.widget_attitube_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAttitubeBallBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the throw below with id still naming the missing view.
    missingId: {
      id = R.id.asl_view;
      AircraftASLView aslView = ViewBindings.findChildViewById(rootView, id);
      if (aslView == null) {
        break missingId;
      }

      // This ID is written in camelCase, unlike the others, and the layout must use exactly that
      // name.
      id = R.id.ballView;
      NewAttitudeBallView ballView = ViewBindings.findChildViewById(rootView, id);
      if (ballView == null) {
        break missingId;
      }

      id = R.id.iv_ball_visual;
      ImageView ivBallVisual = ViewBindings.findChildViewById(rootView, id);
      if (ivBallVisual == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new WidgetAttitubeBallBinding((ConstraintLayout) rootView, aslView, ballView,
          ivBallVisual);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
