/*
 * Turns the gear layout into a binding with one OutlineTextView. inflate attaches the layout's
 * views to the caller's parent and binds that parent. bind returns the binding, or throws when the
 * text view's ID cannot be found under the root.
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
 * @Description : 挡位
 */
public final class UxWidgetGearLevelBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; via inflate this is the caller's own container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final OutlineTextView tvGear;

  private UxWidgetGearLevelBinding(@NonNull View rootView, @NonNull OutlineTextView tvGear) {
    this.rootView = rootView;
    this.tvGear = tvGear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UxWidgetGearLevelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, because @NonNull is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so the lookups in bind search within parent.
    inflater.inflate(R.layout.ux_widget_gear_level, parent);
    return bind(parent);
  }

  @NonNull
  public static UxWidgetGearLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_gear;
      OutlineTextView tvGear = ViewBindings.findChildViewById(rootView, id);
      if (tvGear == null) {
        break missingId;
      }

      return new UxWidgetGearLevelBinding(rootView, tvGear);
    }
    // The break leaves id as tv_gear, whose full resource name is reported in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
