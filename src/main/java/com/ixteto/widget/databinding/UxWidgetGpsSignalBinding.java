/*
 * Turns the GPS signal layout into a binding with six child views, among them an RTK container and
 * its two text views. inflate attaches the layout's views to the caller's parent and passes that
 * parent to bind. bind looks the six IDs up one by one under the root and builds the binding only
 * when all are found. Otherwise it throws at the first one that is missing, so no partly filled
 * binding can exist.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.OutlineTextView;
import com.ixteto.widget.R;

/**
 * @Description : GPS信号
 */
public final class UxWidgetGpsSignalBinding implements ViewBinding {
  /**
   * Holds the view given to bind; after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivGpsSignal;

  /**
   * Typed as ConstraintLayout, so the view with ID layout_rtk must be that class for the typed
   * lookup in bind to hold.
   */
  @NonNull
  public final ConstraintLayout layoutRtk;

  @NonNull
  public final OutlineTextView tvGpsCount;

  @NonNull
  public final OutlineTextView tvGpsSignalStrength;

  @NonNull
  public final TextView tvRtkFix;

  @NonNull
  public final TextView tvRtkState;

  private UxWidgetGpsSignalBinding(@NonNull View rootView, @NonNull ImageView ivGpsSignal,
      @NonNull ConstraintLayout layoutRtk, @NonNull OutlineTextView tvGpsCount,
      @NonNull OutlineTextView tvGpsSignalStrength, @NonNull TextView tvRtkFix,
      @NonNull TextView tvRtkState) {
    this.rootView = rootView;
    this.ivGpsSignal = ivGpsSignal;
    this.layoutRtk = layoutRtk;
    this.tvGpsCount = tvGpsCount;
    this.tvGpsSignalStrength = tvGpsSignalStrength;
    this.tvRtkFix = tvRtkFix;
    this.tvRtkState = tvRtkState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UxWidgetGpsSignalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because the @NonNull annotation does not prevent a null from arriving
    // at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent here, which is why parent, not a new root, is bound next.
    inflater.inflate(R.layout.ux_widget_gps_signal, parent);
    return bind(parent);
  }

  @NonNull
  public static UxWidgetGpsSignalBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order and each one overwrites id before it runs. If both tv_gps_count
    // and tv_rtk_fix are absent, only tv_gps_count is reported, because its break comes first.
    missingId: {
      id = R.id.iv_gps_signal;
      ImageView ivGpsSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivGpsSignal == null) {
        break missingId;
      }

      id = R.id.layout_rtk;
      ConstraintLayout layoutRtk = ViewBindings.findChildViewById(rootView, id);
      if (layoutRtk == null) {
        break missingId;
      }

      id = R.id.tv_gps_count;
      OutlineTextView tvGpsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsCount == null) {
        break missingId;
      }

      id = R.id.tv_gps_signal_strength;
      OutlineTextView tvGpsSignalStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsSignalStrength == null) {
        break missingId;
      }

      id = R.id.tv_rtk_fix;
      TextView tvRtkFix = ViewBindings.findChildViewById(rootView, id);
      if (tvRtkFix == null) {
        break missingId;
      }

      id = R.id.tv_rtk_state;
      TextView tvRtkState = ViewBindings.findChildViewById(rootView, id);
      if (tvRtkState == null) {
        break missingId;
      }

      return new UxWidgetGpsSignalBinding(rootView, ivGpsSignal, layoutRtk, tvGpsCount,
          tvGpsSignalStrength, tvRtkFix, tvRtkState);
    }
    // id holds the ID from the last assignment before the break, which is the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
