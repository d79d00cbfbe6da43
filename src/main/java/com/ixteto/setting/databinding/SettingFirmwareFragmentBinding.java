/*
 * Binds the setting_firmware_fragment layout, a NestedScrollView root with one required
 * LinearLayout child held as llParent. Both inflate overloads end in bind, which throws with the
 * ll_parent resource name if that child is absent.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;

public final class SettingFirmwareFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The only child this binding keeps. Any other view must be found by the caller through getRoot
   * or this field.
   */
  @NonNull
  public final LinearLayout llParent;

  private SettingFirmwareFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llParent) {
    this.rootView = rootView;
    this.llParent = llParent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFirmwareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root stays detached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFirmwareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached while using parent for layout params. If attachToParent is true with a
    // null parent, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.setting_firmware_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFirmwareFragmentBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, its id is reported.
    int id;
    // The one lookup breaks out to the throw if ll_parent is not found, so no instance is built
    // without it.
    missingId: {
      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, even when ll_parent
      // was found.
      return new SettingFirmwareFragmentBinding((NestedScrollView) rootView, llParent);
    }
    // Puts the resource name of ll_parent into the message, because that id is the only one that
    // can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
