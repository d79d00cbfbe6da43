/*
 * Binds camera_layout_camera_photo_storage, whose FrameLayout root contains a single RecyclerView.
 * inflate builds that tree and passes it to bind, which finds the RecyclerView by id and returns
 * the binding, or throws naming that id when it is absent.
 */
package com.ixteto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.camera.R;

public final class CameraLayoutCameraPhotoStorageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvStore;

  private CameraLayoutCameraPhotoStorageBinding(@NonNull FrameLayout rootView,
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
  public static CameraLayoutCameraPhotoStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraLayoutCameraPhotoStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.camera_layout_camera_photo_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraLayoutCameraPhotoStorageBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The only lookup, so the exception after the block can only name rv_store.
      id = R.id.rv_store;
      RecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
      if (rvStore == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a FrameLayout throws
      // ClassCastException here, only after rv_store was found.
      return new CameraLayoutCameraPhotoStorageBinding((FrameLayout) rootView, rvStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
