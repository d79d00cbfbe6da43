/*
 * Binds the two OutlineTextView children of widget_remote_plane_location. inflate attaches the
 * layout to the given parent and binds from that parent, which becomes the root. bind looks up
 * otv_plane_location first and otv_remote_location second, and builds the binding only when both
 * are found.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.OutlineTextView;
import com.ixteto.widget.R;

/**
 * A view binding class for the layout <code>res/layout/widget_remote_plane_location.xml</code>.
 */
public final class WidgetRemotePlaneLocationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final OutlineTextView otvPlaneLocation;

  @NonNull
  public final OutlineTextView otvRemoteLocation;

  private WidgetRemotePlaneLocationBinding(@NonNull View rootView,
      @NonNull OutlineTextView otvPlaneLocation, @NonNull OutlineTextView otvRemoteLocation) {
    this.rootView = rootView;
    this.otvPlaneLocation = otvPlaneLocation;
    this.otvRemoteLocation = otvRemoteLocation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRemotePlaneLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating straight into parent means the binding never owns a separate root, and each call
    // on the same parent adds another copy of the views.
    inflater.inflate(R.layout.widget_remote_plane_location, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetRemotePlaneLocationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. If both views
    // are absent, only otv_plane_location is reported.
    missingId: {
      id = R.id.otv_plane_location;
      OutlineTextView otvPlaneLocation = ViewBindings.findChildViewById(rootView, id);
      if (otvPlaneLocation == null) {
        break missingId;
      }

      id = R.id.otv_remote_location;
      OutlineTextView otvRemoteLocation = ViewBindings.findChildViewById(rootView, id);
      if (otvRemoteLocation == null) {
        break missingId;
      }

      return new WidgetRemotePlaneLocationBinding(rootView, otvPlaneLocation, otvRemoteLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
