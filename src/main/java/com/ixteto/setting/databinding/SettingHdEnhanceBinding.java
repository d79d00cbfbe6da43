/*
 * Binds the views of the setting_hd_enhance layout to typed, non-null fields so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up twenty-two child views by id in a fixed order and passes them, with the root
 * cast to FrameLayout, to the private constructor. If any lookup returns null, bind stops there
 * and throws with the resource name of the missing id, so a binding is returned only with every
 * field set.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.CommonItemText;
import com.ixteto.setting.R;

public final class SettingHdEnhanceBinding implements ViewBinding {
  /**
   * Root of the inflated or passed-in tree. bind casts it to FrameLayout, so a layout with another
   * root type fails there with a ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonItemText citEnhanceConfigTitle;

  @NonNull
  public final AppCompatImageView ivDrone;

  @NonNull
  public final AppCompatImageView ivNetwork1;

  @NonNull
  public final AppCompatImageView ivNetwork2;

  @NonNull
  public final AppCompatImageView ivRemote;

  @NonNull
  public final AppCompatImageView ivServer1;

  @NonNull
  public final AppCompatImageView ivServer2;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatImageView networkStatus1;

  @NonNull
  public final AppCompatImageView networkStatus2;

  @NonNull
  public final AppCompatImageView networkStatus3;

  @NonNull
  public final AppCompatImageView networkStatus4;

  @NonNull
  public final TextView tvDroneConfig;

  @NonNull
  public final TextView tvDroneConfigUrl;

  @NonNull
  public final TextView tvMonitorStatus;

  @NonNull
  public final TextView tvMonitoring;

  @NonNull
  public final TextView tvRcConfig;

  @NonNull
  public final TextView tvRcConfigUrl;

  @NonNull
  public final TextView tvRcTitle;

  @NonNull
  public final TextView tvWarnDrone;

  @NonNull
  public final TextView tvWarnRc;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null;
   * it stores the references and does no lookups or checks of its own.
   */
  private SettingHdEnhanceBinding(@NonNull FrameLayout rootView,
      @NonNull CommonItemText citEnhanceConfigTitle, @NonNull AppCompatImageView ivDrone,
      @NonNull AppCompatImageView ivNetwork1, @NonNull AppCompatImageView ivNetwork2,
      @NonNull AppCompatImageView ivRemote, @NonNull AppCompatImageView ivServer1,
      @NonNull AppCompatImageView ivServer2, @NonNull View line1, @NonNull View line2,
      @NonNull AppCompatImageView networkStatus1, @NonNull AppCompatImageView networkStatus2,
      @NonNull AppCompatImageView networkStatus3, @NonNull AppCompatImageView networkStatus4,
      @NonNull TextView tvDroneConfig, @NonNull TextView tvDroneConfigUrl,
      @NonNull TextView tvMonitorStatus, @NonNull TextView tvMonitoring,
      @NonNull TextView tvRcConfig, @NonNull TextView tvRcConfigUrl, @NonNull TextView tvRcTitle,
      @NonNull TextView tvWarnDrone, @NonNull TextView tvWarnRc) {
    this.rootView = rootView;
    this.citEnhanceConfigTitle = citEnhanceConfigTitle;
    this.ivDrone = ivDrone;
    this.ivNetwork1 = ivNetwork1;
    this.ivNetwork2 = ivNetwork2;
    this.ivRemote = ivRemote;
    this.ivServer1 = ivServer1;
    this.ivServer2 = ivServer2;
    this.line1 = line1;
    this.line2 = line2;
    this.networkStatus1 = networkStatus1;
    this.networkStatus2 = networkStatus2;
    this.networkStatus3 = networkStatus3;
    this.networkStatus4 = networkStatus4;
    this.tvDroneConfig = tvDroneConfig;
    this.tvDroneConfigUrl = tvDroneConfigUrl;
    this.tvMonitorStatus = tvMonitorStatus;
    this.tvMonitoring = tvMonitoring;
    this.tvRcConfig = tvRcConfig;
    this.tvRcConfigUrl = tvRcConfigUrl;
    this.tvRcTitle = tvRcTitle;
    this.tvWarnDrone = tvWarnDrone;
    this.tvWarnRc = tvWarnRc;
  }

  /**
   * Returns the same root view that bind received, typed as FrameLayout, which narrows the View
   * return type of the ViewBinding contract.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout attributes on the root are not applied
   * from the XML; use the three-argument overload when the view will live inside a known
   * ViewGroup.
   */
  @NonNull
  public static SettingHdEnhanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingHdEnhanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. The parent is given only so layout params can
    // be generated for the root, and attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.setting_hd_enhance, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the root is already in the parent if bind throws for a
    // missing child.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere with the same structure. Lookups go through
   * ViewBindings.findChildViewById, which searches the root's descendants and not the root itself.
   */
  @NonNull
  public static SettingHdEnhanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block sends every failed lookup to the single throw below, with id still holding
    // the id just tried. For example, if iv_drone is absent, citEnhanceConfigTitle is found, id is
    // set to R.id.iv_drone, that lookup returns null, and the error names iv_drone.
    missingId: {
      id = R.id.cit_enhance_config_title;
      CommonItemText citEnhanceConfigTitle = ViewBindings.findChildViewById(rootView, id);
      if (citEnhanceConfigTitle == null) {
        break missingId;
      }

      id = R.id.iv_drone;
      AppCompatImageView ivDrone = ViewBindings.findChildViewById(rootView, id);
      if (ivDrone == null) {
        break missingId;
      }

      id = R.id.iv_network_1;
      AppCompatImageView ivNetwork1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNetwork1 == null) {
        break missingId;
      }

      id = R.id.iv_network_2;
      AppCompatImageView ivNetwork2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNetwork2 == null) {
        break missingId;
      }

      id = R.id.iv_remote;
      AppCompatImageView ivRemote = ViewBindings.findChildViewById(rootView, id);
      if (ivRemote == null) {
        break missingId;
      }

      id = R.id.iv_server_1;
      AppCompatImageView ivServer1 = ViewBindings.findChildViewById(rootView, id);
      if (ivServer1 == null) {
        break missingId;
      }

      id = R.id.iv_server_2;
      AppCompatImageView ivServer2 = ViewBindings.findChildViewById(rootView, id);
      if (ivServer2 == null) {
        break missingId;
      }

      // line1 and line2 are looked up as plain View, so a view of any type with these ids passes
      // the check.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.network_status_1;
      AppCompatImageView networkStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (networkStatus1 == null) {
        break missingId;
      }

      id = R.id.network_status_2;
      AppCompatImageView networkStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (networkStatus2 == null) {
        break missingId;
      }

      id = R.id.network_status_3;
      AppCompatImageView networkStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (networkStatus3 == null) {
        break missingId;
      }

      id = R.id.network_status_4;
      AppCompatImageView networkStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (networkStatus4 == null) {
        break missingId;
      }

      id = R.id.tv_drone_config;
      TextView tvDroneConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvDroneConfig == null) {
        break missingId;
      }

      id = R.id.tv_drone_config_url;
      TextView tvDroneConfigUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvDroneConfigUrl == null) {
        break missingId;
      }

      id = R.id.tv_monitor_status;
      TextView tvMonitorStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorStatus == null) {
        break missingId;
      }

      id = R.id.tv_monitoring;
      TextView tvMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitoring == null) {
        break missingId;
      }

      id = R.id.tv_rc_config;
      TextView tvRcConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvRcConfig == null) {
        break missingId;
      }

      id = R.id.tv_rc_config_url;
      TextView tvRcConfigUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvRcConfigUrl == null) {
        break missingId;
      }

      id = R.id.tv_rc_title;
      TextView tvRcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRcTitle == null) {
        break missingId;
      }

      id = R.id.tv_warn_drone;
      TextView tvWarnDrone = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDrone == null) {
        break missingId;
      }

      id = R.id.tv_warn_rc;
      TextView tvWarnRc = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnRc == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the FrameLayout cast is the one step
      // here that can still fail, with a ClassCastException.
      return new SettingHdEnhanceBinding((FrameLayout) rootView, citEnhanceConfigTitle, ivDrone,
          ivNetwork1, ivNetwork2, ivRemote, ivServer1, ivServer2, line1, line2, networkStatus1,
          networkStatus2, networkStatus3, networkStatus4, tvDroneConfig, tvDroneConfigUrl,
          tvMonitorStatus, tvMonitoring, tvRcConfig, tvRcConfigUrl, tvRcTitle, tvWarnDrone,
          tvWarnRc);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a layout that no longer matches this binding from being used, and it
    // means bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
