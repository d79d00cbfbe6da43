/*
 * Maps the setting_f_widget layout's views to typed fields. inflate builds the tree and passes its
 * root to bind, and bind can also wrap a tree inflated elsewhere. bind resolves seven child views
 * by ID and constructs the binding only if all are present; otherwise it throws, naming the first
 * missing ID.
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

public final class SettingFWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView fAuto;

  @NonNull
  public final ScaleView fScale;

  @NonNull
  public final TextView fValue;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView min;

  private SettingFWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView f,
      @NonNull TextView fAuto, @NonNull ScaleView fScale, @NonNull TextView fValue,
      @NonNull View line4, @NonNull TextView max, @NonNull TextView min) {
    this.rootView = rootView;
    this.f = f;
    this.fAuto = fAuto;
    this.fScale = fScale;
    this.fValue = fValue;
    this.line4 = line4;
    this.max = max;
    this.min = min;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to a null parent with attachToParent false: the root stays detached and gets no
   * layout params from a container.
   */
  @NonNull
  public static SettingFWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_f_widget, parent, false);
    // The inflater is always told not to attach, because attaching there would make it return
    // parent rather than the layout root that bind needs; attaching with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order f, f_auto, f_scale, f_value, line4, max, min decides which ID the exception names
   * when several are missing.
   */
  @NonNull
  public static SettingFWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      id = R.id.f;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.f_auto;
      TextView fAuto = ViewBindings.findChildViewById(rootView, id);
      if (fAuto == null) {
        break missingId;
      }

      id = R.id.f_scale;
      ScaleView fScale = ViewBindings.findChildViewById(rootView, id);
      if (fScale == null) {
        break missingId;
      }

      id = R.id.f_value;
      TextView fValue = ViewBindings.findChildViewById(rootView, id);
      if (fValue == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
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

      return new SettingFWidgetBinding((ConstraintLayout) rootView, f, fAuto, fScale, fValue,
          line4, max, min);
    }
    // getResourceName yields the package:type/entry form, so a missing f_scale gives a message
    // ending in :id/f_scale.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
