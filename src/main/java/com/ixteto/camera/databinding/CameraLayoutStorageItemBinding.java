/*
 * Binds camera_layout_storage_item, a FrameLayout root holding an ImageView and a TextView.
 * inflate builds the tree and calls bind, which fetches both children by id and returns the
 * binding only when both are present. Otherwise it throws with the full resource name of the first
 * missing id.
 */
package com.ixteto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.camera.R;

public final class CameraLayoutStorageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imSelected;

  @NonNull
  public final TextView tvPrimaryTitle;

  private CameraLayoutStorageItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imSelected, @NonNull TextView tvPrimaryTitle) {
    this.rootView = rootView;
    this.imSelected = imSelected;
    this.tvPrimaryTitle = tvPrimaryTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraLayoutStorageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraLayoutStorageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent without
    // attaching it yet.
    View root = inflater.inflate(R.layout.camera_layout_storage_item, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraLayoutStorageItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked before tv_primary_title, so with both absent the message names im_selected.
      id = R.id.im_selected;
      ImageView imSelected = ViewBindings.findChildViewById(rootView, id);
      if (imSelected == null) {
        break missingId;
      }

      id = R.id.tv_primary_title;
      TextView tvPrimaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups passed, so a root that is not a FrameLayout
      // throws ClassCastException here, not the missing-view exception.
      return new CameraLayoutStorageItemBinding((FrameLayout) rootView, imSelected, tvPrimaryTitle);
    }
    // id still holds the id whose lookup returned null, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
