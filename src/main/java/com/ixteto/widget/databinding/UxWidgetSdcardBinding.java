/*
 * Turns the SD card layout into a binding with one ImageView. inflate attaches the layout's views
 * to the caller's parent and binds that parent. bind returns the binding, or throws with the
 * resource name of the image view's ID when it is missing.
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
 * @Description : SD卡状态
 */
public final class UxWidgetSdcardBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate it is the caller's own container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAircraftNoSdcard;

  private UxWidgetSdcardBinding(@NonNull View rootView, @NonNull ImageView ivAircraftNoSdcard) {
    this.rootView = rootView;
    this.ivAircraftNoSdcard = ivAircraftNoSdcard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UxWidgetSdcardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail immediately, because the annotation is not
    // checked at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With parent as the root, the views are added to it and parent becomes the search root for
    // bind.
    inflater.inflate(R.layout.ux_widget_sdcard, parent);
    return bind(parent);
  }

  @NonNull
  public static UxWidgetSdcardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_aircraft_no_sdcard;
      ImageView ivAircraftNoSdcard = ViewBindings.findChildViewById(rootView, id);
      if (ivAircraftNoSdcard == null) {
        break missingId;
      }

      return new UxWidgetSdcardBinding(rootView, ivAircraftNoSdcard);
    }
    // Only reached when iv_aircraft_no_sdcard was not found, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
