/*
 * Binds a frame-layout item with a single image view. inflate builds a detached root, optionally
 * adds it to parent, then calls bind, which finds the image view by id and casts the root.
 */
package com.ixteto.splitscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.splitscreen.R;

public final class MissionItemThrowerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imThrowerStatue;

  private MissionItemThrowerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imThrowerStatue) {
    this.rootView = rootView;
    this.imThrowerStatue = imThrowerStatue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionItemThrowerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionItemThrowerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root. Attaching, if requested, is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mission_item_thrower_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionItemThrowerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.im_thrower_statue;
      ImageView imThrowerStatue = ViewBindings.findChildViewById(rootView, id);
      if (imThrowerStatue == null) {
        break missingId;
      }

      // The root is cast only after the image view is found, so a missing view is reported by its
      // id before the root's class is ever checked.
      return new MissionItemThrowerLayoutBinding((FrameLayout) rootView, imThrowerStatue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
