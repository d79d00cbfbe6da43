/*
 * Binds a layout consisting of one image view that is also the root, so bind checks only for null
 * before casting.
 */
package com.ixteto.splitscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixteto.splitscreen.R;

public final class MissionLayoutShortcutScreenSwitchItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private MissionLayoutShortcutScreenSwitchItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionLayoutShortcutScreenSwitchItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionLayoutShortcutScreenSwitchItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the image view itself. When attachToParent is true, addView
    // attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.mission_layout_shortcut_screen_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionLayoutShortcutScreenSwitchItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens, so a root of the wrong class is caught only by this cast, as a
    // ClassCastException.
    return new MissionLayoutShortcutScreenSwitchItemBinding((ImageView) rootView);
  }
}
