/*
 * Binds the setting_activity_remote_id layout, whose FrameLayout root must contain one
 * FragmentContainerView with ID layout. inflate builds the tree and hands it to bind, which throws
 * if that child is absent.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;

public final class SettingActivityRemoteIdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the view found under R.id.layout, passed in through the constructor parameter layout_.
   */
  @NonNull
  public final FragmentContainerView layout_2;

  private SettingActivityRemoteIdBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView layout_) {
    this.rootView = rootView;
    this.layout_2 = layout_;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityRemoteIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityRemoteIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_activity_remote_id, parent, false);
    // Throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityRemoteIdBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by ID.
    int id;
    missingId: {
      id = R.id.layout;
      FragmentContainerView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here.
      return new SettingActivityRemoteIdBinding((FrameLayout) rootView, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
