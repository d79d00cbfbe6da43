/*
 * Holds the input list item layout: a ConstraintLayout root containing a HeightModifyView found by
 * id hmv_input. inflate creates the view tree and passes it to bind. bind can also wrap a tree
 * inflated elsewhere, as long as its root is a ConstraintLayout and it contains that id.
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

import com.ixteto.common.widget.HeightModifyView;
import com.ixteto.setting.R;

public final class SettingLayoutPluginsConfigListItemInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once during bind and never reassigned, so it stays the same view for the life of this
   * binding.
   */
  @NonNull
  public final HeightModifyView hmvInput;

  private SettingLayoutPluginsConfigListItemInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeightModifyView hmvInput) {
    this.rootView = rootView;
    this.hmvInput = hmvInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingLayoutPluginsConfigListItemInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLayoutPluginsConfigListItemInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, because with attach true the
    // inflater would return parent and bind would receive parent instead of the new root.
    View root = inflater.inflate(R.layout.setting_layout_plugins_config_list_item_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLayoutPluginsConfigListItemInputBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the ID of the first child view that is not found.
    int id;
    // Any missing view skips the return below and falls to the exception path, with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.hmv_input;
      HeightModifyView hmvInput = ViewBindings.findChildViewById(rootView, id);
      if (hmvInput == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new SettingLayoutPluginsConfigListItemInputBinding((ConstraintLayout) rootView,
          hmvInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
