/*
 * Binds the zoom tag text and the zoom value text of the widget_layout_lens_zoom layout. The
 * layout is inflated directly into a parent that the caller supplies, and that parent becomes the
 * root, so getRoot returns the caller's own container rather than a view created here.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.widget.R;

public final class WidgetLayoutLensZoomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvZoomTag;

  @NonNull
  public final AppCompatTextView tvZoomValue;

  private WidgetLayoutLensZoomBinding(@NonNull View rootView, @NonNull TextView tvZoomTag,
      @NonNull AppCompatTextView tvZoomValue) {
    this.rootView = rootView;
    this.tvZoomTag = tvZoomTag;
    this.tvZoomValue = tvZoomValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutLensZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is rejected before inflating, because the views need a container to land in.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_layout_lens_zoom, parent);
    // bind is given the parent because the two-argument inflate attached the layout's views to it.
    return bind(parent);
  }

  @NonNull
  public static WidgetLayoutLensZoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_zoom_tag;
      TextView tvZoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvZoomTag == null) {
        break missingId;
      }

      id = R.id.tv_zoom_value;
      // The target is declared as AppCompatTextView, so the view under tv_zoom_value must be of
      // that type or a subclass. Otherwise the assignment fails with ClassCastException instead of
      // the missing-view exception.
      AppCompatTextView tvZoomValue = ViewBindings.findChildViewById(rootView, id);
      if (tvZoomValue == null) {
        break missingId;
      }

      return new WidgetLayoutLensZoomBinding(rootView, tvZoomTag, tvZoomValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
