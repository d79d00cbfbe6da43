/*
 * Binds the setting_profession_imaging layout, whose root holds views of the types EVWidget,
 * FWidget, ISOWidget, MFWidget, SWidget and WBWidget plus a NestedScrollView. inflate creates the
 * tree without letting the inflater attach it, then hands the root to bind. bind finds each view
 * by ID and builds the binding only when all seven are present.
 */
package com.ixteto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.camera.R;
import com.ixteto.camera.view.widget.EVWidget;
import com.ixteto.camera.view.widget.FWidget;
import com.ixteto.camera.view.widget.ISOWidget;
import com.ixteto.camera.view.widget.MFWidget;
import com.ixteto.camera.view.widget.SWidget;
import com.ixteto.camera.view.widget.WBWidget;

public final class SettingProfessionImagingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EVWidget ev;

  @NonNull
  public final FWidget f;

  @NonNull
  public final ISOWidget iso;

  @NonNull
  public final MFWidget mf;

  @NonNull
  public final SWidget s;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final WBWidget wb;

  /**
   * Called only from bind once every view was found; the fields are final, so a binding keeps
   * these exact views.
   */
  private SettingProfessionImagingBinding(@NonNull ConstraintLayout rootView, @NonNull EVWidget ev,
      @NonNull FWidget f, @NonNull ISOWidget iso, @NonNull MFWidget mf, @NonNull SWidget s,
      @NonNull NestedScrollView scroll, @NonNull WBWidget wb) {
    this.rootView = rootView;
    this.ev = ev;
    this.f = f;
    this.iso = iso;
    this.mf = mf;
    this.s = s;
    this.scroll = scroll;
    this.wb = wb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent-derived layout params.
   */
  @NonNull
  public static SettingProfessionImagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingProfessionImagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach off so root is the layout's own root, which bind needs;
    // otherwise the inflater would return parent.
    View root = inflater.inflate(R.layout.setting_profession_imaging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById result is cast to its variable's declared type, so a view with the
   * right ID but another class throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static SettingProfessionImagingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      id = R.id.ev;
      EVWidget ev = ViewBindings.findChildViewById(rootView, id);
      if (ev == null) {
        break missingId;
      }

      id = R.id.f;
      FWidget f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.iso;
      ISOWidget iso = ViewBindings.findChildViewById(rootView, id);
      if (iso == null) {
        break missingId;
      }

      id = R.id.mf;
      MFWidget mf = ViewBindings.findChildViewById(rootView, id);
      if (mf == null) {
        break missingId;
      }

      id = R.id.s;
      SWidget s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      // The scroll view is found like the widgets, by ID anywhere below rootView, not only among
      // its direct children.
      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.wb;
      WBWidget wb = ViewBindings.findChildViewById(rootView, id);
      if (wb == null) {
        break missingId;
      }

      return new SettingProfessionImagingBinding((ConstraintLayout) rootView, ev, f, iso, mf, s,
          scroll, wb);
    }
    // For a missing wb the message is the fixed prefix followed by a resource name ending in
    // :id/wb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
