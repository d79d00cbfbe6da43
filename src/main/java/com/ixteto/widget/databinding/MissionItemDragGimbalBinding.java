/*
 * Wraps the mission_item_drag_gimbal layout in a binding that exposes only its FrameLayout root
 * and no child views; inflate works as in the other bindings, with the layout inflated against
 * parent but attached only when attachToParent is true.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixteto.widget.R;

/**
 * A view binding for the dragGimbal.
 */
public final class MissionItemDragGimbalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MissionItemDragGimbalBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionItemDragGimbalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionItemDragGimbalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mission_item_drag_gimbal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind makes no ID lookups, so its only checks are the explicit null test and the FrameLayout
   * cast, which throws ClassCastException for any other root type.
   */
  @NonNull
  public static MissionItemDragGimbalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MissionItemDragGimbalBinding((FrameLayout) rootView);
  }
}
