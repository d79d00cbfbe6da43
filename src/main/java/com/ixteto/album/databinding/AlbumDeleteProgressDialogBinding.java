/*
 * Binds the album_delete_progress_dialog layout, rooted in a RelativeLayout, to two TextViews and
 * a LinearProgressIndicator. inflate creates the tree and delegates to bind, which resolves the
 * three IDs in a fixed order and builds the instance only if none is missing; otherwise it throws
 * a NullPointerException naming the first absent ID.
 */
package com.ixteto.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.album.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class AlbumDeleteProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * Typed as the Material LinearProgressIndicator, so callers can use its API directly without a
   * cast.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView titleTv;

  private AlbumDeleteProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTv, @NonNull LinearProgressIndicator progressBar,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.progressBar = progressBar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumDeleteProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumDeleteProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; addView below does the attaching,
    // and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.album_delete_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumDeleteProgressDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Order of checks is cancel_tv, progressBar, title_tv; with the last two missing, the
      // message names progressBar.
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here rather than the
      // missing-view error.
      return new AlbumDeleteProgressDialogBinding((RelativeLayout) rootView, cancelTv, progressBar,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
