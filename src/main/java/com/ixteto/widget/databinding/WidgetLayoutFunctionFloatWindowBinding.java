/*
 * Binds the single RecyclerView of the widget_layout_function_float_window layout. The layout's
 * views are inflated straight into a caller-supplied parent rather than under a root of their own,
 * so that parent serves both as the binding's root and as the view bind searches.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.widget.R;

public final class WidgetLayoutFunctionFloatWindowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView fvArea;

  private WidgetLayoutFunctionFloatWindowBinding(@NonNull View rootView,
      @NonNull RecyclerView fvArea) {
    this.rootView = rootView;
    this.fvArea = fvArea;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutFunctionFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent is mandatory here because the layout's views are added to it. A null parent fails
    // at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_layout_function_float_window, parent);
    // bind searches the parent, which now holds the inflated views, so getRoot returns the
    // caller's own container.
    return bind(parent);
  }

  @NonNull
  public static WidgetLayoutFunctionFloatWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fv_area;
      RecyclerView fvArea = ViewBindings.findChildViewById(rootView, id);
      if (fvArea == null) {
        break missingId;
      }

      return new WidgetLayoutFunctionFloatWindowBinding(rootView, fvArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
