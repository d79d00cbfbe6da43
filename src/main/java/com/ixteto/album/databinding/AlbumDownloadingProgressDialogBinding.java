/*
 * Wraps the album_downloading_progress_dialog layout for a download progress dialog: a title, a
 * speed text, a cancel text and a Material LinearProgressIndicator inside a RelativeLayout root.
 * The flow is the same in every case: inflate creates the tree, bind resolves each child by ID in
 * a fixed order, and the private constructor stores the found views. The first absent child ends
 * binding with a NullPointerException carrying that child's resource name.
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

public final class AlbumDownloadingProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final TextView titleTv;

  private AlbumDownloadingProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTv, @NonNull LinearProgressIndicator progressBar,
      @NonNull TextView speedTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.progressBar = progressBar;
    this.speedTv = speedTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumDownloadingProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumDownloadingProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root get correct layout params without
    // being added twice. The manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.album_downloading_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumDownloadingProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched, so a break from any check reports exactly
    // that view. For example, a layout lacking speed_tv yields the speed_tv resource name in the
    // message.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The generic lookup casts to the declared type on assignment, so a view of another class
      // under progressBar throws ClassCastException rather than breaking to the missing-ID path.
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      TextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded. The root must be a RelativeLayout, or this
      // cast fails.
      return new AlbumDownloadingProgressDialogBinding((RelativeLayout) rootView, cancelTv,
          progressBar, speedTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
