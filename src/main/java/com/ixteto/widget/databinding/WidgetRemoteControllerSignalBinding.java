/*
 * Binds the single image view of widget_remote_controller_signal. inflate adds the layout's views
 * into the caller's parent and binds from that parent, so getRoot returns the parent. bind looks
 * up the one required ID and throws a NullPointerException with its resource name if it is absent.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.widget.R;

/**
 * A view binding class for the layout <code>res/layout/widget_remote_controller_signal.xml</code>.
 */
public final class WidgetRemoteControllerSignalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivRemoteControlSignal;

  private WidgetRemoteControllerSignalBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivRemoteControlSignal) {
    this.rootView = rootView;
    this.ivRemoteControlSignal = ivRemoteControlSignal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRemoteControllerSignalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, hence the explicit check.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_remote_controller_signal, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetRemoteControllerSignalBinding bind(@NonNull View rootView) {
    int id = R.id.iv_remote_control_signal;
    AppCompatImageView ivRemoteControlSignal = ViewBindings.findChildViewById(rootView, id);
    // With only one ID there is no labeled block; the miss is handled inline with the same message
    // format.
    if (ivRemoteControlSignal == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new WidgetRemoteControllerSignalBinding(rootView, ivRemoteControlSignal);
  }
}
