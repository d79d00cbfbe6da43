/*
 * Binds the album_bottom_option_bar layout, a LinearLayout root with five image views and five
 * linear-layout containers found by ID. It can be inflated on its own or bound to an existing
 * subtree; the album and photo viewer bindings in this package call bind on the included bar's
 * root. bind resolves the ten child views in a fixed order and reuses the root itself for one
 * field. The instance therefore exists only when every required child is present.
 */
package com.ixteto.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.album.R;

public final class AlbumBottomOptionBarBinding implements ViewBinding {
  /**
   * Root of the bar; getRoot returns the same object that bind also stores in
   * llContainerSelectionAction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectedDelete;

  @NonNull
  public final ImageView ivSelectedDownload;

  @NonNull
  public final ImageView ivSelectedShare;

  @NonNull
  public final ImageView ivSelectedUpload;

  @NonNull
  public final ImageView ivUploadAi;

  @NonNull
  public final LinearLayout llContainerOptionDelete;

  @NonNull
  public final LinearLayout llContainerOptionDownload;

  @NonNull
  public final LinearLayout llContainerOptionShare;

  @NonNull
  public final LinearLayout llContainerOptionUpload;

  /**
   * Not a child: bind assigns the root itself here, so this field and getRoot() refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llContainerSelectionAction;

  @NonNull
  public final LinearLayout llUploadAi;

  private AlbumBottomOptionBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectedDelete, @NonNull ImageView ivSelectedDownload,
      @NonNull ImageView ivSelectedShare, @NonNull ImageView ivSelectedUpload,
      @NonNull ImageView ivUploadAi, @NonNull LinearLayout llContainerOptionDelete,
      @NonNull LinearLayout llContainerOptionDownload, @NonNull LinearLayout llContainerOptionShare,
      @NonNull LinearLayout llContainerOptionUpload,
      @NonNull LinearLayout llContainerSelectionAction, @NonNull LinearLayout llUploadAi) {
    this.rootView = rootView;
    this.ivSelectedDelete = ivSelectedDelete;
    this.ivSelectedDownload = ivSelectedDownload;
    this.ivSelectedShare = ivSelectedShare;
    this.ivSelectedUpload = ivSelectedUpload;
    this.ivUploadAi = ivUploadAi;
    this.llContainerOptionDelete = llContainerOptionDelete;
    this.llContainerOptionDownload = llContainerOptionDownload;
    this.llContainerOptionShare = llContainerOptionShare;
    this.llContainerOptionUpload = llContainerOptionUpload;
    this.llContainerSelectionAction = llContainerSelectionAction;
    this.llUploadAi = llUploadAi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumBottomOptionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation without a parent; the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumBottomOptionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than here; passing true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.album_bottom_option_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumBottomOptionBarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Each ID is assigned before its lookup so that the throw below can report which one failed.
      id = R.id.iv_selected_delete;
      ImageView ivSelectedDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedDelete == null) {
        break missingId;
      }

      id = R.id.iv_selected_download;
      ImageView ivSelectedDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedDownload == null) {
        break missingId;
      }

      id = R.id.iv_selected_share;
      ImageView ivSelectedShare = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedShare == null) {
        break missingId;
      }

      id = R.id.iv_selected_upload;
      ImageView ivSelectedUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedUpload == null) {
        break missingId;
      }

      id = R.id.iv_upload_ai;
      ImageView ivUploadAi = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadAi == null) {
        break missingId;
      }

      id = R.id.ll_container_option_delete;
      LinearLayout llContainerOptionDelete = ViewBindings.findChildViewById(rootView, id);
      if (llContainerOptionDelete == null) {
        break missingId;
      }

      id = R.id.ll_container_option_download;
      LinearLayout llContainerOptionDownload = ViewBindings.findChildViewById(rootView, id);
      if (llContainerOptionDownload == null) {
        break missingId;
      }

      id = R.id.ll_container_option_share;
      LinearLayout llContainerOptionShare = ViewBindings.findChildViewById(rootView, id);
      if (llContainerOptionShare == null) {
        break missingId;
      }

      id = R.id.ll_container_option_upload;
      LinearLayout llContainerOptionUpload = ViewBindings.findChildViewById(rootView, id);
      if (llContainerOptionUpload == null) {
        break missingId;
      }

      // The root is used directly rather than searched for below itself, so this step has no null
      // check; only the cast can fail here, with ClassCastException, before the ll_upload_ai
      // lookup runs.
      LinearLayout llContainerSelectionAction = (LinearLayout) rootView;

      id = R.id.ll_upload_ai;
      LinearLayout llUploadAi = ViewBindings.findChildViewById(rootView, id);
      if (llUploadAi == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the first argument and
      // llContainerSelectionAction are the same root object.
      return new AlbumBottomOptionBarBinding((LinearLayout) rootView, ivSelectedDelete,
          ivSelectedDownload, ivSelectedShare, ivSelectedUpload, ivUploadAi,
          llContainerOptionDelete, llContainerOptionDownload, llContainerOptionShare,
          llContainerOptionUpload, llContainerSelectionAction, llUploadAi);
    }
    // Example: if only ll_upload_ai is absent, all nine earlier lookups pass and the message names
    // ll_upload_ai.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
