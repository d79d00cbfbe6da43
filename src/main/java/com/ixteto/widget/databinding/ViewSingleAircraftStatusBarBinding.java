/*
 * Binds a status bar layout that is inflated straight into a caller-supplied parent, so the
 * binding's root is that parent rather than a view of the layout's own. inflate adds the layout's
 * content to parent and then calls bind on parent. bind finds twenty-five required views by ID in
 * a fixed order, stops at the first missing one and throws with its resource name. The found views
 * are stored once in public final fields and never reassigned, so a binding reflects the hierarchy
 * only as it was when bind ran.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.OutlineTextView;
import com.ixteto.common.widget.spinnerview.ScrollTextView;
import com.ixteto.widget.R;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private.
 */
public final class ViewSingleAircraftStatusBarBinding implements ViewBinding {
  /**
   * Typed as plain View with no cast in bind, so whatever ViewGroup was passed to inflate is
   * stored as is, unlike bindings that cast their root to a layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clElectric;

  @NonNull
  public final ConstraintLayout clRtk;

  @NonNull
  public final ConstraintLayout clWarn;

  @NonNull
  public final ImageView ivAircraftAdsbStatus;

  @NonNull
  public final ImageView ivAircraftNoSdcard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMissionAircraftElectric;

  @NonNull
  public final ImageView ivMissionGps;

  @NonNull
  public final ImageView ivMissionRemoteElectric;

  @NonNull
  public final ImageView ivMissionRtk;

  @NonNull
  public final ImageView ivObstacleAvoidance;

  @NonNull
  public final ImageView ivRemoteControlSignal;

  @NonNull
  public final LinearLayout llGps;

  /**
   * llRoot is an ordinary child found by ID inside rootView; it is not the object getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final OutlineTextView tvAircraftElectric;

  @NonNull
  public final ScrollTextView tvFlyStatus;

  @NonNull
  public final OutlineTextView tvGear;

  @NonNull
  public final OutlineTextView tvGpsCount;

  @NonNull
  public final OutlineTextView tvGpsSignal;

  @NonNull
  public final OutlineTextView tvPositioningMode;

  @NonNull
  public final OutlineTextView tvRemoteControlElectric;

  @NonNull
  public final TextView tvRtkFix;

  @NonNull
  public final TextView tvRtkState;

  @NonNull
  public final TextView tvSeriousWarn;

  @NonNull
  public final TextView tvWarn;

  /**
   * Many parameters share a type, so bind must pass arguments in exactly this order. Swapping two
   * ImageView arguments would still compile but would bind the wrong views.
   */
  private ViewSingleAircraftStatusBarBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clElectric, @NonNull ConstraintLayout clRtk,
      @NonNull ConstraintLayout clWarn, @NonNull ImageView ivAircraftAdsbStatus,
      @NonNull ImageView ivAircraftNoSdcard, @NonNull ImageView ivBack,
      @NonNull ImageView ivMissionAircraftElectric, @NonNull ImageView ivMissionGps,
      @NonNull ImageView ivMissionRemoteElectric, @NonNull ImageView ivMissionRtk,
      @NonNull ImageView ivObstacleAvoidance, @NonNull ImageView ivRemoteControlSignal,
      @NonNull LinearLayout llGps, @NonNull LinearLayout llRoot,
      @NonNull OutlineTextView tvAircraftElectric, @NonNull ScrollTextView tvFlyStatus,
      @NonNull OutlineTextView tvGear, @NonNull OutlineTextView tvGpsCount,
      @NonNull OutlineTextView tvGpsSignal, @NonNull OutlineTextView tvPositioningMode,
      @NonNull OutlineTextView tvRemoteControlElectric, @NonNull TextView tvRtkFix,
      @NonNull TextView tvRtkState, @NonNull TextView tvSeriousWarn, @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.clElectric = clElectric;
    this.clRtk = clRtk;
    this.clWarn = clWarn;
    this.ivAircraftAdsbStatus = ivAircraftAdsbStatus;
    this.ivAircraftNoSdcard = ivAircraftNoSdcard;
    this.ivBack = ivBack;
    this.ivMissionAircraftElectric = ivMissionAircraftElectric;
    this.ivMissionGps = ivMissionGps;
    this.ivMissionRemoteElectric = ivMissionRemoteElectric;
    this.ivMissionRtk = ivMissionRtk;
    this.ivObstacleAvoidance = ivObstacleAvoidance;
    this.ivRemoteControlSignal = ivRemoteControlSignal;
    this.llGps = llGps;
    this.llRoot = llRoot;
    this.tvAircraftElectric = tvAircraftElectric;
    this.tvFlyStatus = tvFlyStatus;
    this.tvGear = tvGear;
    this.tvGpsCount = tvGpsCount;
    this.tvGpsSignal = tvGpsSignal;
    this.tvPositioningMode = tvPositioningMode;
    this.tvRemoteControlElectric = tvRemoteControlElectric;
    this.tvRtkFix = tvRtkFix;
    this.tvRtkState = tvRtkState;
    this.tvSeriousWarn = tvSeriousWarn;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, which may also hold children that do not belong to this
    // layout.
    return rootView;
  }

  @NonNull
  public static ViewSingleAircraftStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the inflation target and the view bind searches, so the check fails early and
    // names the parameter instead of failing later inside the lookups.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated content to parent and
    // returns parent itself. The return value is therefore ignored, and bind searches parent
    // directly.
    inflater.inflate(R.layout.view_single_aircraft_status_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSingleAircraftStatusBarBinding bind(@NonNull View rootView) {
    int id;
    // Same labelled-block scheme as the other bindings: each null lookup breaks out with id set to
    // the ID being searched for. For example, if ll_gps is missing, the twelve lookups before it
    // succeed and the message names ll_gps.
    missingId: {
      id = R.id.cl_electric;
      // findChildViewById is generic, so the cast happens at this assignment. A view of another
      // class under this ID fails with ClassCastException rather than the missing-view exception.
      ConstraintLayout clElectric = ViewBindings.findChildViewById(rootView, id);
      if (clElectric == null) {
        break missingId;
      }

      id = R.id.cl_rtk;
      ConstraintLayout clRtk = ViewBindings.findChildViewById(rootView, id);
      if (clRtk == null) {
        break missingId;
      }

      id = R.id.cl_warn;
      ConstraintLayout clWarn = ViewBindings.findChildViewById(rootView, id);
      if (clWarn == null) {
        break missingId;
      }

      id = R.id.iv_aircraft_adsb_status;
      ImageView ivAircraftAdsbStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAircraftAdsbStatus == null) {
        break missingId;
      }

      id = R.id.iv_aircraft_no_sdcard;
      ImageView ivAircraftNoSdcard = ViewBindings.findChildViewById(rootView, id);
      if (ivAircraftNoSdcard == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mission_aircraft_electric;
      ImageView ivMissionAircraftElectric = ViewBindings.findChildViewById(rootView, id);
      if (ivMissionAircraftElectric == null) {
        break missingId;
      }

      id = R.id.iv_mission_gps;
      ImageView ivMissionGps = ViewBindings.findChildViewById(rootView, id);
      if (ivMissionGps == null) {
        break missingId;
      }

      id = R.id.iv_mission_remote_electric;
      ImageView ivMissionRemoteElectric = ViewBindings.findChildViewById(rootView, id);
      if (ivMissionRemoteElectric == null) {
        break missingId;
      }

      id = R.id.iv_mission_rtk;
      ImageView ivMissionRtk = ViewBindings.findChildViewById(rootView, id);
      if (ivMissionRtk == null) {
        break missingId;
      }

      id = R.id.iv_obstacle_avoidance;
      ImageView ivObstacleAvoidance = ViewBindings.findChildViewById(rootView, id);
      if (ivObstacleAvoidance == null) {
        break missingId;
      }

      id = R.id.iv_remote_control_signal;
      ImageView ivRemoteControlSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoteControlSignal == null) {
        break missingId;
      }

      id = R.id.ll_gps;
      LinearLayout llGps = ViewBindings.findChildViewById(rootView, id);
      if (llGps == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_aircraft_electric;
      OutlineTextView tvAircraftElectric = ViewBindings.findChildViewById(rootView, id);
      if (tvAircraftElectric == null) {
        break missingId;
      }

      id = R.id.tv_fly_status;
      // The only ScrollTextView in the set; its class is checked at this assignment in the same
      // way as the other views.
      ScrollTextView tvFlyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFlyStatus == null) {
        break missingId;
      }

      id = R.id.tv_gear;
      OutlineTextView tvGear = ViewBindings.findChildViewById(rootView, id);
      if (tvGear == null) {
        break missingId;
      }

      id = R.id.tv_gps_count;
      OutlineTextView tvGpsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsCount == null) {
        break missingId;
      }

      id = R.id.tv_gps_signal;
      OutlineTextView tvGpsSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsSignal == null) {
        break missingId;
      }

      id = R.id.tv_positioning_mode;
      OutlineTextView tvPositioningMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPositioningMode == null) {
        break missingId;
      }

      id = R.id.tv_remote_control_electric;
      OutlineTextView tvRemoteControlElectric = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteControlElectric == null) {
        break missingId;
      }

      id = R.id.tv_rtk_fix;
      TextView tvRtkFix = ViewBindings.findChildViewById(rootView, id);
      if (tvRtkFix == null) {
        break missingId;
      }

      id = R.id.tv_rtk_state;
      TextView tvRtkState = ViewBindings.findChildViewById(rootView, id);
      if (tvRtkState == null) {
        break missingId;
      }

      id = R.id.tv_serious_warn;
      TextView tvSeriousWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriousWarn == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups have returned non-null. rootView is passed
      // without a cast, matching the View field.
      return new ViewSingleAircraftStatusBarBinding(rootView, clElectric, clRtk, clWarn,
          ivAircraftAdsbStatus, ivAircraftNoSdcard, ivBack, ivMissionAircraftElectric, ivMissionGps,
          ivMissionRemoteElectric, ivMissionRtk, ivObstacleAvoidance, ivRemoteControlSignal, llGps,
          llRoot, tvAircraftElectric, tvFlyStatus, tvGear, tvGpsCount, tvGpsSignal,
          tvPositioningMode, tvRemoteControlElectric, tvRtkFix, tvRtkState, tvSeriousWarn, tvWarn);
    }
    // id holds the last ID assigned before the break. If tv_warn is the only missing view, all
    // twenty-four earlier lookups succeed and the message names tv_warn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
