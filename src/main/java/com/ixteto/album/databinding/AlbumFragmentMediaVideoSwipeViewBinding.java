/*
 * Holds the views of the album_fragment_media_video_swipe_view layout, a video page that carries
 * two player views at once: an ExoPlayer PlayerView and an IjkVideoView. It also carries custom
 * play and pause images, position and duration texts, a DefaultTimeBar, a loading spinner, an
 * encrypted-content layout and an unsupported-format text. inflate builds the tree and calls bind,
 * which resolves all eleven children in declaration order before the private constructor stores
 * them with the ConstraintLayout root. Every child is required: the first one not found aborts
 * binding with a NullPointerException naming its resource, and nothing partial is returned.
 */
package com.ixteto.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.album.R;
import com.ixteto.album.view.player.ijkplayer.IjkVideoView;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;

public final class AlbumFragmentMediaVideoSwipeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumExoPause;

  @NonNull
  public final ImageView albumExoPlay;

  @NonNull
  public final TextView exoDuration1;

  @NonNull
  public final TextView exoPosition1;

  @NonNull
  public final DefaultTimeBar exoProgress1;

  /**
   * Bound together with videoView, so the layout must contain both player views for binding to
   * succeed.
   */
  @NonNull
  public final IjkVideoView ijkVideoView;

  @NonNull
  public final LinearLayout layoutEncrypted;

  @NonNull
  public final LinearLayout llContainerVideoProgress;

  @NonNull
  public final ProgressBar pbVideoLoader;

  /**
   * Part of the same all-or-nothing set, so removing this view from the layout makes bind throw.
   */
  @NonNull
  public final TextView unsupportText;

  @NonNull
  public final PlayerView videoView;

  private AlbumFragmentMediaVideoSwipeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView albumExoPause, @NonNull ImageView albumExoPlay,
      @NonNull TextView exoDuration1, @NonNull TextView exoPosition1,
      @NonNull DefaultTimeBar exoProgress1, @NonNull IjkVideoView ijkVideoView,
      @NonNull LinearLayout layoutEncrypted, @NonNull LinearLayout llContainerVideoProgress,
      @NonNull ProgressBar pbVideoLoader, @NonNull TextView unsupportText,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.albumExoPause = albumExoPause;
    this.albumExoPlay = albumExoPlay;
    this.exoDuration1 = exoDuration1;
    this.exoPosition1 = exoPosition1;
    this.exoProgress1 = exoProgress1;
    this.ijkVideoView = ijkVideoView;
    this.layoutEncrypted = layoutEncrypted;
    this.llContainerVideoProgress = llContainerVideoProgress;
    this.pbVideoLoader = pbVideoLoader;
    this.unsupportText = unsupportText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumFragmentMediaVideoSwipeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumFragmentMediaVideoSwipeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled manually after inflation. parent is used here only to generate
    // layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.album_fragment_media_video_swipe_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumFragmentMediaVideoSwipeViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Because id
    // is assigned before each search, it always names the view that was not found; for example, a
    // missing pb_video_loader leaves id at R.id.pb_video_loader.
    missingId: {
      id = R.id.album_exo_pause;
      ImageView albumExoPause = ViewBindings.findChildViewById(rootView, id);
      if (albumExoPause == null) {
        break missingId;
      }

      id = R.id.album_exo_play;
      ImageView albumExoPlay = ViewBindings.findChildViewById(rootView, id);
      if (albumExoPlay == null) {
        break missingId;
      }

      id = R.id.exo_duration1;
      TextView exoDuration1 = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration1 == null) {
        break missingId;
      }

      id = R.id.exo_position1;
      TextView exoPosition1 = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition1 == null) {
        break missingId;
      }

      id = R.id.exo_progress1;
      // DefaultTimeBar comes from the ExoPlayer UI library. The generic lookup casts on
      // assignment, so a different view class under exo_progress1 throws ClassCastException here
      // rather than the missing-view exception.
      DefaultTimeBar exoProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress1 == null) {
        break missingId;
      }

      id = R.id.ijk_video_view;
      // IjkVideoView is a project view class. Its constructor and inflation run during inflate,
      // before this lookup finds it.
      IjkVideoView ijkVideoView = ViewBindings.findChildViewById(rootView, id);
      if (ijkVideoView == null) {
        break missingId;
      }

      id = R.id.layoutEncrypted;
      LinearLayout layoutEncrypted = ViewBindings.findChildViewById(rootView, id);
      if (layoutEncrypted == null) {
        break missingId;
      }

      id = R.id.ll_container_video_progress;
      LinearLayout llContainerVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (llContainerVideoProgress == null) {
        break missingId;
      }

      id = R.id.pb_video_loader;
      ProgressBar pbVideoLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbVideoLoader == null) {
        break missingId;
      }

      id = R.id.unsupport_text;
      TextView unsupportText = ViewBindings.findChildViewById(rootView, id);
      if (unsupportText == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // All eleven lookups succeeded when this line runs. The cast requires the layout's root to
      // be a ConstraintLayout.
      return new AlbumFragmentMediaVideoSwipeViewBinding((ConstraintLayout) rootView, albumExoPause,
          albumExoPlay, exoDuration1, exoPosition1, exoProgress1, ijkVideoView, layoutEncrypted,
          llContainerVideoProgress, pbVideoLoader, unsupportText, videoView);
    }
    // Converts the numeric ID left in id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
