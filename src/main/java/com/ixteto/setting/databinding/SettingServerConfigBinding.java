/*
 * Inflates the setting_server_config layout, or wraps one that is already inflated, and keeps
 * typed references to its FrameLayout root and eight child views: two EditTexts, one plain View
 * and five TextViews. Both inflate overloads end in bind. bind checks each child in a fixed order
 * and only then calls the private constructor, so every public field of an instance it builds is
 * non-null.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;

public final class SettingServerConfigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etDroneServer;

  @NonNull
  public final EditText etRcServer;

  /**
   * This field is typed as a plain View, so only View's own methods are available through it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDroneConfig;

  @NonNull
  public final TextView tvRcConfig;

  @NonNull
  public final TextView tvResetDrone;

  @NonNull
  public final TextView tvResetRc;

  @NonNull
  public final TextView tvSave;

  private SettingServerConfigBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etDroneServer, @NonNull EditText etRcServer, @NonNull View line,
      @NonNull TextView tvDroneConfig, @NonNull TextView tvRcConfig, @NonNull TextView tvResetDrone,
      @NonNull TextView tvResetRc, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etDroneServer = etDroneServer;
    this.etRcServer = etRcServer;
    this.line = line;
    this.tvDroneConfig = tvDroneConfig;
    this.tvRcConfig = tvRcConfig;
    this.tvResetDrone = tvResetDrone;
    this.tvResetRc = tvResetRc;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingServerConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingServerConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params while still
    // returning the inflated root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.setting_server_config, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingServerConfigBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Eight lookups follow, and each sets id first. A null result breaks out with id left on the
      // missing view, so only the first missing one in this order is reported. For example, a
      // layout lacking both line and tv_save reports line.
      id = R.id.et_drone_server;
      EditText etDroneServer = ViewBindings.findChildViewById(rootView, id);
      if (etDroneServer == null) {
        break missingId;
      }

      id = R.id.et_rc_server;
      EditText etRcServer = ViewBindings.findChildViewById(rootView, id);
      if (etRcServer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_drone_config;
      TextView tvDroneConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvDroneConfig == null) {
        break missingId;
      }

      id = R.id.tv_rc_config;
      TextView tvRcConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvRcConfig == null) {
        break missingId;
      }

      id = R.id.tv_reset_drone;
      TextView tvResetDrone = ViewBindings.findChildViewById(rootView, id);
      if (tvResetDrone == null) {
        break missingId;
      }

      id = R.id.tv_reset_rc;
      TextView tvResetRc = ViewBindings.findChildViewById(rootView, id);
      if (tvResetRc == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // rootView is cast only here, after all eight children are found, so a wrong root type
      // surfaces as ClassCastException.
      return new SettingServerConfigBinding((FrameLayout) rootView, etDroneServer, etRcServer, line,
          tvDroneConfig, tvRcConfig, tvResetDrone, tvResetRc, tvSave);
    }
    // This line is reached only through a break, so id holds the lookup that failed.
    // getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
