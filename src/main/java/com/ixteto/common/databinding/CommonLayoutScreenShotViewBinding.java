/*
 * Binds the screen-shot layout, a LinearLayout root holding one ShapeableImageView, through the
 * inflate-then-bind path. bind either returns a binding with the image view or throws, naming
 * rciv_shot.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CommonLayoutScreenShotViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child field; ShapeableImageView comes from the Material Components library.
   */
  @NonNull
  public final ShapeableImageView rcivShot;

  private CommonLayoutScreenShotViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView rcivShot) {
    this.rootView = rootView;
    this.rcivShot = rcivShot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutScreenShotViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutScreenShotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so the value handed to bind is always the LinearLayout
    // root.
    View root = inflater.inflate(R.layout.common_layout_screen_shot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutScreenShotViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // With a single required view, the id reported on failure can only be rciv_shot.
    missingId: {
      id = R.id.rciv_shot;
      ShapeableImageView rcivShot = ViewBindings.findChildViewById(rootView, id);
      if (rcivShot == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new CommonLayoutScreenShotViewBinding((LinearLayout) rootView, rcivShot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
