/*
 * Binds the lookup popup layout, whose RelativeLayout root serves both as the binding root and as
 * the clPopupwindowLookup field. Beneath it, bind looks up a close ImageView, an ExoPlayer
 * PlayerView and thirteen TextViews. The TextViews are two copy views, value and title views for
 * coordinate, distance, location and time, and two start views. inflate turns the layout resource
 * into that tree and hands it to bind. bind either returns a holder with every field set or throws
 * a NullPointerException naming the first absent id.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class SettingLookupDroneFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root itself rather than by id
   * lookup.
   */
  @NonNull
  public final RelativeLayout clPopupwindowLookup;

  /**
   * Looked up first, so when several views are missing the message names iv_close if it is among
   * them.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCopyLat;

  @NonNull
  public final TextView tvCopyLng;

  /**
   * The coordinate group has two value views, lat and lng, sharing one title view, while distance,
   * location and time each have one value view and one title view.
   */
  @NonNull
  public final TextView tvLoseCoordinateLat;

  @NonNull
  public final TextView tvLoseCoordinateLng;

  @NonNull
  public final TextView tvLoseCoordinateTitle;

  @NonNull
  public final TextView tvLoseDistance;

  @NonNull
  public final TextView tvLoseDistanceTitle;

  @NonNull
  public final TextView tvLoseLocation;

  @NonNull
  public final TextView tvLoseLocationTitle;

  @NonNull
  public final TextView tvLoseTime;

  @NonNull
  public final TextView tvLoseTimeTitle;

  @NonNull
  public final TextView tvStartGuide;

  @NonNull
  public final TextView tvStartTweet;

  /**
   * The only member typed from ExoPlayer's UI library; the binding only holds it, and nothing here
   * attaches a player.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Parameter order matches the field order and bind's lookup order: the root first, then
   * clPopupwindowLookup, which is the same view.
   */
  private SettingLookupDroneFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clPopupwindowLookup, @NonNull ImageView ivClose,
      @NonNull TextView tvCopyLat, @NonNull TextView tvCopyLng,
      @NonNull TextView tvLoseCoordinateLat, @NonNull TextView tvLoseCoordinateLng,
      @NonNull TextView tvLoseCoordinateTitle, @NonNull TextView tvLoseDistance,
      @NonNull TextView tvLoseDistanceTitle, @NonNull TextView tvLoseLocation,
      @NonNull TextView tvLoseLocationTitle, @NonNull TextView tvLoseTime,
      @NonNull TextView tvLoseTimeTitle, @NonNull TextView tvStartGuide,
      @NonNull TextView tvStartTweet, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.clPopupwindowLookup = clPopupwindowLookup;
    this.ivClose = ivClose;
    this.tvCopyLat = tvCopyLat;
    this.tvCopyLng = tvCopyLng;
    this.tvLoseCoordinateLat = tvLoseCoordinateLat;
    this.tvLoseCoordinateLng = tvLoseCoordinateLng;
    this.tvLoseCoordinateTitle = tvLoseCoordinateTitle;
    this.tvLoseDistance = tvLoseDistance;
    this.tvLoseDistanceTitle = tvLoseDistanceTitle;
    this.tvLoseLocation = tvLoseLocation;
    this.tvLoseLocationTitle = tvLoseLocationTitle;
    this.tvLoseTime = tvLoseTime;
    this.tvLoseTimeTitle = tvLoseTimeTitle;
    this.tvStartGuide = tvStartGuide;
    this.tvStartTweet = tvStartTweet;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingLookupDroneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLookupDroneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the new RelativeLayout. With attach true the inflater would
    // return parent, and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.setting_lookup_drone_fragment, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLookupDroneFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the ID of the first child view that is not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing view can be reported. Because the root needs no
      // lookup, id is first assigned below, before any break can occur.
      RelativeLayout clPopupwindowLookup = (RelativeLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_copy_lat;
      TextView tvCopyLat = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLat == null) {
        break missingId;
      }

      id = R.id.tv_copy_lng;
      TextView tvCopyLng = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLng == null) {
        break missingId;
      }

      // The coordinate, distance, location and time views are found in field order, each group's
      // values before its title.
      id = R.id.tv_lose_coordinate_lat;
      TextView tvLoseCoordinateLat = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseCoordinateLat == null) {
        break missingId;
      }

      id = R.id.tv_lose_coordinate_lng;
      TextView tvLoseCoordinateLng = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseCoordinateLng == null) {
        break missingId;
      }

      id = R.id.tv_lose_coordinate_title;
      TextView tvLoseCoordinateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseCoordinateTitle == null) {
        break missingId;
      }

      id = R.id.tv_lose_distance;
      TextView tvLoseDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseDistance == null) {
        break missingId;
      }

      id = R.id.tv_lose_distance_title;
      TextView tvLoseDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_lose_location;
      TextView tvLoseLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseLocation == null) {
        break missingId;
      }

      id = R.id.tv_lose_location_title;
      TextView tvLoseLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_lose_time;
      TextView tvLoseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseTime == null) {
        break missingId;
      }

      id = R.id.tv_lose_time_title;
      TextView tvLoseTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_guide;
      TextView tvStartGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvStartGuide == null) {
        break missingId;
      }

      id = R.id.tv_start_tweet;
      TextView tvStartTweet = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTweet == null) {
        break missingId;
      }

      // Last lookup. If only the PlayerView is missing, the fourteen views already found are
      // discarded, because nothing is returned unless all of them exist.
      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object already held in clPopupwindowLookup,
      // so both fields end up identical.
      return new SettingLookupDroneFragmentBinding((RelativeLayout) rootView, clPopupwindowLookup,
          ivClose, tvCopyLat, tvCopyLng, tvLoseCoordinateLat, tvLoseCoordinateLng,
          tvLoseCoordinateTitle, tvLoseDistance, tvLoseDistanceTitle, tvLoseLocation,
          tvLoseLocationTitle, tvLoseTime, tvLoseTimeTitle, tvStartGuide, tvStartTweet, videoView);
    }
    // Reached only via a break, with id holding whichever lookup failed. For example, if
    // tv_lose_time is absent, the message ends with the resource name for tv_lose_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
