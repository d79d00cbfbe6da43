/*
 * Binds three required views from layout_widget_gimbal_pitch after inflating the layout into a
 * given parent, which becomes the binding's root. inflate attaches the content to parent, then
 * bind looks up iv_gimbal_sacle, iv_pitch_angle and tv_pitch_angle in that order. A missing view
 * stops the lookups, and its resource name is thrown in a NullPointerException.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.widget.R;

public final class LayoutWidgetGimbalPitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivGimbalSacle;

  @NonNull
  public final ImageView ivPitchAngle;

  @NonNull
  public final TextView tvPitchAngle;

  private LayoutWidgetGimbalPitchBinding(@NonNull View rootView, @NonNull ImageView ivGimbalSacle,
      @NonNull ImageView ivPitchAngle, @NonNull TextView tvPitchAngle) {
    this.rootView = rootView;
    this.ivGimbalSacle = ivGimbalSacle;
    this.ivPitchAngle = ivPitchAngle;
    this.tvPitchAngle = tvPitchAngle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetGimbalPitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message parent before the inflater is
    // called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this inflate call attaches the content, so the ids end up beneath
    // parent, where bind searches.
    inflater.inflate(R.layout.layout_widget_gimbal_pitch, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutWidgetGimbalPitchBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_gimbal_sacle;
      ImageView ivGimbalSacle = ViewBindings.findChildViewById(rootView, id);
      if (ivGimbalSacle == null) {
        break missingId;
      }

      id = R.id.iv_pitch_angle;
      ImageView ivPitchAngle = ViewBindings.findChildViewById(rootView, id);
      if (ivPitchAngle == null) {
        break missingId;
      }

      id = R.id.tv_pitch_angle;
      TextView tvPitchAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvPitchAngle == null) {
        break missingId;
      }

      // No cast is applied, so the root may be any view type; getRoot returns it as a View.
      return new LayoutWidgetGimbalPitchBinding(rootView, ivGimbalSacle, ivPitchAngle, tvPitchAngle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
