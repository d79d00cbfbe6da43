/*
 * Gives typed access to the views of the setting_iso_widget layout. Either inflate overload
 * inflates that layout detached, optionally adds it to a parent, and calls bind on the root. bind
 * looks up seven required child views in a fixed order and passes them with the root to the
 * private constructor; if any is absent it throws before a binding is created.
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

public final class SettingIsoWidgetBinding implements ViewBinding {
  /**
   * The layout root; bind casts the given view to ConstraintLayout only after all child lookups
   * succeeded, so a wrong root type surfaces as ClassCastException, not as a missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iso;

  @NonNull
  public final TextView isoAuto;

  @NonNull
  public final ScaleView isoScale;

  @NonNull
  public final TextView isoValue;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView min;

  private SettingIsoWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView iso,
      @NonNull TextView isoAuto, @NonNull ScaleView isoScale, @NonNull TextView isoValue,
      @NonNull View line2, @NonNull TextView max, @NonNull TextView min) {
    this.rootView = rootView;
    this.iso = iso;
    this.isoAuto = isoAuto;
    this.isoScale = isoScale;
    this.isoValue = isoValue;
    this.line2 = line2;
    this.max = max;
    this.min = min;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingIsoWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if non-null, is used only for the root's layout params; attachToParent true requires a
   * non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static SettingIsoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_iso_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView, so the max and min IDs that the other widget bindings also use
   * resolve to this layout's own views.
   */
  @NonNull
  public static SettingIsoWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      id = R.id.iso;
      TextView iso = ViewBindings.findChildViewById(rootView, id);
      if (iso == null) {
        break missingId;
      }

      id = R.id.iso_auto;
      TextView isoAuto = ViewBindings.findChildViewById(rootView, id);
      if (isoAuto == null) {
        break missingId;
      }

      id = R.id.iso_scale;
      ScaleView isoScale = ViewBindings.findChildViewById(rootView, id);
      if (isoScale == null) {
        break missingId;
      }

      id = R.id.iso_value;
      TextView isoValue = ViewBindings.findChildViewById(rootView, id);
      if (isoValue == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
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

      return new SettingIsoWidgetBinding((ConstraintLayout) rootView, iso, isoAuto, isoScale,
          isoValue, line2, max, min);
    }
    // Reports just the first absent ID in lookup order: with iso_value and line2 both missing, the
    // message names iso_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
