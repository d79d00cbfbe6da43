/*
 * Connects the list-style config item layout to code: its ConstraintLayout root and a
 * CommonSettingItemSpinnerView under id csisv_list. A LayoutInflater or an existing view feeds
 * into bind. bind either returns a binding with every field set or throws, so a caller never sees
 * a binding with a null field.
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

import com.ixteto.common.widget.CommonSettingItemSpinnerView;
import com.ixteto.setting.R;

public final class SettingLayoutPluginsConfigListItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonSettingItemSpinnerView csisvList;

  private SettingLayoutPluginsConfigListItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonSettingItemSpinnerView csisvList) {
    this.rootView = rootView;
    this.csisvList = csisvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, already cast. This is the view to add to a container.
    return rootView;
  }

  @NonNull
  public static SettingLayoutPluginsConfigListItemListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is returned unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLayoutPluginsConfigListItemListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_layout_plugins_config_list_item_list, parent, false);
    // parent is annotated nullable but must be non-null here; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLayoutPluginsConfigListItemListBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the ID of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.csisv_list;
      // A view with this id but of a different class fails with ClassCastException rather than
      // returning null.
      CommonSettingItemSpinnerView csisvList = ViewBindings.findChildViewById(rootView, id);
      if (csisvList == null) {
        break missingId;
      }

      return new SettingLayoutPluginsConfigListItemListBinding((ConstraintLayout) rootView,
          csisvList);
    }
    // Only reached through the break above, where id still holds csisv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
