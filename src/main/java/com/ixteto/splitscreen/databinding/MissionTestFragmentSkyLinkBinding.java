/*
 * Binds the mission_test_fragment_sky_link layout. inflate builds the view tree and hands its root
 * to bind. bind looks up twelve child views by ID and stores them, with the root, in one immutable
 * object. Callers reach the widgets through the public final fields and the whole tree through
 * getRoot. If the layout lacks any of the twelve IDs, bind throws rather than returning a partly
 * filled binding.
 */
package com.ixteto.splitscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.CommonItemSwitch;
import com.ixteto.splitscreen.R;

public final class MissionTestFragmentSkyLinkBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that type, so a layout whose
   * top element is any other type fails in bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonItemSwitch civEleShake;

  @NonNull
  public final CommonItemSwitch civFindDrone;

  @NonNull
  public final RecyclerView rvCamera;

  @NonNull
  public final RecyclerView rvTrack;

  @NonNull
  public final TextView tvContraction;

  @NonNull
  public final TextView tvRadarBottom;

  @NonNull
  public final TextView tvRadarFront;

  @NonNull
  public final TextView tvRadarLeft;

  @NonNull
  public final TextView tvRadarRear;

  @NonNull
  public final TextView tvRadarRight;

  @NonNull
  public final TextView tvRadarTitle;

  @NonNull
  public final TextView tvRadarTop;

  /**
   * Private so that bind is the only caller, and bind reaches it only after every lookup has
   * returned a non-null view.
   */
  private MissionTestFragmentSkyLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonItemSwitch civEleShake, @NonNull CommonItemSwitch civFindDrone,
      @NonNull RecyclerView rvCamera, @NonNull RecyclerView rvTrack,
      @NonNull TextView tvContraction, @NonNull TextView tvRadarBottom,
      @NonNull TextView tvRadarFront, @NonNull TextView tvRadarLeft, @NonNull TextView tvRadarRear,
      @NonNull TextView tvRadarRight, @NonNull TextView tvRadarTitle, @NonNull TextView tvRadarTop) {
    this.rootView = rootView;
    this.civEleShake = civEleShake;
    this.civFindDrone = civFindDrone;
    this.rvCamera = rvCamera;
    this.rvTrack = rvTrack;
    this.tvContraction = tvContraction;
    this.tvRadarBottom = tvRadarBottom;
    this.tvRadarFront = tvRadarFront;
    this.tvRadarLeft = tvRadarLeft;
    this.tvRadarRear = tvRadarRear;
    this.tvRadarRight = tvRadarRight;
    this.tvRadarTitle = tvRadarTitle;
    this.tvRadarTop = tvRadarTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static MissionTestFragmentSkyLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionTestFragmentSkyLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // here and the explicit addView below does the attaching. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.mission_test_fragment_sky_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated and pre-existing views go through the same lookups
    // and the same failure message.
    return bind(root);
  }

  @NonNull
  public static MissionTestFragmentSkyLinkBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the code after the block can name it. A run where all lookups succeed returns from inside
    // the block and never reaches the throw.
    missingId: {
      // Lookups run in field order and stop at the first null. If tv_radar_left and tv_radar_top
      // were both absent, only tv_radar_left would be reported and the later lookups would not
      // run.
      id = R.id.civ_ele_shake;
      CommonItemSwitch civEleShake = ViewBindings.findChildViewById(rootView, id);
      if (civEleShake == null) {
        break missingId;
      }

      id = R.id.civ_find_drone;
      CommonItemSwitch civFindDrone = ViewBindings.findChildViewById(rootView, id);
      if (civFindDrone == null) {
        break missingId;
      }

      id = R.id.rv_camera;
      RecyclerView rvCamera = ViewBindings.findChildViewById(rootView, id);
      if (rvCamera == null) {
        break missingId;
      }

      id = R.id.rv_track;
      RecyclerView rvTrack = ViewBindings.findChildViewById(rootView, id);
      if (rvTrack == null) {
        break missingId;
      }

      id = R.id.tv_contraction;
      TextView tvContraction = ViewBindings.findChildViewById(rootView, id);
      if (tvContraction == null) {
        break missingId;
      }

      id = R.id.tv_radar_bottom;
      TextView tvRadarBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarBottom == null) {
        break missingId;
      }

      id = R.id.tv_radar_front;
      TextView tvRadarFront = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarFront == null) {
        break missingId;
      }

      id = R.id.tv_radar_left;
      TextView tvRadarLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarLeft == null) {
        break missingId;
      }

      id = R.id.tv_radar_rear;
      TextView tvRadarRear = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarRear == null) {
        break missingId;
      }

      id = R.id.tv_radar_right;
      TextView tvRadarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarRight == null) {
        break missingId;
      }

      id = R.id.tv_radar_title;
      TextView tvRadarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarTitle == null) {
        break missingId;
      }

      id = R.id.tv_radar_top;
      TextView tvRadarTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarTop == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a wrong root type shows up here even
      // when all the IDs exist.
      return new MissionTestFragmentSkyLinkBinding((ConstraintLayout) rootView, civEleShake,
          civFindDrone, rvCamera, rvTrack, tvContraction, tvRadarBottom, tvRadarFront, tvRadarLeft,
          tvRadarRear, tvRadarRight, tvRadarTitle, tvRadarTop);
    }
    // getResourceName turns the int ID back into its package:type/entry name, so the message names
    // the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
