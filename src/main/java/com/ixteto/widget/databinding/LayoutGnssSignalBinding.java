/*
 * Binds the views of the layout_gnss_signal layout, rooted at a LinearLayout, to typed final
 * fields so callers reach them without their own id lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up each of the nineteen required child ids in a
 * fixed order and calls the private constructor only if all are found. The first missing id stops
 * the lookups and is reported by its resource name in a NullPointerException, so an instance never
 * holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.ui.SwitchButton;
import com.ixteto.widget.R;

public final class LayoutGnssSignalBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as a LinearLayout because bind casts it to that type; getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final ConstraintLayout llRtkInfo;

  @NonNull
  public final LinearLayout llRtkSignal;

  @NonNull
  public final LinearLayout llRtkStar;

  @NonNull
  public final LinearLayout llRtkStatus;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvGnssLocation;

  @NonNull
  public final TextView tvRtkLocation;

  @NonNull
  public final TextView tvRtkSignal;

  @NonNull
  public final TextView tvRtkStarNum;

  @NonNull
  public final TextView tvRtkStatus;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final TextView tvSignalStatus;

  @NonNull
  public final TextView tvStars;

  @NonNull
  public final TextView tvStarsNum;

  @NonNull
  public final View vGnssLine;

  @NonNull
  public final View vRtkLine;

  @NonNull
  public final View vSplitLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the arguments arrive in the same order bind passes them.
   */
  private LayoutGnssSignalBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView ivTriangle, @NonNull ConstraintLayout llRtkInfo,
      @NonNull LinearLayout llRtkSignal, @NonNull LinearLayout llRtkStar,
      @NonNull LinearLayout llRtkStatus, @NonNull SwitchButton switchButton,
      @NonNull TextView tvGnssLocation, @NonNull TextView tvRtkLocation,
      @NonNull TextView tvRtkSignal, @NonNull TextView tvRtkStarNum,
      @NonNull TextView tvRtkStatus, @NonNull TextView tvSignal, @NonNull TextView tvSignalStatus,
      @NonNull TextView tvStars, @NonNull TextView tvStarsNum, @NonNull View vGnssLine,
      @NonNull View vRtkLine, @NonNull View vSplitLine) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivTriangle = ivTriangle;
    this.llRtkInfo = llRtkInfo;
    this.llRtkSignal = llRtkSignal;
    this.llRtkStar = llRtkStar;
    this.llRtkStatus = llRtkStatus;
    this.switchButton = switchButton;
    this.tvGnssLocation = tvGnssLocation;
    this.tvRtkLocation = tvRtkLocation;
    this.tvRtkSignal = tvRtkSignal;
    this.tvRtkStarNum = tvRtkStarNum;
    this.tvRtkStatus = tvRtkStatus;
    this.tvSignal = tvSignal;
    this.tvSignalStatus = tvSignalStatus;
    this.tvStars = tvStars;
    this.tvStarsNum = tvStarsNum;
    this.vGnssLine = vGnssLine;
    this.vRtkLine = vRtkLine;
    this.vSplitLine = vSplitLine;
  }

  /**
   * Returns the LinearLayout root, narrowing the View return type of ViewBinding so callers can
   * add it to a parent or set it as content without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a parent and is not
   * attached anywhere until the caller adds it.
   */
  @NonNull
  public static LayoutGnssSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGnssSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for the
    // root from parent, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.layout_gnss_signal, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly; with a
    // null parent only false is usable.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding the nineteen ids, not only one
   * made by inflate.
   */
  @NonNull
  public static LayoutGnssSignalBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so on a break the variable names exactly the view that
    // was not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.guideline;
      // Lookups follow the order of this method, so when several ids are missing only the first
      // one is named; if guideline is absent, it is always the one reported.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.ll_rtk_info;
      ConstraintLayout llRtkInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRtkInfo == null) {
        break missingId;
      }

      id = R.id.ll_rtk_signal;
      LinearLayout llRtkSignal = ViewBindings.findChildViewById(rootView, id);
      if (llRtkSignal == null) {
        break missingId;
      }

      id = R.id.ll_rtk_star;
      LinearLayout llRtkStar = ViewBindings.findChildViewById(rootView, id);
      if (llRtkStar == null) {
        break missingId;
      }

      id = R.id.ll_rtk_status;
      LinearLayout llRtkStatus = ViewBindings.findChildViewById(rootView, id);
      if (llRtkStatus == null) {
        break missingId;
      }

      id = R.id.switch_button;
      // The lookup result is assigned to the declared type, so a view with this id but of another
      // class fails with ClassCastException instead of the missing-view error.
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_gnss_location;
      TextView tvGnssLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvGnssLocation == null) {
        break missingId;
      }

      id = R.id.tv_rtk_location;
      TextView tvRtkLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRtkLocation == null) {
        break missingId;
      }

      id = R.id.tv_rtk_signal;
      TextView tvRtkSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvRtkSignal == null) {
        break missingId;
      }

      id = R.id.tv_rtk_star_num;
      TextView tvRtkStarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRtkStarNum == null) {
        break missingId;
      }

      id = R.id.tv_rtk_status;
      // Example: if only tv_rtk_status is absent, the eleven lookups before it succeed, id holds
      // R.id.tv_rtk_status at the break, and the message ends with that id's resource name.
      TextView tvRtkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRtkStatus == null) {
        break missingId;
      }

      id = R.id.tv_signal;
      TextView tvSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignal == null) {
        break missingId;
      }

      id = R.id.tv_signal_status;
      TextView tvSignalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSignalStatus == null) {
        break missingId;
      }

      id = R.id.tv_stars;
      TextView tvStars = ViewBindings.findChildViewById(rootView, id);
      if (tvStars == null) {
        break missingId;
      }

      id = R.id.tv_stars_num;
      TextView tvStarsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStarsNum == null) {
        break missingId;
      }

      id = R.id.v_gnss_line;
      View vGnssLine = ViewBindings.findChildViewById(rootView, id);
      if (vGnssLine == null) {
        break missingId;
      }

      id = R.id.v_rtk_line;
      View vRtkLine = ViewBindings.findChildViewById(rootView, id);
      if (vRtkLine == null) {
        break missingId;
      }

      id = R.id.v_split_line;
      View vSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (vSplitLine == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; the cast to LinearLayout happens
      // here, so a root of another type throws ClassCastException only after every id was found.
      return new LayoutGnssSignalBinding((LinearLayout) rootView, guideline, ivTriangle,
          llRtkInfo, llRtkSignal, llRtkStar, llRtkStatus, switchButton, tvGnssLocation,
          tvRtkLocation, tvRtkSignal, tvRtkStarNum, tvRtkStatus, tvSignal, tvSignalStatus, tvStars,
          tvStarsNum, vGnssLine, vRtkLine, vSplitLine);
    }
    // getResourceName gives package, type and entry, in the form package:id/tv_rtk_status, so the
    // message names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view raises the same exception type, so only the message tells which view was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
