/*
 * Binds the lens selection layout: a FrameLayout root holding a RecyclerView with id rv_store,
 * exposed as rvStore so callers can give it an adapter. inflate produces the tree, and bind checks
 * for the list before building the holder.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;

/**
 * getRoot returns the FrameLayout type, so callers that need the root's type get it without
 * casting.
 */
public final class SettingLensSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvStore;

  private SettingLensSelectBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvStore) {
    this.rootView = rootView;
    this.rvStore = rvStore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingLensSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLensSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the new root rather than parent.
    View root = inflater.inflate(R.layout.setting_lens_select, parent, false);
    // A null parent with this flag set throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLensSelectBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the ID of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.rv_store;
      // A null result jumps to the exception path with id set to rv_store.
      RecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
      if (rvStore == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      return new SettingLensSelectBinding((FrameLayout) rootView, rvStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
