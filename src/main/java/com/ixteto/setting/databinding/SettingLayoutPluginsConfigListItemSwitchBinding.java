/*
 * Binds the switch config item layout, whose ConstraintLayout root holds one CommonItemSwitch with
 * id cis_switch. Callers either inflate a new tree or pass an existing one to bind. Both routes
 * run the same lookup, so a missing switch always surfaces as a NullPointerException naming
 * cis_switch.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.CommonItemSwitch;
import com.ixteto.setting.R;

public final class SettingLayoutPluginsConfigListItemSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final, so callers read the switch directly without another lookup and cannot
   * replace it.
   */
  @NonNull
  public final CommonItemSwitch cisSwitch;

  private SettingLayoutPluginsConfigListItemSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonItemSwitch cisSwitch) {
    this.rootView = rootView;
    this.cisSwitch = cisSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingLayoutPluginsConfigListItemSwitchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLayoutPluginsConfigListItemSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.setting_layout_plugins_config_list_item_switch, parent, false);
    // The root already carries layout params built from parent, and addView adds it with them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLayoutPluginsConfigListItemSwitchBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the ID of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.cis_switch;
      // Returns null if no view under rootView has the id.
      CommonItemSwitch cisSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cisSwitch == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new SettingLayoutPluginsConfigListItemSwitchBinding((ConstraintLayout) rootView,
          cisSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
