/*
 * Wraps the setting_remote_version_fragment layout, exposing its NestedScrollView root and three
 * CommonItemText rows as typed fields. inflate produces the root view and hands it to bind, which
 * finds the three rows by id in order. bind then builds the instance through the private
 * constructor, or throws a NullPointerException naming the first id that is absent.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.CommonItemText;
import com.ixteto.setting.R;

public final class SettingRemoteVersionFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CommonItemText citDpsVersion;

  @NonNull
  public final CommonItemText citPadVersion;

  @NonNull
  public final CommonItemText citRockerVersion;

  private SettingRemoteVersionFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonItemText citDpsVersion, @NonNull CommonItemText citPadVersion,
      @NonNull CommonItemText citRockerVersion) {
    this.rootView = rootView;
    this.citDpsVersion = citDpsVersion;
    this.citPadVersion = citPadVersion;
    this.citRockerVersion = citRockerVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingRemoteVersionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach false returns a detached root whose XML layout_ attributes
    // are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingRemoteVersionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies LayoutParams here. The optional attach
    // below calls parent.addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.setting_remote_version_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingRemoteVersionFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.cit_dps_version;
      CommonItemText citDpsVersion = ViewBindings.findChildViewById(rootView, id);
      if (citDpsVersion == null) {
        break missingId;
      }

      id = R.id.cit_pad_version;
      CommonItemText citPadVersion = ViewBindings.findChildViewById(rootView, id);
      if (citPadVersion == null) {
        break missingId;
      }

      id = R.id.cit_rocker_version;
      CommonItemText citRockerVersion = ViewBindings.findChildViewById(rootView, id);
      if (citRockerVersion == null) {
        break missingId;
      }

      // Reached only when all three rows were found; rootView must be a NestedScrollView for this
      // cast to succeed.
      return new SettingRemoteVersionFragmentBinding((NestedScrollView) rootView, citDpsVersion,
          citPadVersion, citRockerVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
