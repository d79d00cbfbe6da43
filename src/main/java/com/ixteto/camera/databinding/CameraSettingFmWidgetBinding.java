/*
 * Keeps references to the views of the camera_setting_fm_widget layout: two text labels, two image
 * labels, a LinearLayout, a divider view, a ScaleView and a value text. The inflate overloads
 * create the layout and hand its root to bind; bind looks up the eight children in a fixed order
 * and builds the holder through the private constructor only when each one is present. The root
 * must be a ConstraintLayout because bind casts it.
 */
package com.ixteto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.camera.R;
import com.ixteto.ui.scale.ScaleView;

public final class CameraSettingFmWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView af;

  @NonNull
  public final AppCompatImageView label1;

  @NonNull
  public final AppCompatImageView label2;

  /**
   * Filled from the view whose id is R.id.layout, not an id matching the field's name.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView mf;

  @NonNull
  public final ScaleView mfScale;

  @NonNull
  public final TextView mfValue;

  private CameraSettingFmWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView af,
      @NonNull AppCompatImageView label1, @NonNull AppCompatImageView label2,
      @NonNull LinearLayout layout_2, @NonNull View line1, @NonNull TextView mf,
      @NonNull ScaleView mfScale, @NonNull TextView mfValue) {
    this.rootView = rootView;
    this.af = af;
    this.label1 = label1;
    this.label2 = label2;
    this.layout_2 = layout_2;
    this.line1 = line1;
    this.mf = mf;
    this.mfScale = mfScale;
    this.mfValue = mfValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraSettingFmWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraSettingFmWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only builds layout params from parent; attaching happens by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.camera_setting_fm_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraSettingFmWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.af;
      TextView af = ViewBindings.findChildViewById(rootView, id);
      if (af == null) {
        break missingId;
      }

      id = R.id.label1;
      AppCompatImageView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      AppCompatImageView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // Example: if this lookup fails, id stays R.id.layout and the message names layout, not
      // layout_2.
      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.mf;
      TextView mf = ViewBindings.findChildViewById(rootView, id);
      if (mf == null) {
        break missingId;
      }

      id = R.id.mf_scale;
      ScaleView mfScale = ViewBindings.findChildViewById(rootView, id);
      if (mfScale == null) {
        break missingId;
      }

      id = R.id.mf_value;
      TextView mfValue = ViewBindings.findChildViewById(rootView, id);
      if (mfValue == null) {
        break missingId;
      }

      return new CameraSettingFmWidgetBinding((ConstraintLayout) rootView, af, label1, label2,
          layout2, line1, mf, mfScale, mfValue);
    }
    // Turns the failed id into its resource name for the message; id is always the last lookup
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
