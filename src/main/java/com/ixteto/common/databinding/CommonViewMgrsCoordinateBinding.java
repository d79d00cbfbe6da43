package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

/**
 * Binding with a LinearLayout root holding four required text fields.
 */
public final class CommonViewMgrsCoordinateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCoordinateEasting;

  @NonNull
  public final EditText etCoordinateNorthing;

  @NonNull
  public final EditText etCoordinateSquare;

  @NonNull
  public final EditText etCoordinateZone;

  private CommonViewMgrsCoordinateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCoordinateEasting, @NonNull EditText etCoordinateNorthing,
      @NonNull EditText etCoordinateSquare, @NonNull EditText etCoordinateZone) {
    this.rootView = rootView;
    this.etCoordinateEasting = etCoordinateEasting;
    this.etCoordinateNorthing = etCoordinateNorthing;
    this.etCoordinateSquare = etCoordinateSquare;
    this.etCoordinateZone = etCoordinateZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewMgrsCoordinateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewMgrsCoordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done below when requested.
    View root = inflater.inflate(R.layout.common_view_mgrs_coordinate, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewMgrsCoordinateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run easting, northing, square, then zone. After a break, id holds the first one that
    // was missing.
    missingId: {
      id = R.id.et_coordinate_easting;
      EditText etCoordinateEasting = ViewBindings.findChildViewById(rootView, id);
      if (etCoordinateEasting == null) {
        break missingId;
      }

      id = R.id.et_coordinate_northing;
      EditText etCoordinateNorthing = ViewBindings.findChildViewById(rootView, id);
      if (etCoordinateNorthing == null) {
        break missingId;
      }

      id = R.id.et_coordinate_square;
      EditText etCoordinateSquare = ViewBindings.findChildViewById(rootView, id);
      if (etCoordinateSquare == null) {
        break missingId;
      }

      id = R.id.et_coordinate_zone;
      EditText etCoordinateZone = ViewBindings.findChildViewById(rootView, id);
      if (etCoordinateZone == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new CommonViewMgrsCoordinateBinding((LinearLayout) rootView, etCoordinateEasting,
          etCoordinateNorthing, etCoordinateSquare, etCoordinateZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
