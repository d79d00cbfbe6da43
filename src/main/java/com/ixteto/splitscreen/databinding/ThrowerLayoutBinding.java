/*
 * Binds the thrower_layout layout, keeping its ConstraintLayout root and the one ImageView with ID
 * fl_thrower. inflate creates the tree and bind looks the image up, throwing if it is absent.
 */
package com.ixteto.splitscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.splitscreen.R;

public final class ThrowerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flThrower;

  /**
   * Private so that bind, which has already checked the image exists, is the only way to build a
   * binding.
   */
  private ThrowerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView flThrower) {
    this.rootView = rootView;
    this.flThrower = flThrower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThrowerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThrowerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when asked, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.thrower_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThrowerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // With a single lookup, this block either returns a binding or falls through to the throw with
    // id set to fl_thrower.
    missingId: {
      id = R.id.fl_thrower;
      ImageView flThrower = ViewBindings.findChildViewById(rootView, id);
      if (flThrower == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ThrowerLayoutBinding((ConstraintLayout) rootView, flThrower);
    }
    // Converts the missing ID into its resource name, so the message names the view instead of a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
