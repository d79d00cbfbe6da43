/*
 * Binds the one ImageView of the widget_layout_linkage_zoom layout, which is inflated into a
 * caller-supplied parent; that parent then acts as the binding's root.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.widget.R;

public final class WidgetLayoutLinkageZoomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLinkageZoom;

  private WidgetLayoutLinkageZoomBinding(@NonNull View rootView,
      @NonNull ImageView ivLinkageZoom) {
    this.rootView = rootView;
    this.ivLinkageZoom = ivLinkageZoom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutLinkageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why bind below is
    // handed parent rather than a fresh root.
    inflater.inflate(R.layout.widget_layout_linkage_zoom, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetLayoutLinkageZoomBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, the label has a single exit: a missing iv_linkage_zoom jumps to
    // the exception that names it.
    missingId: {
      id = R.id.iv_linkage_zoom;
      ImageView ivLinkageZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkageZoom == null) {
        break missingId;
      }

      return new WidgetLayoutLinkageZoomBinding(rootView, ivLinkageZoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
