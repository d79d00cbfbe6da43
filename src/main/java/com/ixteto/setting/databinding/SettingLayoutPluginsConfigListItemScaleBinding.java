/*
 * Provides typed access to the scale config item: a ConstraintLayout root and a
 * CommonSuperSeekView with id cssv_scale. The two inflate overloads build the tree from the layout
 * resource and hand it to bind. bind checks the one required child and throws a
 * NullPointerException naming it when it is absent.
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

import com.ixteto.common.widget.CommonSuperSeekView;
import com.ixteto.setting.R;

/**
 * Both fields are final and set once by the private constructor, which only bind calls.
 */
public final class SettingLayoutPluginsConfigListItemScaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonSuperSeekView cssvScale;

  private SettingLayoutPluginsConfigListItemScaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonSuperSeekView cssvScale) {
    this.rootView = rootView;
    this.cssvScale = cssvScale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingLayoutPluginsConfigListItemScaleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Overload for callers that have no container to supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLayoutPluginsConfigListItemScaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach true the inflater would return parent, not the new view. Inflating detached
    // keeps root pointing at the item, so bind casts the right view.
    View root = inflater.inflate(R.layout.setting_layout_plugins_config_list_item_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLayoutPluginsConfigListItemScaleBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the ID of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.cssv_scale;
      // If the view is absent, the break leaves id at cssv_scale for the message below.
      CommonSuperSeekView cssvScale = ViewBindings.findChildViewById(rootView, id);
      if (cssvScale == null) {
        break missingId;
      }

      return new SettingLayoutPluginsConfigListItemScaleBinding((ConstraintLayout) rootView,
          cssvScale);
    }
    // The message is the fixed prefix followed by the package-qualified resource name for
    // cssv_scale.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
