/*
 * Binds camera_layout_create_folder, a RelativeLayout root holding a TriangleView and a TextView.
 * inflate builds the tree and calls bind, which fetches both children by id and returns the
 * binding only when both exist. Otherwise it throws with the resource name of the first missing
 * id.
 */
package com.ixteto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.camera.R;
import com.ixteto.ui.TriangleView;

public final class CameraLayoutCreateFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TriangleView trvIndicator;

  @NonNull
  public final TextView tvExplain;

  private CameraLayoutCreateFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull TriangleView trvIndicator, @NonNull TextView tvExplain) {
    this.rootView = rootView;
    this.trvIndicator = trvIndicator;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraLayoutCreateFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraLayoutCreateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent, while
    // attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.camera_layout_create_folder, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraLayoutCreateFolderBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked before tv_explain, so when both are absent the message names trv_indicator.
      id = R.id.trv_indicator;
      TriangleView trvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (trvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      // The root is cast here, after both lookups passed, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view exception.
      return new CameraLayoutCreateFolderBinding((RelativeLayout) rootView, trvIndicator,
          tvExplain);
    }
    // id holds the id whose lookup returned null, converted to its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
