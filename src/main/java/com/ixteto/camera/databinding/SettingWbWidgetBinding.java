/*
 * Provides typed fields for the views of the setting_wb_widget layout, which include a
 * LinearLayout group alongside TextViews and a ScaleView. inflate builds the tree without
 * attaching through the inflater and calls bind on its root; bind also works on a tree inflated
 * elsewhere. bind looks up seven views by ID and either returns a fully populated binding or
 * throws, naming the first missing ID.
 */
package com.ixteto.camera.databinding;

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

import com.ixteto.camera.R;
import com.ixteto.ui.scale.ScaleView;

public final class SettingWbWidgetBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView wb;

  @NonNull
  public final TextView wbAuto;

  @NonNull
  public final LinearLayout wbGroup;

  @NonNull
  public final ScaleView wbScale;

  @NonNull
  public final TextView wbValue;

  /**
   * Invoked only from bind with views already checked for null; every field is final and set
   * exactly once here.
   */
  private SettingWbWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView max,
      @NonNull TextView min, @NonNull TextView wb, @NonNull TextView wbAuto,
      @NonNull LinearLayout wbGroup, @NonNull ScaleView wbScale, @NonNull TextView wbValue) {
    this.rootView = rootView;
    this.max = max;
    this.min = min;
    this.wb = wb;
    this.wbAuto = wbAuto;
    this.wbGroup = wbGroup;
    this.wbScale = wbScale;
    this.wbValue = wbValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingWbWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent the root gets that container's layout params; attachToParent then adds
   * it through addView and needs parent to be non-null.
   */
  @NonNull
  public static SettingWbWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_wb_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingWbWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    // Order is max, min, wb, wb_auto, wb_group, wb_scale, wb_value, and the first ID with no view
    // ends the search.
    missingId: {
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

      id = R.id.wb;
      TextView wb = ViewBindings.findChildViewById(rootView, id);
      if (wb == null) {
        break missingId;
      }

      id = R.id.wb_auto;
      TextView wbAuto = ViewBindings.findChildViewById(rootView, id);
      if (wbAuto == null) {
        break missingId;
      }

      id = R.id.wb_group;
      // The found view is cast to LinearLayout on assignment, so a view with this ID but of
      // another class throws ClassCastException rather than the missing-view message.
      LinearLayout wbGroup = ViewBindings.findChildViewById(rootView, id);
      if (wbGroup == null) {
        break missingId;
      }

      id = R.id.wb_scale;
      ScaleView wbScale = ViewBindings.findChildViewById(rootView, id);
      if (wbScale == null) {
        break missingId;
      }

      id = R.id.wb_value;
      TextView wbValue = ViewBindings.findChildViewById(rootView, id);
      if (wbValue == null) {
        break missingId;
      }

      return new SettingWbWidgetBinding((ConstraintLayout) rootView, max, min, wb, wbAuto, wbGroup,
          wbScale, wbValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
