/*
 * Wraps the status bar layout: inflate loads R.layout.view_status_bar and passes its root to bind,
 * which casts the root and finds 28 descendant views by ID. It stores them, with the root, in
 * public final fields for direct use. Binding is all-or-nothing: the first view that cannot be
 * found stops the lookups and bind throws, so callers either get every field non-null or no
 * binding at all. The root is reachable both through getRoot and through ceclLayout.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.IxtetoTextView;
import com.ixteto.common.widget.ConsumeEventConstraintLayout;
import com.ixteto.common.widget.OutlineTextView;
import com.ixteto.common.widget.spinnerview.ScrollTextView;
import com.ixteto.ux.widget.lte.LTEWidget;
import com.ixteto.widget.R;
import com.ixteto.widget.widget.statusbar.FlightModeText;

/**
 * Every field is final and set once at bind time, so a binding stays tied to one inflated tree; a
 * fresh tree needs a fresh bind call.
 */
public final class ViewStatusBarBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills it with the same object it puts in
   * ceclLayout.
   */
  @NonNull
  private final ConsumeEventConstraintLayout rootView;

  /**
   * Not looked up by ID: bind assigns the cast root view here, so it is always the same instance
   * as rootView.
   */
  @NonNull
  public final ConsumeEventConstraintLayout ceclLayout;

  @NonNull
  public final ConstraintLayout clElectric;

  @NonNull
  public final ConstraintLayout clRtk;

  @NonNull
  public final ConstraintLayout clWarn;

  @NonNull
  public final FlightModeText flightMode;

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
  public final ImageView ivObstacleAvoidance;

  @NonNull
  public final ImageView ivRelayConnect;

  @NonNull
  public final ImageView ivRemoteControlSignal;

  /**
   * Typed as AppCompatImageView, so the view with ID iv_warn must be that class or a subclass; any
   * other class makes bind fail with ClassCastException at its lookup.
   */
  @NonNull
  public final AppCompatImageView ivWarn;

  /**
   * Typed only as View, so any view class with the ID label satisfies bind, and callers get no
   * subclass methods without casting.
   */
  @NonNull
  public final View label;

  @NonNull
  public final LinearLayout llGps;

  @NonNull
  public final LTEWidget lteView;

  @NonNull
  public final OutlineTextView tvAircraftElectric;

  @NonNull
  public final TextView tvCountryCode;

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
  public final TextView tvRcSignalQuality;

  @NonNull
  public final OutlineTextView tvRemoteControlElectric;

  @NonNull
  public final TextView tvRtkFix;

  @NonNull
  public final TextView tvRtkState;

  @NonNull
  public final IxtetoTextView tvWarnNum;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned non-null.
   */
  private ViewStatusBarBinding(@NonNull ConsumeEventConstraintLayout rootView,
      @NonNull ConsumeEventConstraintLayout ceclLayout, @NonNull ConstraintLayout clElectric,
      @NonNull ConstraintLayout clRtk, @NonNull ConstraintLayout clWarn,
      @NonNull FlightModeText flightMode, @NonNull ImageView ivAircraftNoSdcard,
      @NonNull ImageView ivBack, @NonNull ImageView ivMissionAircraftElectric,
      @NonNull ImageView ivMissionGps, @NonNull ImageView ivMissionRemoteElectric,
      @NonNull ImageView ivObstacleAvoidance, @NonNull ImageView ivRelayConnect,
      @NonNull ImageView ivRemoteControlSignal, @NonNull AppCompatImageView ivWarn,
      @NonNull View label, @NonNull LinearLayout llGps, @NonNull LTEWidget lteView,
      @NonNull OutlineTextView tvAircraftElectric, @NonNull TextView tvCountryCode,
      @NonNull ScrollTextView tvFlyStatus, @NonNull OutlineTextView tvGear,
      @NonNull OutlineTextView tvGpsCount, @NonNull OutlineTextView tvGpsSignal,
      @NonNull OutlineTextView tvPositioningMode, @NonNull TextView tvRcSignalQuality,
      @NonNull OutlineTextView tvRemoteControlElectric, @NonNull TextView tvRtkFix,
      @NonNull TextView tvRtkState, @NonNull IxtetoTextView tvWarnNum) {
    this.rootView = rootView;
    this.ceclLayout = ceclLayout;
    this.clElectric = clElectric;
    this.clRtk = clRtk;
    this.clWarn = clWarn;
    this.flightMode = flightMode;
    this.ivAircraftNoSdcard = ivAircraftNoSdcard;
    this.ivBack = ivBack;
    this.ivMissionAircraftElectric = ivMissionAircraftElectric;
    this.ivMissionGps = ivMissionGps;
    this.ivMissionRemoteElectric = ivMissionRemoteElectric;
    this.ivObstacleAvoidance = ivObstacleAvoidance;
    this.ivRelayConnect = ivRelayConnect;
    this.ivRemoteControlSignal = ivRemoteControlSignal;
    this.ivWarn = ivWarn;
    this.label = label;
    this.llGps = llGps;
    this.lteView = lteView;
    this.tvAircraftElectric = tvAircraftElectric;
    this.tvCountryCode = tvCountryCode;
    this.tvFlyStatus = tvFlyStatus;
    this.tvGear = tvGear;
    this.tvGpsCount = tvGpsCount;
    this.tvGpsSignal = tvGpsSignal;
    this.tvPositioningMode = tvPositioningMode;
    this.tvRcSignalQuality = tvRcSignalQuality;
    this.tvRemoteControlElectric = tvRemoteControlElectric;
    this.tvRtkFix = tvRtkFix;
    this.tvRtkState = tvRtkState;
    this.tvWarnNum = tvWarnNum;
  }

  /**
   * Returns the specific layout type rather than View, so callers can use that class's members
   * without casting.
   */
  @Override
  @NonNull
  public ConsumeEventConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false builds the view without parent layout params and leaves it
    // detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; a null parent reaches parent.addView and
   * throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ViewStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than parent; parent only supplies layout params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.view_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere; rootView must be a ConsumeEventConstraintLayout or the
   * first cast throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static ViewStatusBarBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still names the missing view, which the error
    // message below relies on.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw, while a complete set
    // returns from inside it, so code after the block runs only on failure.
    missingId: {
      ConsumeEventConstraintLayout ceclLayout = (ConsumeEventConstraintLayout) rootView;

      // The ID is stored before each lookup; skipping that assignment would make the error name
      // the previous view instead of the missing one.
      id = R.id.cl_electric;
      // ViewBindings.findChildViewById searches rootView's children and their descendants, never
      // rootView itself, and returns null when the ID is absent.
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

      id = R.id.flight_mode;
      FlightModeText flightMode = ViewBindings.findChildViewById(rootView, id);
      if (flightMode == null) {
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

      id = R.id.iv_obstacle_avoidance;
      ImageView ivObstacleAvoidance = ViewBindings.findChildViewById(rootView, id);
      if (ivObstacleAvoidance == null) {
        break missingId;
      }

      id = R.id.iv_relay_connect;
      ImageView ivRelayConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivRelayConnect == null) {
        break missingId;
      }

      id = R.id.iv_remote_control_signal;
      ImageView ivRemoteControlSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoteControlSignal == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      AppCompatImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.label;
      View label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.ll_gps;
      LinearLayout llGps = ViewBindings.findChildViewById(rootView, id);
      if (llGps == null) {
        break missingId;
      }

      id = R.id.lte_view;
      LTEWidget lteView = ViewBindings.findChildViewById(rootView, id);
      if (lteView == null) {
        break missingId;
      }

      id = R.id.tv_aircraft_electric;
      OutlineTextView tvAircraftElectric = ViewBindings.findChildViewById(rootView, id);
      if (tvAircraftElectric == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_fly_status;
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

      id = R.id.tv_rc_signal_quality;
      TextView tvRcSignalQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvRcSignalQuality == null) {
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

      id = R.id.tv_warn_num;
      IxtetoTextView tvWarnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnNum == null) {
        break missingId;
      }

      // All lookups succeeded; rootView is cast again for the root field, giving the same object
      // passed as ceclLayout.
      return new ViewStatusBarBinding((ConsumeEventConstraintLayout) rootView, ceclLayout, clElectric,
          clRtk, clWarn, flightMode, ivAircraftNoSdcard, ivBack, ivMissionAircraftElectric,
          ivMissionGps, ivMissionRemoteElectric, ivObstacleAvoidance, ivRelayConnect,
          ivRemoteControlSignal, ivWarn, label, llGps, lteView, tvAircraftElectric, tvCountryCode,
          tvFlyStatus, tvGear, tvGpsCount, tvGpsSignal, tvPositioningMode, tvRcSignalQuality,
          tvRemoteControlElectric, tvRtkFix, tvRtkState, tvWarnNum);
    }
    // The error message uses the full resource name, for example "Missing required view with ID:
    // com.ixteto.widget:id/cl_rtk".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported: if tv_gear is absent, the 19 lookups before it
    // succeed, the ones after it never run, and the message names tv_gear.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
