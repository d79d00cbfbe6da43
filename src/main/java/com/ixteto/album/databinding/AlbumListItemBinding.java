/*
 * Holds the views of one album grid cell from the album_list_item layout. The cell has a selection
 * marker, a cover image with a second cover for encrypted media (both RoundCircleImageView), a
 * download icon, a media-type tag and an outlined video-duration text. inflate creates the cell
 * and bind resolves all six children in declaration order, storing them with the ConstraintLayout
 * root through the private constructor. A missing child makes bind throw a NullPointerException
 * naming that ID, so every cell must include all six views even when some stay hidden.
 */
package com.ixteto.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.album.R;
import com.ixteto.common.widget.OutlineTextView;
import com.ixteto.ui.RoundCircleImageView;

public final class AlbumListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chkSelected;

  @NonNull
  public final RoundCircleImageView cover;

  @NonNull
  public final RoundCircleImageView coverEncrypted;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView mediaTag;

  @NonNull
  public final OutlineTextView videoDuration;

  private AlbumListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chkSelected, @NonNull RoundCircleImageView cover,
      @NonNull RoundCircleImageView coverEncrypted, @NonNull ImageView ivDownload,
      @NonNull ImageView mediaTag, @NonNull OutlineTextView videoDuration) {
    this.rootView = rootView;
    this.chkSelected = chkSelected;
    this.cover = cover;
    this.coverEncrypted = coverEncrypted;
    this.ivDownload = ivDownload;
    this.mediaTag = mediaTag;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off in the inflater, and the view is added below only on request. This
    // keeps one code path for both cases but requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.album_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumListItemBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID under search before each lookup, so the error path knows which view broke
    // the chain. For example, a missing iv_download leaves id at R.id.iv_download.
    missingId: {
      id = R.id.chk_selected;
      ImageView chkSelected = ViewBindings.findChildViewById(rootView, id);
      if (chkSelected == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundCircleImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coverEncrypted;
      // Resolved separately from cover even though both share a type, so each needs its own ID in
      // the layout.
      RoundCircleImageView coverEncrypted = ViewBindings.findChildViewById(rootView, id);
      if (coverEncrypted == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.media_tag;
      ImageView mediaTag = ViewBindings.findChildViewById(rootView, id);
      if (mediaTag == null) {
        break missingId;
      }

      id = R.id.video_duration;
      // OutlineTextView is a project widget from the common module. The lookup casts to it on
      // assignment, so a plain TextView under video_duration would throw ClassCastException.
      OutlineTextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new AlbumListItemBinding((ConstraintLayout) rootView, chkSelected, cover,
          coverEncrypted, ivDownload, mediaTag, videoDuration);
    }
    // Builds the readable ID name only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
