/*
 * Binds the album_sdcard_fragment screen: a media RecyclerView, a loading ProgressBar, and two
 * included sub-layouts wrapped in their own bindings. bind finds each included view as a plain
 * View and passes it to that layout's binding class, so the nested no-data and top-option views
 * are reached through noData and topOption. Every child, included views too, must exist; the first
 * one missing triggers a NullPointerException naming its ID.
 */
package com.ixteto.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.album.R;

public final class AlbumSdcardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, so its container is reached as noData.llContainerNoData
   * or noData.getRoot().
   */
  @NonNull
  public final AlbumLayoutNoDataBinding noData;

  @NonNull
  public final ProgressBar pbMediaLoader;

  @NonNull
  public final RecyclerView rvAlbum;

  /**
   * Also a nested binding, built by AlbumTopOptionBarBinding.bind from the included top_option
   * view.
   */
  @NonNull
  public final AlbumTopOptionBarBinding topOption;

  private AlbumSdcardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlbumLayoutNoDataBinding noData, @NonNull ProgressBar pbMediaLoader,
      @NonNull RecyclerView rvAlbum, @NonNull AlbumTopOptionBarBinding topOption) {
    this.rootView = rootView;
    this.noData = noData;
    this.pbMediaLoader = pbMediaLoader;
    this.rvAlbum = rvAlbum;
    this.topOption = topOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumSdcardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumSdcardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation also builds the included layouts, which bind later wraps in their own bindings.
    View root = inflater.inflate(R.layout.album_sdcard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumSdcardFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_data;
      // Looked up as a plain View because the ID marks an included layout. The result is passed to
      // the nested binding next.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // AlbumLayoutNoDataBinding.bind casts this view to LinearLayout, so the included layout's
      // root must be one. A mismatch throws ClassCastException, not the missing-view exception.
      AlbumLayoutNoDataBinding binding_noData = AlbumLayoutNoDataBinding.bind(noData);

      id = R.id.pb_media_loader;
      ProgressBar pbMediaLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbMediaLoader == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.top_option;
      // Like no_data, the ID sits on an included layout and is resolved to its root view before
      // nested binding.
      View topOption = ViewBindings.findChildViewById(rootView, id);
      if (topOption == null) {
        break missingId;
      }
      AlbumTopOptionBarBinding binding_topOption = AlbumTopOptionBarBinding.bind(topOption);

      // The root must be a ConstraintLayout. The nested bindings are stored in place of the raw
      // included views.
      return new AlbumSdcardFragmentBinding((ConstraintLayout) rootView, binding_noData,
          pbMediaLoader, rvAlbum, binding_topOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
