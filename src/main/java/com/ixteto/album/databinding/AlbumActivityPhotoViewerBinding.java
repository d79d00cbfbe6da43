/*
 * Binds the album_activity_photo_viewer layout, rooted in a ConstraintLayout, to typed fields for
 * two image views, two linear layouts, a ViewPager2, a text view and an embedded option bar.
 * inflate produces the tree and passes it to bind, which looks up each required child in a fixed
 * order. bind hands the bar's subtree to AlbumBottomOptionBarBinding.bind and only then constructs
 * the instance. A missing view at either level aborts with a NullPointerException naming its
 * resource ID.
 */
package com.ixteto.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixteto.album.R;

public final class AlbumActivityPhotoViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumMediaInfoImageView;

  @NonNull
  public final ImageView ivBackAlbum;

  @NonNull
  public final LinearLayout llContainerProgress;

  /**
   * Typed as the nested binding, not a view, so its children are reached through this field; the
   * bar's own root is available through its getRoot().
   */
  @NonNull
  public final AlbumBottomOptionBarBinding llContainerSelectionAction;

  @NonNull
  public final ViewPager2 swipeViewPager;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvTitleAlbum;

  private AlbumActivityPhotoViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView albumMediaInfoImageView, @NonNull ImageView ivBackAlbum,
      @NonNull LinearLayout llContainerProgress,
      @NonNull AlbumBottomOptionBarBinding llContainerSelectionAction,
      @NonNull ViewPager2 swipeViewPager, @NonNull LinearLayout toolbar,
      @NonNull TextView tvTitleAlbum) {
    this.rootView = rootView;
    this.albumMediaInfoImageView = albumMediaInfoImageView;
    this.ivBackAlbum = ivBackAlbum;
    this.llContainerProgress = llContainerProgress;
    this.llContainerSelectionAction = llContainerSelectionAction;
    this.swipeViewPager = swipeViewPager;
    this.toolbar = toolbar;
    this.tvTitleAlbum = tvTitleAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching whatever the flag says; addView below attaches the root when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.album_activity_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumActivityPhotoViewerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.albumMediaInfoImageView;
      ImageView albumMediaInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (albumMediaInfoImageView == null) {
        break missingId;
      }

      id = R.id.iv_back_album;
      ImageView ivBackAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivBackAlbum == null) {
        break missingId;
      }

      id = R.id.ll_container_progress;
      LinearLayout llContainerProgress = ViewBindings.findChildViewById(rootView, id);
      if (llContainerProgress == null) {
        break missingId;
      }

      id = R.id.ll_container_selection_action;
      // Looked up as a plain View because only its subtree is kept; the view found here becomes
      // the root handed to the nested bind.
      View llContainerSelectionAction = ViewBindings.findChildViewById(rootView, id);
      if (llContainerSelectionAction == null) {
        break missingId;
      }
      // If a child of the bar is missing, the nested bind throws with that child's ID, so
      // swipeViewPager, toolbar and tvTitleAlbum are never checked in that case.
      AlbumBottomOptionBarBinding binding_llContainerSelectionAction = AlbumBottomOptionBarBinding.bind(llContainerSelectionAction);

      id = R.id.swipeViewPager;
      ViewPager2 swipeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (swipeViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_album;
      TextView tvTitleAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlbum == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new AlbumActivityPhotoViewerBinding((ConstraintLayout) rootView,
          albumMediaInfoImageView, ivBackAlbum, llContainerProgress, binding_llContainerSelectionAction,
          swipeViewPager, toolbar, tvTitleAlbum);
    }
    // Uses the last ID stored before the break, so the message names the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
