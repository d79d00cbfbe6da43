/*
 * Binds mission_popwindow_virtual_zoom_setting: a ConstraintLayout root holding llQuick, a
 * VirtualZoomScaleView in scale, and seven TextViews. Callers get an instance only from inflate or
 * bind. inflate creates the tree, adds it to a parent when asked, and passes the tree's root to
 * bind. bind checks the nine IDs in turn and either returns a fully populated binding or throws,
 * naming the first ID it could not find.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.widget.R;
import com.ixteto.widget.widget.lenszoom.VirtualZoomScaleView;

public final class MissionPopwindowVirtualZoomSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llQuick;

  /**
   * A view with this ID but of another class fails with ClassCastException at its assignment in
   * bind, rather than being reported as missing.
   */
  @NonNull
  public final VirtualZoomScaleView scale;

  @NonNull
  public final TextView tvQuick3;

  @NonNull
  public final TextView tvQuick5;

  @NonNull
  public final TextView tvQuickMax;

  @NonNull
  public final TextView tvQuickMax16;

  @NonNull
  public final TextView tvQuickMax2;

  @NonNull
  public final TextView tvQuickMax4;

  @NonNull
  public final TextView tvQuickMax8;

  /**
   * Only bind constructs instances, passing each view in field order after its null check.
   */
  private MissionPopwindowVirtualZoomSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llQuick, @NonNull VirtualZoomScaleView scale,
      @NonNull TextView tvQuick3, @NonNull TextView tvQuick5, @NonNull TextView tvQuickMax,
      @NonNull TextView tvQuickMax16, @NonNull TextView tvQuickMax2, @NonNull TextView tvQuickMax4,
      @NonNull TextView tvQuickMax8) {
    this.rootView = rootView;
    this.llQuick = llQuick;
    this.scale = scale;
    this.tvQuick3 = tvQuick3;
    this.tvQuick5 = tvQuick5;
    this.tvQuickMax = tvQuickMax;
    this.tvQuickMax16 = tvQuickMax16;
    this.tvQuickMax2 = tvQuickMax2;
    this.tvQuickMax4 = tvQuickMax4;
    this.tvQuickMax8 = tvQuickMax8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionPopwindowVirtualZoomSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives a detached root and
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionPopwindowVirtualZoomSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for the root's LayoutParams; attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.mission_popwindow_virtual_zoom_setting, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionPopwindowVirtualZoomSettingBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one is reported by its ID.
    int id;
    // A null lookup leaves id set to that view's ID and jumps past the return to the error code.
    missingId: {
      id = R.id.ll_quick;
      LinearLayout llQuick = ViewBindings.findChildViewById(rootView, id);
      if (llQuick == null) {
        break missingId;
      }

      id = R.id.scale;
      VirtualZoomScaleView scale = ViewBindings.findChildViewById(rootView, id);
      if (scale == null) {
        break missingId;
      }

      id = R.id.tv_quick_3;
      TextView tvQuick3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuick3 == null) {
        break missingId;
      }

      id = R.id.tv_quick_5;
      TextView tvQuick5 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuick5 == null) {
        break missingId;
      }

      id = R.id.tv_quick_max;
      TextView tvQuickMax = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickMax == null) {
        break missingId;
      }

      id = R.id.tv_quick_max_16;
      TextView tvQuickMax16 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickMax16 == null) {
        break missingId;
      }

      id = R.id.tv_quick_max_2;
      TextView tvQuickMax2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickMax2 == null) {
        break missingId;
      }

      id = R.id.tv_quick_max_4;
      TextView tvQuickMax4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickMax4 == null) {
        break missingId;
      }

      id = R.id.tv_quick_max_8;
      TextView tvQuickMax8 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickMax8 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MissionPopwindowVirtualZoomSettingBinding((ConstraintLayout) rootView, llQuick,
          scale, tvQuick3, tvQuick5, tvQuickMax, tvQuickMax16, tvQuickMax2, tvQuickMax4,
          tvQuickMax8);
    }
    // For example, a layout without tv_quick_max_16 fails at the sixth lookup and the message
    // names that ID, even if later IDs are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
