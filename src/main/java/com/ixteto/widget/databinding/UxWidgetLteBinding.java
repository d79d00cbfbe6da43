/*
 * Turns the LTE layout into a binding with two ImageViews. inflate attaches the layout's views to
 * the given parent and then binds that parent. bind looks up drone_lte first and remote_lte
 * second, then either returns both or throws with the name of the first missing ID.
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
 * @Description : LTE信号
 */
public final class UxWidgetLteBinding implements ViewBinding {
  /**
   * When created through inflate this is the parent passed in, not a view made from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView droneLte;

  @NonNull
  public final ImageView remoteLte;

  private UxWidgetLteBinding(@NonNull View rootView, @NonNull ImageView droneLte,
      @NonNull ImageView remoteLte) {
    this.rootView = rootView;
    this.droneLte = droneLte;
    this.remoteLte = remoteLte;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UxWidgetLteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, since the annotation is not checked at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent as the root puts the views inside it, so bind must search parent.
    inflater.inflate(R.layout.ux_widget_lte, parent);
    return bind(parent);
  }

  @NonNull
  public static UxWidgetLteBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order of lookups decides which ID is reported when both image views are absent;
    // drone_lte is checked first.
    missingId: {
      id = R.id.drone_lte;
      ImageView droneLte = ViewBindings.findChildViewById(rootView, id);
      if (droneLte == null) {
        break missingId;
      }

      id = R.id.remote_lte;
      ImageView remoteLte = ViewBindings.findChildViewById(rootView, id);
      if (remoteLte == null) {
        break missingId;
      }

      return new UxWidgetLteBinding(rootView, droneLte, remoteLte);
    }
    // getResourceName turns the failing int ID into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
