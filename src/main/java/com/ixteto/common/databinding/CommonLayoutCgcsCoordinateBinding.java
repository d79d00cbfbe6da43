/*
 * Binds a coordinate editing panel under a RelativeLayout root: four arrow buttons, latitude and
 * longitude edit fields with their titles, and a background image. Callers either inflate the
 * layout through one of the inflate overloads or wrap a view that is already inflated with bind.
 * Both paths end in bind, which resolves all nine children in a fixed order. The binding only
 * holds final references to these views, so the text and state stay in the views themselves.
 * Calling bind again on the same root gives a new binding over the same views.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

public final class CommonLayoutCgcsCoordinateBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton coordinateAdjustViewArrowDown;

  @NonNull
  public final ImageButton coordinateAdjustViewArrowLeft;

  @NonNull
  public final ImageButton coordinateAdjustViewArrowRight;

  @NonNull
  public final ImageButton coordinateAdjustViewArrowUp;

  @NonNull
  public final EditText coordinateLatEdit;

  @NonNull
  public final TextView coordinateLatTitle;

  @NonNull
  public final EditText coordinateLngEdit;

  @NonNull
  public final TextView coordinateLngTitle;

  @NonNull
  public final ImageView ivCoordinateBg;

  /**
   * Private, so a binding can only come from bind after every child has been found non-null. That
   * is what backs the NonNull annotations on the public fields.
   */
  private CommonLayoutCgcsCoordinateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton coordinateAdjustViewArrowDown,
      @NonNull ImageButton coordinateAdjustViewArrowLeft,
      @NonNull ImageButton coordinateAdjustViewArrowRight,
      @NonNull ImageButton coordinateAdjustViewArrowUp, @NonNull EditText coordinateLatEdit,
      @NonNull TextView coordinateLatTitle, @NonNull EditText coordinateLngEdit,
      @NonNull TextView coordinateLngTitle, @NonNull ImageView ivCoordinateBg) {
    this.rootView = rootView;
    this.coordinateAdjustViewArrowDown = coordinateAdjustViewArrowDown;
    this.coordinateAdjustViewArrowLeft = coordinateAdjustViewArrowLeft;
    this.coordinateAdjustViewArrowRight = coordinateAdjustViewArrowRight;
    this.coordinateAdjustViewArrowUp = coordinateAdjustViewArrowUp;
    this.coordinateLatEdit = coordinateLatEdit;
    this.coordinateLatTitle = coordinateLatTitle;
    this.coordinateLngEdit = coordinateLngEdit;
    this.coordinateLngTitle = coordinateLngTitle;
    this.ivCoordinateBg = ivCoordinateBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutCgcsCoordinateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutCgcsCoordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params that
    // suit the parent, while adding the root is left to the explicit step below.
    View root = inflater.inflate(R.layout.common_layout_cgcs_coordinate, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutCgcsCoordinateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    // Lookups run in field order, and the first null ends the search. The id variable therefore
    // always holds the id that failed when control leaves the block.
    missingId: {
      id = R.id.coordinate_adjust_view_arrow_down;
      // findChildViewById is generic, so the assignment casts the found view to ImageButton. A
      // view with this id of another class throws ClassCastException here instead of reaching the
      // missing-view path.
      ImageButton coordinateAdjustViewArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (coordinateAdjustViewArrowDown == null) {
        break missingId;
      }

      id = R.id.coordinate_adjust_view_arrow_left;
      ImageButton coordinateAdjustViewArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (coordinateAdjustViewArrowLeft == null) {
        break missingId;
      }

      id = R.id.coordinate_adjust_view_arrow_right;
      ImageButton coordinateAdjustViewArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (coordinateAdjustViewArrowRight == null) {
        break missingId;
      }

      id = R.id.coordinate_adjust_view_arrow_up;
      ImageButton coordinateAdjustViewArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (coordinateAdjustViewArrowUp == null) {
        break missingId;
      }

      id = R.id.coordinate_lat_edit;
      EditText coordinateLatEdit = ViewBindings.findChildViewById(rootView, id);
      if (coordinateLatEdit == null) {
        break missingId;
      }

      id = R.id.coordinate_lat_title;
      TextView coordinateLatTitle = ViewBindings.findChildViewById(rootView, id);
      if (coordinateLatTitle == null) {
        break missingId;
      }

      id = R.id.coordinate_lng_edit;
      EditText coordinateLngEdit = ViewBindings.findChildViewById(rootView, id);
      if (coordinateLngEdit == null) {
        break missingId;
      }

      id = R.id.coordinate_lng_title;
      TextView coordinateLngTitle = ViewBindings.findChildViewById(rootView, id);
      if (coordinateLngTitle == null) {
        break missingId;
      }

      id = R.id.iv_coordinate_bg;
      ImageView ivCoordinateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoordinateBg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a root of any other type throws
      // ClassCastException.
      return new CommonLayoutCgcsCoordinateBinding((RelativeLayout) rootView,
          coordinateAdjustViewArrowDown, coordinateAdjustViewArrowLeft,
          coordinateAdjustViewArrowRight, coordinateAdjustViewArrowUp, coordinateLatEdit,
          coordinateLatTitle, coordinateLngEdit, coordinateLngTitle, ivCoordinateBg);
    }
    // For example, if the first three arrows exist but coordinate_adjust_view_arrow_up does not,
    // id holds that id, the five later views are never looked up, and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
