/*
 * Exposes the views of the setting_ev_widget layout as typed fields. Both inflate overloads build
 * the tree from that layout and pass its root to bind, which finds seven child views by ID and
 * hands them, with the root, to the private constructor. An instance exists only if every lookup
 * succeeded, and its fields are final and set once.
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

public final class SettingEvWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ev;

  @NonNull
  public final TextView evAuto;

  @NonNull
  public final ScaleView evScale;

  @NonNull
  public final TextView evValue;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView min;

  private SettingEvWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ev,
      @NonNull TextView evAuto, @NonNull ScaleView evScale, @NonNull TextView evValue,
      @NonNull View line5, @NonNull TextView max, @NonNull TextView min) {
    this.rootView = rootView;
    this.ev = ev;
    this.evAuto = evAuto;
    this.evScale = evScale;
    this.evValue = evValue;
    this.line5 = line5;
    this.max = max;
    this.min = min;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params by a
   * container.
   */
  @NonNull
  public static SettingEvWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params here; attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static SettingEvWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_ev_widget, parent, false);
    // Attaching separately keeps root as the layout's own root, because inflating with attach on
    // would return parent and bind would search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing view in lookup order is reported: with ev_auto and min both absent, the
   * message names ev_auto.
   */
  @NonNull
  public static SettingEvWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      id = R.id.ev;
      TextView ev = ViewBindings.findChildViewById(rootView, id);
      if (ev == null) {
        break missingId;
      }

      id = R.id.ev_auto;
      TextView evAuto = ViewBindings.findChildViewById(rootView, id);
      if (evAuto == null) {
        break missingId;
      }

      id = R.id.ev_scale;
      ScaleView evScale = ViewBindings.findChildViewById(rootView, id);
      if (evScale == null) {
        break missingId;
      }

      id = R.id.ev_value;
      TextView evValue = ViewBindings.findChildViewById(rootView, id);
      if (evValue == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after all seven
      // lookups passed.
      return new SettingEvWidgetBinding((ConstraintLayout) rootView, ev, evAuto, evScale, evValue,
          line5, max, min);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
