/*
 * Binds nine views of the mission_layout_codec_tool_right layout: one frame layout, four image
 * views, a LinkageZoomWidget, two progress bars and a time label. Unlike the radar binding, its
 * only inflate overload inflates straight into a required parent, and that parent becomes the
 * root. bind searches the given tree for each ID in turn and throws on the first one missing.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.OutlineTextView;
import com.ixteto.widget.R;
import com.ixteto.widget.widget.linkagezoom.LinkageZoomWidget;

/**
 * A view binding for the codecToolRight.
 */
public final class MissionLayoutCodecToolRightBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller passed to inflate or
   * bind, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flAlbum;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivCameraSetting;

  @NonNull
  public final LinkageZoomWidget ivLinkageZoom;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final ImageView ivTakeVideo;

  @NonNull
  public final ProgressBar psTakeLoading;

  @NonNull
  public final ProgressBar psTakeVideoLoading;

  @NonNull
  public final OutlineTextView tvVideoRecordTime;

  private MissionLayoutCodecToolRightBinding(@NonNull View rootView,
      @NonNull FrameLayout flAlbum, @NonNull ImageView ivAlbum, @NonNull ImageView ivCameraSetting,
      @NonNull LinkageZoomWidget ivLinkageZoom, @NonNull ImageView ivTakePhoto,
      @NonNull ImageView ivTakeVideo, @NonNull ProgressBar psTakeLoading,
      @NonNull ProgressBar psTakeVideoLoading, @NonNull OutlineTextView tvVideoRecordTime) {
    this.rootView = rootView;
    this.flAlbum = flAlbum;
    this.ivAlbum = ivAlbum;
    this.ivCameraSetting = ivCameraSetting;
    this.ivLinkageZoom = ivLinkageZoom;
    this.ivTakePhoto = ivTakePhoto;
    this.ivTakeVideo = ivTakeVideo;
    this.psTakeLoading = psTakeLoading;
    this.psTakeVideoLoading = psTakeVideoLoading;
    this.tvVideoRecordTime = tvVideoRecordTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes a non-null parent and no attach flag: the two-argument inflater call attaches the
   * inflated content to parent, so the layout's views end up inside parent, and calling it twice
   * on one parent adds a second copy.
   */
  @NonNull
  public static MissionLayoutCodecToolRightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Turns a null parent into a NullPointerException naming "parent" before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.mission_layout_codec_tool_right, parent);
    // bind runs on parent, so it searches every descendant of parent, including views parent held
    // before this call, and parent is what getRoot later returns.
    return bind(parent);
  }

  @NonNull
  public static MissionLayoutCodecToolRightBinding bind(@NonNull View rootView) {
    int id;
    // Uses the same labelled-block pattern as the radar binding, checking IDs in the order listed
    // below. Example: if both iv_take_photo and ps_take_loading are absent, the first four lookups
    // succeed, the fifth breaks out with id set to R.id.iv_take_photo, and only that name is
    // reported.
    missingId: {
      id = R.id.fl_album;
      FrameLayout flAlbum = ViewBindings.findChildViewById(rootView, id);
      if (flAlbum == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_camera_setting;
      ImageView ivCameraSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraSetting == null) {
        break missingId;
      }

      id = R.id.iv_linkage_zoom;
      // The view under this ID must be a LinkageZoomWidget or a subclass for the assignment to
      // succeed.
      LinkageZoomWidget ivLinkageZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkageZoom == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.iv_take_video;
      ImageView ivTakeVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeVideo == null) {
        break missingId;
      }

      id = R.id.ps_take_loading;
      ProgressBar psTakeLoading = ViewBindings.findChildViewById(rootView, id);
      if (psTakeLoading == null) {
        break missingId;
      }

      id = R.id.ps_take_video_loading;
      ProgressBar psTakeVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (psTakeVideoLoading == null) {
        break missingId;
      }

      id = R.id.tv_video_record_time;
      OutlineTextView tvVideoRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRecordTime == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any view type is accepted as root once all nine
      // children are found.
      return new MissionLayoutCodecToolRightBinding(rootView, flAlbum, ivAlbum, ivCameraSetting,
          ivLinkageZoom, ivTakePhoto, ivTakeVideo, psTakeLoading, psTakeVideoLoading,
          tvVideoRecordTime);
    }
    // The message carries the full resource name of the first missing ID, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
