/*
 * Binds a layout whose root is a single ImageView with no children to look up, so bind only checks
 * for null and casts. inflate builds the view, optionally attaches it, and wraps it.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixteto.widget.R;

public final class WidgetLayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private WidgetLayoutEmptyViewBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the image view detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutEmptyViewBinding bind(@NonNull View rootView) {
    // Gives a null rootView the message rootView; a root that is not an ImageView passes this
    // check and fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetLayoutEmptyViewBinding((ImageView) rootView);
  }
}
