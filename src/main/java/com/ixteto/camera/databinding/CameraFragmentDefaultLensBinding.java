/*
 * Binds the views of the camera_fragment_default_lens layout, whose root is a NestedScrollView, to
 * typed final fields. inflate creates the layout and hands its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind casts the root first, then looks up seven required
 * children by id in a fixed order. At the first missing child, it throws a NullPointerException
 * naming that id; otherwise it builds the binding through the private constructor.
 */
package com.ixteto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.camera.R;
import com.ixteto.common.widget.CommonItemRadioCheck;
import com.ixteto.common.widget.CommonItemText;
import com.ixteto.common.widget.scrollerpicker.ScrollerPickerHorView;

public final class CameraFragmentDefaultLensBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView, set from the cast root rather than found by id.
   */
  @NonNull
  public final NestedScrollView flRoot;

  @NonNull
  public final LinearLayout settingContent;

  @NonNull
  public final CommonItemRadioCheck viewPhotoFormat;

  @NonNull
  public final CommonItemRadioCheck viewPhotoSize;

  @NonNull
  public final ScrollerPickerHorView viewVideoFrameRate;

  @NonNull
  public final CommonItemText viewVideoFrameRateOne;

  @NonNull
  public final ScrollerPickerHorView viewVideoResolution;

  @NonNull
  public final CommonItemText viewVideoResolutionOne;

  /**
   * Private, so every instance comes from bind after all lookups have passed; it only stores the
   * references.
   */
  private CameraFragmentDefaultLensBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView flRoot, @NonNull LinearLayout settingContent,
      @NonNull CommonItemRadioCheck viewPhotoFormat, @NonNull CommonItemRadioCheck viewPhotoSize,
      @NonNull ScrollerPickerHorView viewVideoFrameRate,
      @NonNull CommonItemText viewVideoFrameRateOne,
      @NonNull ScrollerPickerHorView viewVideoResolution,
      @NonNull CommonItemText viewVideoResolutionOne) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.settingContent = settingContent;
    this.viewPhotoFormat = viewPhotoFormat;
    this.viewPhotoSize = viewPhotoSize;
    this.viewVideoFrameRate = viewVideoFrameRate;
    this.viewVideoFrameRateOne = viewVideoFrameRateOne;
    this.viewVideoResolution = viewVideoResolution;
    this.viewVideoResolutionOne = viewVideoResolutionOne;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraFragmentDefaultLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraFragmentDefaultLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; passing false keeps the
    // returned view the layout root itself.
    View root = inflater.inflate(R.layout.camera_fragment_default_lens, parent, false);
    // With attachToParent true, the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraFragmentDefaultLensBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a root that is not a NestedScrollView fails
      // with ClassCastException and never reaches the error path that reads id.
      NestedScrollView flRoot = (NestedScrollView) rootView;

      // Each id is assigned before its lookup; for example, if view_photo_size is missing, the
      // break leaves id at R.id.view_photo_size and the exception names that view.
      id = R.id.setting_content;
      LinearLayout settingContent = ViewBindings.findChildViewById(rootView, id);
      if (settingContent == null) {
        break missingId;
      }

      id = R.id.view_photo_format;
      CommonItemRadioCheck viewPhotoFormat = ViewBindings.findChildViewById(rootView, id);
      if (viewPhotoFormat == null) {
        break missingId;
      }

      id = R.id.view_photo_size;
      CommonItemRadioCheck viewPhotoSize = ViewBindings.findChildViewById(rootView, id);
      if (viewPhotoSize == null) {
        break missingId;
      }

      id = R.id.view_video_frame_rate;
      ScrollerPickerHorView viewVideoFrameRate = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoFrameRate == null) {
        break missingId;
      }

      id = R.id.view_video_frame_rate_one;
      CommonItemText viewVideoFrameRateOne = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoFrameRateOne == null) {
        break missingId;
      }

      id = R.id.view_video_resolution;
      ScrollerPickerHorView viewVideoResolution = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoResolution == null) {
        break missingId;
      }

      id = R.id.view_video_resolution_one;
      CommonItemText viewVideoResolutionOne = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoResolutionOne == null) {
        break missingId;
      }

      // Reached only when all seven children were found, so each @NonNull field holds a real view.
      return new CameraFragmentDefaultLensBinding((NestedScrollView) rootView, flRoot,
          settingContent, viewPhotoFormat, viewPhotoSize, viewVideoFrameRate, viewVideoFrameRateOne,
          viewVideoResolution, viewVideoResolutionOne);
    }
    // Converts the id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
