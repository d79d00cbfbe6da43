/*
 * Binds the fragment_media_swipe_view layout: a FrameLayout root with a PhotoView, a LinearLayout
 * and a ProgressBar beneath it. inflate creates the tree and passes its root to bind. bind finds
 * each child by ID in a fixed order, throws naming the first one missing, and only then builds the
 * binding.
 */
package com.ixteto.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.album.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class FragmentMediaSwipeViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A PhotoView from the photoview library. If the view under iv_image is of another class, the
   * generic assignment in bind throws ClassCastException rather than reporting a missing ID.
   */
  @NonNull
  public final PhotoView ivImage;

  @NonNull
  public final LinearLayout layoutEncrypted;

  @NonNull
  public final ProgressBar pbImageLoader;

  private FragmentMediaSwipeViewBinding(@NonNull FrameLayout rootView, @NonNull PhotoView ivImage,
      @NonNull LinearLayout layoutEncrypted, @NonNull ProgressBar pbImageLoader) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutEncrypted = layoutEncrypted;
    this.pbImageLoader = pbImageLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaSwipeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaSwipeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the FrameLayout root is returned rather than the parent.
    View root = inflater.inflate(R.layout.fragment_media_swipe_view, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaSwipeViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_image;
      PhotoView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // This ID is camel case, unlike iv_image and pb_image_loader, so the R.id name must match
      // the layout exactly as written.
      id = R.id.layoutEncrypted;
      LinearLayout layoutEncrypted = ViewBindings.findChildViewById(rootView, id);
      if (layoutEncrypted == null) {
        break missingId;
      }

      id = R.id.pb_image_loader;
      ProgressBar pbImageLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbImageLoader == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new FragmentMediaSwipeViewBinding((FrameLayout) rootView, ivImage, layoutEncrypted,
          pbImageLoader);
    }
    // id still holds the ID that was not found, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
