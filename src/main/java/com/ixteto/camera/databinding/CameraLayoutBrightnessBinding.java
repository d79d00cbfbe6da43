/*
 * Binds the camera_layout_brightness layout: a LinearLayout root holding an ImageView, a nested
 * LinearLayout and a SeekBar. inflate builds the tree and hands it to bind, which fetches the
 * three children by id and either returns the binding or throws naming the first id it could not
 * find.
 */
package com.ixteto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.camera.R;

public final class CameraLayoutBrightnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, cast in bind instead of found by id, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout clLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llElectric;

  @NonNull
  public final SeekBar sbSeek;

  private CameraLayoutBrightnessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clLayout, @NonNull ImageView ivClose, @NonNull LinearLayout llElectric,
      @NonNull SeekBar sbSeek) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivClose = ivClose;
    this.llElectric = llElectric;
    this.sbSeek = sbSeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraLayoutBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraLayoutBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent; attaching is
    // left to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.camera_layout_brightness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraLayoutBrightnessBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout clLayout = (LinearLayout) rootView;

      // Lookups run in the order iv_close, ll_electric, sb_seek; the first one missing is the name
      // the exception carries.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_electric;
      LinearLayout llElectric = ViewBindings.findChildViewById(rootView, id);
      if (llElectric == null) {
        break missingId;
      }

      id = R.id.sb_seek;
      SeekBar sbSeek = ViewBindings.findChildViewById(rootView, id);
      if (sbSeek == null) {
        break missingId;
      }

      return new CameraLayoutBrightnessBinding((LinearLayout) rootView, clLayout, ivClose,
          llElectric, sbSeek);
    }
    // id still holds the id that returned null, turned here into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
