/*
 * Turns the flight mode layout into a binding with a single OutlineTextView. inflate attaches the
 * layout's views to the given parent and then binds that parent. bind either returns the binding
 * or throws with the name of the missing ID.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.OutlineTextView;
import com.ixteto.widget.R;

/**
 * @Description : 飞行模式
 */
public final class UxWidgetFlightModeBinding implements ViewBinding {
  /**
   * Holds the view given to bind; when created through inflate this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final OutlineTextView flightMode;

  private UxWidgetFlightModeBinding(@NonNull View rootView,
      @NonNull OutlineTextView flightMode) {
    this.rootView = rootView;
    this.flightMode = flightMode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UxWidgetFlightModeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime, so this check fails fast with the name
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent as the root attaches the views to it and makes parent the view that
    // bind searches.
    inflater.inflate(R.layout.ux_widget_flight_mode, parent);
    return bind(parent);
  }

  @NonNull
  public static UxWidgetFlightModeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flight_mode;
      OutlineTextView flightMode = ViewBindings.findChildViewById(rootView, id);
      if (flightMode == null) {
        break missingId;
      }

      return new UxWidgetFlightModeBinding(rootView, flightMode);
    }
    // id is the one lookup performed, flight_mode, so its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
