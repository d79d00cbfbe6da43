/*
 * Binds the camera_fragment_night_vision_setting layout, a FrameLayout root with a LinearLayout
 * cl_root and a view_photo_size row, to typed final fields. inflate creates the layout and passes
 * the root to bind. bind throws a NullPointerException naming the first required id it cannot
 * find. Otherwise it builds the binding through the private constructor.
 */
package com.ixteto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.camera.R;
import com.ixteto.common.widget.CommonItemRadioCheck;

public final class CameraFragmentNightVisionSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clRoot;

  /**
   * Same object as rootView; bind takes it from the cast root, not from an id lookup.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final CommonItemRadioCheck viewPhotoSize;

  private CameraFragmentNightVisionSettingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout clRoot, @NonNull FrameLayout flRoot,
      @NonNull CommonItemRadioCheck viewPhotoSize) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flRoot = flRoot;
    this.viewPhotoSize = viewPhotoSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraFragmentNightVisionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraFragmentNightVisionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; the parent, if any, only supplies its layout
    // parameters.
    View root = inflater.inflate(R.layout.camera_fragment_night_vision_setting, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraFragmentNightVisionSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_root;
      LinearLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      // This cast runs after the cl_root lookup, so a missing cl_root is reported before a wrong
      // root type is detected.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.view_photo_size;
      CommonItemRadioCheck viewPhotoSize = ViewBindings.findChildViewById(rootView, id);
      if (viewPhotoSize == null) {
        break missingId;
      }

      // Reached only when both children were found.
      return new CameraFragmentNightVisionSettingBinding((FrameLayout) rootView, clRoot, flRoot,
          viewPhotoSize);
    }
    // Converts the id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
