/*
 * Turns the obstacle avoidance layout into a binding with one ImageView. inflate attaches the
 * layout's views to the caller's parent and binds that parent. bind returns the binding, or throws
 * with the resource name when the image view is not found under the root.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.widget.R;

/**
 * @Description : 避障
 */
public final class UxWidgetObstacleAvoidanceBinding implements ViewBinding {
  /**
   * Holds the view given to bind; through inflate this is the caller's parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivObstacleAvoidance;

  private UxWidgetObstacleAvoidanceBinding(@NonNull View rootView,
      @NonNull ImageView ivObstacleAvoidance) {
    this.rootView = rootView;
    this.ivObstacleAvoidance = ivObstacleAvoidance;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UxWidgetObstacleAvoidanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, because @NonNull alone does not stop a null parent at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views end up inside parent, which makes parent the view bind searches.
    inflater.inflate(R.layout.ux_widget_obstacle_avoidance, parent);
    return bind(parent);
  }

  @NonNull
  public static UxWidgetObstacleAvoidanceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_obstacle_avoidance;
      // The typed lookup only finds a view under rootView, so an image view outside the root
      // counts as missing.
      ImageView ivObstacleAvoidance = ViewBindings.findChildViewById(rootView, id);
      if (ivObstacleAvoidance == null) {
        break missingId;
      }

      return new UxWidgetObstacleAvoidanceBinding(rootView, ivObstacleAvoidance);
    }
    // Reached only when the lookup above returned null; id is iv_obstacle_avoidance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
