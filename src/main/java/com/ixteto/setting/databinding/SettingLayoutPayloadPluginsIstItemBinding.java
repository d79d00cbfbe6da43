/*
 * Wraps the payload plugins item layout so callers reach its single CommonItemText through a typed
 * field instead of a lookup. Both inflate overloads pass the new tree to bind. bind checks that
 * the child exists and casts the root, so every instance holds a present view.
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

import com.ixteto.common.widget.CommonItemText;
import com.ixteto.setting.R;

public final class SettingLayoutPayloadPluginsIstItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonItemText citItem;

  /**
   * Private, so an instance exists only after bind has found the child view.
   */
  private SettingLayoutPayloadPluginsIstItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonItemText citItem) {
    this.rootView = rootView;
    this.citItem = citItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingLayoutPayloadPluginsIstItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLayoutPayloadPluginsIstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent and leaves
    // attaching to the next step. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.setting_layout_payload_plugins_ist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLayoutPayloadPluginsIstItemBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the ID of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.cit_item;
      CommonItemText citItem = ViewBindings.findChildViewById(rootView, id);
      if (citItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SettingLayoutPayloadPluginsIstItemBinding((ConstraintLayout) rootView, citItem);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
