/*
 * Binds the album_upload_ai_dialog layout: a RelativeLayout root holding three TextViews and a
 * Material LinearProgressIndicator. inflate builds the view tree and passes its root to bind. bind
 * looks up the four children in order and throws, naming the first one missing; otherwise it
 * constructs the binding, which then holds only non-null views.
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

public final class AlbumUploadAiDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * A Material Components LinearProgressIndicator rather than a framework ProgressBar. Its ID is
   * R.id.progressBar in camel case, unlike the snake_case IDs of its siblings.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final TextView titleTv;

  private AlbumUploadAiDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelTv,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView speedTv,
      @NonNull TextView titleTv) {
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
  public static AlbumUploadAiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumUploadAiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog's RelativeLayout root and not the
    // parent.
    View root = inflater.inflate(R.layout.album_upload_ai_dialog, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumUploadAiDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Lookups run as cancel_tv, progressBar, speed_tv, title_tv. If the first two exist but
    // speed_tv does not, id equals R.id.speed_tv at the break, and title_tv is never checked.
    missingId: {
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

      // The root is cast to RelativeLayout only here, so a root of another type throws
      // ClassCastException after all four lookups succeed.
      return new AlbumUploadAiDialogBinding((RelativeLayout) rootView, cancelTv, progressBar,
          speedTv, titleTv);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
