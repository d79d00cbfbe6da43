/*
 * Holds typed references to the views of the album_activity_album layout so callers skip repeated
 * lookups. Either inflate overload creates the view tree and hands it to bind. bind can also be
 * called directly on a tree inflated elsewhere. It looks up each required view by ID, wraps the
 * bottom-options subtree in its own AlbumBottomOptionBarBinding, and builds the instance through
 * the private constructor. Every field is final and set once, so an instance always reflects the
 * tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixteto.album.R;
import com.google.android.material.tabs.TabLayout;

public final class AlbumActivityAlbumBinding implements ViewBinding {
  /**
   * Root of the bound tree; private so callers reach it only through getRoot, which returns it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested bar binding rather than a view, so its children are reached as
   * bottomOptions.ivSelectedDelete and so on.
   */
  @NonNull
  public final AlbumBottomOptionBarBinding bottomOptions;

  @NonNull
  public final ImageView ivBackAlbum;

  @NonNull
  public final TabLayout tabLayoutAlbum;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectedItems;

  @NonNull
  public final TextView tvSelectionModeAlbum;

  @NonNull
  public final ViewPager2 viewPagerAlbum;

  private AlbumActivityAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull AlbumBottomOptionBarBinding bottomOptions, @NonNull ImageView ivBackAlbum,
      @NonNull TabLayout tabLayoutAlbum, @NonNull LinearLayout toolbar,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSelectedItems,
      @NonNull TextView tvSelectionModeAlbum, @NonNull ViewPager2 viewPagerAlbum) {
    this.rootView = rootView;
    this.bottomOptions = bottomOptions;
    this.ivBackAlbum = ivBackAlbum;
    this.tabLayoutAlbum = tabLayoutAlbum;
    this.toolbar = toolbar;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectedItems = tvSelectedItems;
    this.tvSelectionModeAlbum = tvSelectionModeAlbum;
    this.viewPagerAlbum = viewPagerAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the parent only supplies layout params here; the addView
    // below does the attaching, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.album_activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumActivityAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // The ID is stored before each lookup so that, on a break, the message below names the view
      // that was actually missing.
      id = R.id.bottom_options;
      View bottomOptions = ViewBindings.findChildViewById(rootView, id);
      if (bottomOptions == null) {
        break missingId;
      }
      // A missing child inside the bar throws from AlbumBottomOptionBarBinding.bind with that
      // child's ID, before the remaining views of this layout are checked.
      AlbumBottomOptionBarBinding binding_bottomOptions = AlbumBottomOptionBarBinding.bind(bottomOptions);

      id = R.id.iv_back_album;
      ImageView ivBackAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivBackAlbum == null) {
        break missingId;
      }

      id = R.id.tab_layout_album;
      TabLayout tabLayoutAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutAlbum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_selected_items;
      TextView tvSelectedItems = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedItems == null) {
        break missingId;
      }

      id = R.id.tv_selection_mode_album;
      TextView tvSelectionModeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionModeAlbum == null) {
        break missingId;
      }

      id = R.id.view_pager_album;
      ViewPager2 viewPagerAlbum = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAlbum == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new AlbumActivityAlbumBinding((LinearLayout) rootView, binding_bottomOptions,
          ivBackAlbum, tabLayoutAlbum, toolbar, tvSelectAll, tvSelectedItems, tvSelectionModeAlbum,
          viewPagerAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
