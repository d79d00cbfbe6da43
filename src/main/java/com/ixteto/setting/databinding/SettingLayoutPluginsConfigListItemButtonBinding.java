/*
 * Binds the button list item layout: it finds the CommonItemText with id cit_button and returns a
 * holder exposing that view and the ConstraintLayout root. Callers use inflate for a fresh view or
 * bind for a tree already inflated, and both end in the same check.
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

public final class SettingLayoutPluginsConfigListItemButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonItemText citButton;

  private SettingLayoutPluginsConfigListItemButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonItemText citButton) {
    this.rootView = rootView;
    this.citButton = citButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingLayoutPluginsConfigListItemButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLayoutPluginsConfigListItemButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the addView call below is the only place
    // the root joins parent.
    View root = inflater.inflate(R.layout.setting_layout_plugins_config_list_item_button, parent, false);
    // Requires a non-null parent when true; a null parent reaches addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLayoutPluginsConfigListItemButtonBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the ID of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.cit_button;
      // Null here means no view under rootView has the id. A view with the id but of another type
      // throws ClassCastException at this assignment instead.
      CommonItemText citButton = ViewBindings.findChildViewById(rootView, id);
      if (citButton == null) {
        break missingId;
      }

      return new SettingLayoutPluginsConfigListItemButtonBinding((ConstraintLayout) rootView,
          citButton);
    }
    // Resolves the id to a package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
