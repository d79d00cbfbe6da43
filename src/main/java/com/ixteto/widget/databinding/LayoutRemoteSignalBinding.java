/*
 * Binds the three required views of layout_remote_signal, rooted at a LinearLayout, to final
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * iv_triangle, tv_band_mode and tv_voltage_value in that order and builds an instance only when
 * all three exist. Otherwise the first missing id is named in a NullPointerException.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.widget.R;

public final class LayoutRemoteSignalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView tvBandMode;

  @NonNull
  public final TextView tvVoltageValue;

  private LayoutRemoteSignalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTriangle,
      @NonNull TextView tvBandMode, @NonNull TextView tvVoltageValue) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.tvBandMode = tvBandMode;
    this.tvVoltageValue = tvVoltageValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemoteSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemoteSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout parameters but does not attach. Attaching happens below
    // only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_remote_signal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a root lacking only tv_voltage_value passes the first two lookups, breaks with id set
   * to R.id.tv_voltage_value, and throws an exception naming that resource.
   */
  @NonNull
  public static LayoutRemoteSignalBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.tv_band_mode;
      TextView tvBandMode = ViewBindings.findChildViewById(rootView, id);
      if (tvBandMode == null) {
        break missingId;
      }

      id = R.id.tv_voltage_value;
      TextView tvVoltageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltageValue == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; it runs only after all three views were
      // found.
      return new LayoutRemoteSignalBinding((LinearLayout) rootView, ivTriangle, tvBandMode,
          tvVoltageValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
