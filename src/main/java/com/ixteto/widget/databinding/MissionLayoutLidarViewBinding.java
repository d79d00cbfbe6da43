/*
 * Binds eleven typed child views of mission_layout_lidar_view, but unlike the other bindings here
 * it has no root of its own. inflate adds the layout's views straight into the given parent and
 * then binds the parent. getRoot therefore returns that parent container, typed only as View. Only
 * the two-argument inflate exists, and it requires a non-null parent.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.OutlineTextView;
import com.ixteto.widget.R;

public final class MissionLayoutLidarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final ImageView ivLidar;

  @NonNull
  public final ConstraintLayout llLidar;

  @NonNull
  public final OutlineTextView tvAsl;

  @NonNull
  public final OutlineTextView tvAslTitle;

  @NonNull
  public final OutlineTextView tvRng;

  @NonNull
  public final OutlineTextView tvRngTitle;

  @NonNull
  public final TextView tvTargetE;

  @NonNull
  public final OutlineTextView tvTargetEValue;

  @NonNull
  public final TextView tvTargetN;

  @NonNull
  public final OutlineTextView tvTargetNValue;

  /**
   * Only bind calls this, with every argument already checked for null.
   */
  private MissionLayoutLidarViewBinding(@NonNull View rootView, @NonNull Barrier barrierTitle,
      @NonNull ImageView ivLidar, @NonNull ConstraintLayout llLidar, @NonNull OutlineTextView tvAsl,
      @NonNull OutlineTextView tvAslTitle, @NonNull OutlineTextView tvRng,
      @NonNull OutlineTextView tvRngTitle, @NonNull TextView tvTargetE,
      @NonNull OutlineTextView tvTargetEValue, @NonNull TextView tvTargetN,
      @NonNull OutlineTextView tvTargetNValue) {
    this.rootView = rootView;
    this.barrierTitle = barrierTitle;
    this.ivLidar = ivLidar;
    this.llLidar = llLidar;
    this.tvAsl = tvAsl;
    this.tvAslTitle = tvAslTitle;
    this.tvRng = tvRng;
    this.tvRngTitle = tvRngTitle;
    this.tvTargetE = tvTargetE;
    this.tvTargetEValue = tvTargetEValue;
    this.tvTargetN = tvTargetN;
    this.tvTargetNValue = tvTargetNValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionLayoutLidarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once, with a message naming it, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the inflated views to parent, so the
    // lookups below can find them from parent; the returned view is not used.
    inflater.inflate(R.layout.mission_layout_lidar_view, parent);
    // The lookups run over all of parent's children in order, including any that parent held
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static MissionLayoutLidarViewBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one is reported by its ID.
    int id;
    // id keeps the last ID tried, so the code after the block can name the first view that was not
    // found.
    missingId: {
      id = R.id.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = R.id.iv_lidar;
      ImageView ivLidar = ViewBindings.findChildViewById(rootView, id);
      if (ivLidar == null) {
        break missingId;
      }

      id = R.id.ll_lidar;
      ConstraintLayout llLidar = ViewBindings.findChildViewById(rootView, id);
      if (llLidar == null) {
        break missingId;
      }

      id = R.id.tv_asl;
      OutlineTextView tvAsl = ViewBindings.findChildViewById(rootView, id);
      if (tvAsl == null) {
        break missingId;
      }

      id = R.id.tv_asl_title;
      OutlineTextView tvAslTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAslTitle == null) {
        break missingId;
      }

      id = R.id.tv_rng;
      OutlineTextView tvRng = ViewBindings.findChildViewById(rootView, id);
      if (tvRng == null) {
        break missingId;
      }

      id = R.id.tv_rng_title;
      OutlineTextView tvRngTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRngTitle == null) {
        break missingId;
      }

      id = R.id.tv_target_e;
      TextView tvTargetE = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetE == null) {
        break missingId;
      }

      id = R.id.tv_target_e_value;
      OutlineTextView tvTargetEValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetEValue == null) {
        break missingId;
      }

      id = R.id.tv_target_n;
      TextView tvTargetN = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetN == null) {
        break missingId;
      }

      id = R.id.tv_target_n_value;
      OutlineTextView tvTargetNValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetNValue == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root, unlike the
      // other bindings, which cast it to their root class.
      return new MissionLayoutLidarViewBinding(rootView, barrierTitle, ivLidar, llLidar, tvAsl,
          tvAslTitle, tvRng, tvRngTitle, tvTargetE, tvTargetEValue, tvTargetN, tvTargetNValue);
    }
    // Resolves the failing ID to its resource name; for example, the name ends in id/tv_rng when
    // the sixth lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // When this comes from inflate, the views have already been added to parent by the time the
    // exception is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
