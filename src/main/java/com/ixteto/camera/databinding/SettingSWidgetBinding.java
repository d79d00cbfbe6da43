/*
 * Wraps the setting_s_widget layout in typed view fields. inflate turns the layout into a detached
 * tree, optionally adds it to a parent, and passes its root to bind. bind resolves seven child
 * views by ID and calls the private constructor only when none is missing.
 */
package com.ixteto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.camera.R;
import com.ixteto.ui.scale.ScaleView;

public final class SettingSWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView sAuto;

  @NonNull
  public final ScaleView sScale;

  @NonNull
  public final TextView sValue;

  /**
   * bind passes the views positionally in this order; several share type TextView, so a reordered
   * parameter list still compiles but mixes up fields unless the call in bind changes too.
   */
  private SettingSWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull View line3,
      @NonNull TextView max, @NonNull TextView min, @NonNull TextView s, @NonNull TextView sAuto,
      @NonNull ScaleView sScale, @NonNull TextView sValue) {
    this.rootView = rootView;
    this.line3 = line3;
    this.max = max;
    this.min = min;
    this.s = s;
    this.sAuto = sAuto;
    this.sScale = sScale;
    this.sValue = sValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a null parent and no attaching.
   */
  @NonNull
  public static SettingSWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingSWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_s_widget, parent, false);
    // Attached only after inflation, so inflate never returns parent instead of the layout root; a
    // null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks line3 first and s_value last, and only the first absent ID reaches the exception
   * message.
   */
  @NonNull
  public static SettingSWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.max;
      TextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.s;
      TextView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.s_auto;
      TextView sAuto = ViewBindings.findChildViewById(rootView, id);
      if (sAuto == null) {
        break missingId;
      }

      id = R.id.s_scale;
      ScaleView sScale = ViewBindings.findChildViewById(rootView, id);
      if (sScale == null) {
        break missingId;
      }

      id = R.id.s_value;
      TextView sValue = ViewBindings.findChildViewById(rootView, id);
      if (sValue == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException otherwise, even when
      // all seven views exist.
      return new SettingSWidgetBinding((ConstraintLayout) rootView, line3, max, min, s, sAuto,
          sScale, sValue);
    }
    // getResourceName gives the package:type/entry form, e.g. a name ending in :id/s_auto when
    // s_auto is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
