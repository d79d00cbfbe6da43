/*
 * Binds a seek-bar row layout made of: a title, a SeekBar, two editable value fields, min and max
 * labels with matching percent labels, a follow-route checkbox, a switch, two barriers, an inner
 * item layout and a bottom line. Inflation is detached unless attachToParent is set. bind resolves
 * fourteen children by id, in field order, before building the binding. The ConstraintLayout root
 * appears twice, as getRoot and as the rlContainer field, and both refer to the same object. Any
 * absent child aborts binding with an exception naming its id.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;
import com.ixteto.ui.SwitchButton;

public final class CommonLayoutSuperSeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and barrierStart are ConstraintLayout helpers that are not drawn but place other views
   * against the edge of the views they reference. They are still required here, so taking either
   * out of the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final CheckBox cbFollowRoute;

  @NonNull
  public final EditText etSeekValue;

  @NonNull
  public final EditText etSeekValueEnd;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final View lineBottom;

  /**
   * Same object as rootView. It is taken from the root rather than looked up by id, so it exists
   * whenever the root casts to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final SeekBar sbSeek;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxPercent;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinPercent;

  @NonNull
  public final TextView tvTitle;

  private CommonLayoutSuperSeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrierStart, @NonNull CheckBox cbFollowRoute,
      @NonNull EditText etSeekValue, @NonNull EditText etSeekValueEnd,
      @NonNull ConstraintLayout layoutItem, @NonNull View lineBottom,
      @NonNull ConstraintLayout rlContainer, @NonNull SeekBar sbSeek,
      @NonNull SwitchButton switchButton, @NonNull TextView tvMax, @NonNull TextView tvMaxPercent,
      @NonNull TextView tvMin, @NonNull TextView tvMinPercent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierStart = barrierStart;
    this.cbFollowRoute = cbFollowRoute;
    this.etSeekValue = etSeekValue;
    this.etSeekValueEnd = etSeekValueEnd;
    this.layoutItem = layoutItem;
    this.lineBottom = lineBottom;
    this.rlContainer = rlContainer;
    this.sbSeek = sbSeek;
    this.switchButton = switchButton;
    this.tvMax = tvMax;
    this.tvMaxPercent = tvMaxPercent;
    this.tvMin = tvMin;
    this.tvMinPercent = tvMinPercent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutSuperSeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutSuperSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a non-null parent only contributes layout params to
    // the root.
    View root = inflater.inflate(R.layout.common_layout_super_seek, parent, false);
    // Explicit attachment keeps the returned binding rooted at this layout's view even when it
    // ends up inside parent; parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutSuperSeekBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that child is missing.
    int id;
    // Lookups go in field order from barrier to tv_title. The first null one breaks to the throw
    // with id still naming it, so later children are not examined.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_start;
      Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierStart == null) {
        break missingId;
      }

      id = R.id.cb_follow_route;
      CheckBox cbFollowRoute = ViewBindings.findChildViewById(rootView, id);
      if (cbFollowRoute == null) {
        break missingId;
      }

      id = R.id.et_seek_value;
      EditText etSeekValue = ViewBindings.findChildViewById(rootView, id);
      if (etSeekValue == null) {
        break missingId;
      }

      id = R.id.et_seek_value_end;
      EditText etSeekValueEnd = ViewBindings.findChildViewById(rootView, id);
      if (etSeekValueEnd == null) {
        break missingId;
      }

      id = R.id.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      // rlContainer comes from the root itself rather than a search, so it can never take the
      // missing-id branch. A root that is not a ConstraintLayout throws ClassCastException here,
      // before sb_seek is looked up.
      ConstraintLayout rlContainer = (ConstraintLayout) rootView;

      id = R.id.sb_seek;
      SeekBar sbSeek = ViewBindings.findChildViewById(rootView, id);
      if (sbSeek == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_max_percent;
      TextView tvMaxPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPercent == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_min_percent;
      TextView tvMinPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPercent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and rlContainer end up as
      // the same reference.
      return new CommonLayoutSuperSeekBinding((ConstraintLayout) rootView, barrier, barrierStart,
          cbFollowRoute, etSeekValue, etSeekValueEnd, layoutItem, lineBottom, rlContainer, sbSeek,
          switchButton, tvMax, tvMaxPercent, tvMin, tvMinPercent, tvTitle);
    }
    // id holds whichever lookup failed, from barrier through tv_title; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
