/*
 * Binds north_mission_shotting_target_view: a ConstraintLayout root and six OutlineTextView
 * children, each held in a final field. inflate builds the tree, attaches it to a parent only when
 * asked, and passes its root to bind. bind fetches each child by ID in a fixed order. It either
 * constructs the binding or throws a NullPointerException naming the first ID it could not find.
 * The constructor is private, so instances come only from these static methods.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.OutlineTextView;
import com.ixteto.widget.R;

public final class NorthMissionShottingTargetViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view handed to bind, not any parent it was attached to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All six fields share the class OutlineTextView, so a child with the right ID but a different
   * class fails with ClassCastException in bind rather than being reported as missing.
   */
  @NonNull
  public final OutlineTextView otvDroneTargetAbsHigh;

  @NonNull
  public final OutlineTextView otvDroneTargetHDistance;

  @NonNull
  public final OutlineTextView otvDroneTargetHostTargetDistance;

  @NonNull
  public final OutlineTextView otvDroneTargetVDistance;

  @NonNull
  public final OutlineTextView otvDroneTargetX;

  @NonNull
  public final OutlineTextView otvDroneTargetY;

  private NorthMissionShottingTargetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutlineTextView otvDroneTargetAbsHigh,
      @NonNull OutlineTextView otvDroneTargetHDistance,
      @NonNull OutlineTextView otvDroneTargetHostTargetDistance,
      @NonNull OutlineTextView otvDroneTargetVDistance, @NonNull OutlineTextView otvDroneTargetX,
      @NonNull OutlineTextView otvDroneTargetY) {
    this.rootView = rootView;
    this.otvDroneTargetAbsHigh = otvDroneTargetAbsHigh;
    this.otvDroneTargetHDistance = otvDroneTargetHDistance;
    this.otvDroneTargetHostTargetDistance = otvDroneTargetHostTargetDistance;
    this.otvDroneTargetVDistance = otvDroneTargetVDistance;
    this.otvDroneTargetX = otvDroneTargetX;
    this.otvDroneTargetY = otvDroneTargetY;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorthMissionShottingTargetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NorthMissionShottingTargetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for LayoutParams; attaching happens separately, so the
    // layout's root, not parent, goes to bind.
    View root = inflater.inflate(R.layout.north_mission_shotting_target_view, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NorthMissionShottingTargetViewBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one is reported by its ID.
    int id;
    // id is declared outside the block, so it still holds the failing ID after a break.
    missingId: {
      id = R.id.otv_drone_target_abs_high;
      OutlineTextView otvDroneTargetAbsHigh = ViewBindings.findChildViewById(rootView, id);
      if (otvDroneTargetAbsHigh == null) {
        break missingId;
      }

      id = R.id.otv_drone_target_h_distance;
      OutlineTextView otvDroneTargetHDistance = ViewBindings.findChildViewById(rootView, id);
      if (otvDroneTargetHDistance == null) {
        break missingId;
      }

      id = R.id.otv_drone_target_host_target_distance;
      OutlineTextView otvDroneTargetHostTargetDistance = ViewBindings.findChildViewById(rootView, id);
      if (otvDroneTargetHostTargetDistance == null) {
        break missingId;
      }

      id = R.id.otv_drone_target_v_distance;
      OutlineTextView otvDroneTargetVDistance = ViewBindings.findChildViewById(rootView, id);
      if (otvDroneTargetVDistance == null) {
        break missingId;
      }

      id = R.id.otv_drone_target_x;
      OutlineTextView otvDroneTargetX = ViewBindings.findChildViewById(rootView, id);
      if (otvDroneTargetX == null) {
        break missingId;
      }

      id = R.id.otv_drone_target_y;
      OutlineTextView otvDroneTargetY = ViewBindings.findChildViewById(rootView, id);
      if (otvDroneTargetY == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; the six lookups do not check the
      // root's own type.
      return new NorthMissionShottingTargetViewBinding((ConstraintLayout) rootView,
          otvDroneTargetAbsHigh, otvDroneTargetHDistance, otvDroneTargetHostTargetDistance,
          otvDroneTargetVDistance, otvDroneTargetX, otvDroneTargetY);
    }
    // Converts the numeric ID to its resource name; for example, the name ends in
    // id/otv_drone_target_x when the fifth lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
