/*
 * Binds the album_layout_no_data layout, whose root LinearLayout is also the only view the binding
 * exposes. bind does no child lookups, it just checks for null and casts, so it can be reused on
 * an included view, as the SD-card fragment binding does.
 */
package com.ixteto.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixteto.album.R;

public final class AlbumLayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because the container is the layout's root.
   */
  @NonNull
  public final LinearLayout llContainerNoData;

  private AlbumLayoutNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainerNoData) {
    this.rootView = rootView;
    this.llContainerNoData = llContainerNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumLayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout params from XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumLayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.album_layout_no_data, parent, false);
    // parent must be non-null here, since it is added to directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumLayoutNoDataBinding bind(@NonNull View rootView) {
    // Guards the explicit null case with a NullPointerException named after the argument, as there
    // is no child lookup to fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a LinearLayout, for example when the
    // include tag points at a layout with a different root type.
    LinearLayout llContainerNoData = (LinearLayout) rootView;

    return new AlbumLayoutNoDataBinding((LinearLayout) rootView, llContainerNoData);
  }
}
