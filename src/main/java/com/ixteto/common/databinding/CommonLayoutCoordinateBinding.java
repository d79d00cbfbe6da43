/*
 * Binds a coordinate entry layout under a RelativeLayout root. It combines several coordinate
 * widgets: a spinner, a CGCS view, DMS latitude and longitude views and an MGRS view. It also
 * holds arrow buttons, latitude and longitude edit fields with titles, a background image and a
 * title text. Both inflate overloads create the view tree and delegate to bind, which resolves
 * fifteen children by id in a fixed order. bind then returns a binding holding them or throws,
 * naming the first missing id. The project's own widget types go through the same generic lookup,
 * so each id must map to a view of the declared class, or the assignment throws
 * ClassCastException.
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
import com.ixteto.common.widget.CGCSCoordinateView;
import com.ixteto.common.widget.DMSCoordinateView;
import com.ixteto.common.widget.MGRSCoordinateView;
import com.ixteto.common.widget.spinnerview.CommonSpinnerView;

public final class CommonLayoutCoordinateBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the type to RelativeLayout for
   * callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding does not configure this widget or any other. It only hands out the reference, so
   * set-up belongs to whoever uses the binding.
   */
  @NonNull
  public final CGCSCoordinateView cgcsView;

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
  public final CommonSpinnerView csvSpinner;

  @NonNull
  public final DMSCoordinateView dmsLatCoordinate;

  @NonNull
  public final DMSCoordinateView dmsLngCoordinate;

  @NonNull
  public final ImageView ivCoordinateBg;

  @NonNull
  public final MGRSCoordinateView mgrsView;

  @NonNull
  public final TextView missionCoordinateTitle;

  /**
   * Private, so every instance comes from bind with all fifteen children already checked non-null,
   * matching the NonNull annotations on the fields.
   */
  private CommonLayoutCoordinateBinding(@NonNull RelativeLayout rootView,
      @NonNull CGCSCoordinateView cgcsView,
      @NonNull ImageButton coordinateAdjustViewArrowDown,
      @NonNull ImageButton coordinateAdjustViewArrowLeft,
      @NonNull ImageButton coordinateAdjustViewArrowRight,
      @NonNull ImageButton coordinateAdjustViewArrowUp, @NonNull EditText coordinateLatEdit,
      @NonNull TextView coordinateLatTitle, @NonNull EditText coordinateLngEdit,
      @NonNull TextView coordinateLngTitle, @NonNull CommonSpinnerView csvSpinner,
      @NonNull DMSCoordinateView dmsLatCoordinate, @NonNull DMSCoordinateView dmsLngCoordinate,
      @NonNull ImageView ivCoordinateBg, @NonNull MGRSCoordinateView mgrsView,
      @NonNull TextView missionCoordinateTitle) {
    this.rootView = rootView;
    this.cgcsView = cgcsView;
    this.coordinateAdjustViewArrowDown = coordinateAdjustViewArrowDown;
    this.coordinateAdjustViewArrowLeft = coordinateAdjustViewArrowLeft;
    this.coordinateAdjustViewArrowRight = coordinateAdjustViewArrowRight;
    this.coordinateAdjustViewArrowUp = coordinateAdjustViewArrowUp;
    this.coordinateLatEdit = coordinateLatEdit;
    this.coordinateLatTitle = coordinateLatTitle;
    this.coordinateLngEdit = coordinateLngEdit;
    this.coordinateLngTitle = coordinateLngTitle;
    this.csvSpinner = csvSpinner;
    this.dmsLatCoordinate = dmsLatCoordinate;
    this.dmsLngCoordinate = dmsLngCoordinate;
    this.ivCoordinateBg = ivCoordinateBg;
    this.mgrsView = mgrsView;
    this.missionCoordinateTitle = missionCoordinateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutCoordinateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutCoordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attach set to false, so the root's layout params are
    // generated for the parent's type before any explicit attach.
    View root = inflater.inflate(R.layout.common_layout_coordinate, parent, false);
    // If attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutCoordinateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    // The fifteen lookups run in field order, and a null at any one of them leaves the block at
    // once. The id therefore names the first missing view, and the views after it are not
    // searched.
    missingId: {
      id = R.id.cgcs_view;
      CGCSCoordinateView cgcsView = ViewBindings.findChildViewById(rootView, id);
      if (cgcsView == null) {
        break missingId;
      }

      id = R.id.coordinate_adjust_view_arrow_down;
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

      id = R.id.csv_spinner;
      // The spinner is resolved with the same generic call, so a view with this id of another
      // class throws ClassCastException at this assignment.
      CommonSpinnerView csvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (csvSpinner == null) {
        break missingId;
      }

      id = R.id.dms_lat_coordinate;
      DMSCoordinateView dmsLatCoordinate = ViewBindings.findChildViewById(rootView, id);
      if (dmsLatCoordinate == null) {
        break missingId;
      }

      id = R.id.dms_lng_coordinate;
      DMSCoordinateView dmsLngCoordinate = ViewBindings.findChildViewById(rootView, id);
      if (dmsLngCoordinate == null) {
        break missingId;
      }

      id = R.id.iv_coordinate_bg;
      ImageView ivCoordinateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoordinateBg == null) {
        break missingId;
      }

      id = R.id.mgrs_view;
      MGRSCoordinateView mgrsView = ViewBindings.findChildViewById(rootView, id);
      if (mgrsView == null) {
        break missingId;
      }

      id = R.id.mission_coordinate_title;
      TextView missionCoordinateTitle = ViewBindings.findChildViewById(rootView, id);
      if (missionCoordinateTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // instead of a missing-view error.
      return new CommonLayoutCoordinateBinding((RelativeLayout) rootView, cgcsView,
          coordinateAdjustViewArrowDown, coordinateAdjustViewArrowLeft,
          coordinateAdjustViewArrowRight, coordinateAdjustViewArrowUp, coordinateLatEdit,
          coordinateLatTitle, coordinateLngEdit, coordinateLngTitle, csvSpinner, dmsLatCoordinate,
          dmsLngCoordinate, ivCoordinateBg, mgrsView, missionCoordinateTitle);
    }
    // For example, if cgcs_view exists but coordinate_adjust_view_arrow_down does not, id holds
    // the arrow-down id, the remaining thirteen lookups never happen, and the message carries that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
