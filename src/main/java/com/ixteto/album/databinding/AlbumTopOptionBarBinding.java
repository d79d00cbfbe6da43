/*
 * Binds the fifteen child views of the album_top_option_bar layout to typed final fields: four
 * ImageViews, six LinearLayouts and five TextViews under a ConstraintLayout root. inflate builds
 * the view tree and passes its root to bind, and bind can also be called directly on an existing
 * root. bind looks up every child by ID in a fixed order and throws, naming the first ID it cannot
 * find. Only when all fifteen are present does it call the private constructor, so a constructed
 * binding never holds a null view. Unlike some sibling bindings, no public field here refers to
 * the root itself.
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

import com.ixteto.album.R;

/**
 * Each public field is non-null once constructed, since the only constructor is private and bind
 * calls it only after every lookup has succeeded.
 */
public final class AlbumTopOptionBarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOptionMediaType;

  @NonNull
  public final ImageView ivOptionSortOrder;

  @NonNull
  public final ImageView ivOptionSource;

  @NonNull
  public final ImageView ivOptionTask;

  @NonNull
  public final LinearLayout llContainerOptionMediaType;

  @NonNull
  public final LinearLayout llContainerOptionSortOrder;

  @NonNull
  public final LinearLayout llContainerOptionSource;

  @NonNull
  public final LinearLayout llContainerOptionTasks;

  @NonNull
  public final LinearLayout llContainerOptionUploadDownload;

  /**
   * Found by a child lookup like the others, so it is a view beneath the root, not the root
   * ConstraintLayout.
   */
  @NonNull
  public final LinearLayout llContainerTopOption;

  @NonNull
  public final TextView tvDownloadCount;

  @NonNull
  public final TextView tvOptionMediaType;

  @NonNull
  public final TextView tvOptionSortOrder;

  @NonNull
  public final TextView tvOptionSource;

  @NonNull
  public final TextView tvOptionTask;

  /**
   * Stores the views as given and checks nothing, so bind is the only place that guarantees they
   * are non-null.
   */
  private AlbumTopOptionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOptionMediaType, @NonNull ImageView ivOptionSortOrder,
      @NonNull ImageView ivOptionSource, @NonNull ImageView ivOptionTask,
      @NonNull LinearLayout llContainerOptionMediaType,
      @NonNull LinearLayout llContainerOptionSortOrder,
      @NonNull LinearLayout llContainerOptionSource, @NonNull LinearLayout llContainerOptionTasks,
      @NonNull LinearLayout llContainerOptionUploadDownload,
      @NonNull LinearLayout llContainerTopOption, @NonNull TextView tvDownloadCount,
      @NonNull TextView tvOptionMediaType, @NonNull TextView tvOptionSortOrder,
      @NonNull TextView tvOptionSource, @NonNull TextView tvOptionTask) {
    this.rootView = rootView;
    this.ivOptionMediaType = ivOptionMediaType;
    this.ivOptionSortOrder = ivOptionSortOrder;
    this.ivOptionSource = ivOptionSource;
    this.ivOptionTask = ivOptionTask;
    this.llContainerOptionMediaType = llContainerOptionMediaType;
    this.llContainerOptionSortOrder = llContainerOptionSortOrder;
    this.llContainerOptionSource = llContainerOptionSource;
    this.llContainerOptionTasks = llContainerOptionTasks;
    this.llContainerOptionUploadDownload = llContainerOptionUploadDownload;
    this.llContainerTopOption = llContainerTopOption;
    this.tvDownloadCount = tvDownloadCount;
    this.tvOptionMediaType = tvOptionMediaType;
    this.tvOptionSortOrder = tvOptionSortOrder;
    this.tvOptionSource = tvOptionSource;
    this.tvOptionTask = tvOptionTask;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers can use constraint-specific APIs on
   * the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root comes back unattached, with no parent to
   * supply layout params.
   */
  @NonNull
  public static AlbumTopOptionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumTopOptionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the bar's root view itself, which is what bind
    // needs. With true it would return the parent instead.
    View root = inflater.inflate(R.layout.album_top_option_bar, parent, false);
    // Attaching here requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that contains these IDs, whether it came from inflate or was built
   * elsewhere.
   */
  @NonNull
  public static AlbumTopOptionBarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Suppose the four ImageViews are found but ll_container_option_media_type is not. The block
    // then breaks with id equal to R.id.ll_container_option_media_type, and that name is reported.
    // Later views are not checked, so a call reports only one missing ID even when several are
    // absent.
    missingId: {
      id = R.id.iv_option_media_type;
      ImageView ivOptionMediaType = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionMediaType == null) {
        break missingId;
      }

      id = R.id.iv_option_sort_order;
      ImageView ivOptionSortOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionSortOrder == null) {
        break missingId;
      }

      id = R.id.iv_option_source;
      ImageView ivOptionSource = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionSource == null) {
        break missingId;
      }

      id = R.id.iv_option_task;
      ImageView ivOptionTask = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionTask == null) {
        break missingId;
      }

      id = R.id.ll_container_option_media_type;
      LinearLayout llContainerOptionMediaType = ViewBindings.findChildViewById(rootView, id);
      if (llContainerOptionMediaType == null) {
        break missingId;
      }

      id = R.id.ll_container_option_sort_order;
      LinearLayout llContainerOptionSortOrder = ViewBindings.findChildViewById(rootView, id);
      if (llContainerOptionSortOrder == null) {
        break missingId;
      }

      id = R.id.ll_container_option_source;
      LinearLayout llContainerOptionSource = ViewBindings.findChildViewById(rootView, id);
      if (llContainerOptionSource == null) {
        break missingId;
      }

      id = R.id.ll_container_option_tasks;
      LinearLayout llContainerOptionTasks = ViewBindings.findChildViewById(rootView, id);
      if (llContainerOptionTasks == null) {
        break missingId;
      }

      id = R.id.ll_container_option_upload_download;
      LinearLayout llContainerOptionUploadDownload = ViewBindings.findChildViewById(rootView, id);
      if (llContainerOptionUploadDownload == null) {
        break missingId;
      }

      id = R.id.ll_container_top_option;
      LinearLayout llContainerTopOption = ViewBindings.findChildViewById(rootView, id);
      if (llContainerTopOption == null) {
        break missingId;
      }

      id = R.id.tv_download_count;
      TextView tvDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCount == null) {
        break missingId;
      }

      id = R.id.tv_option_media_type;
      TextView tvOptionMediaType = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionMediaType == null) {
        break missingId;
      }

      id = R.id.tv_option_sort_order;
      TextView tvOptionSortOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionSortOrder == null) {
        break missingId;
      }

      id = R.id.tv_option_source;
      TextView tvOptionSource = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionSource == null) {
        break missingId;
      }

      id = R.id.tv_option_task;
      TextView tvOptionTask = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTask == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException, but only after all fifteen lookups have succeeded.
      return new AlbumTopOptionBarBinding((ConstraintLayout) rootView, ivOptionMediaType,
          ivOptionSortOrder, ivOptionSource, ivOptionTask, llContainerOptionMediaType,
          llContainerOptionSortOrder, llContainerOptionSource, llContainerOptionTasks,
          llContainerOptionUploadDownload, llContainerTopOption, tvDownloadCount,
          tvOptionMediaType, tvOptionSortOrder, tvOptionSource, tvOptionTask);
    }
    // Runs only after a break, when id holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception carries the full resource name, so a layout that lost any of the
    // fifteen IDs fails at bind time with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
