/*
 * Inflates the setting_thrower_fragment layout, or wraps one that is already inflated, and keeps
 * typed references to its ConstraintLayout root and five children. Those children are a nested
 * ConstraintLayout, a CommonSpinnerView, two TextViews and a CommonItemSwitch. inflate creates the
 * view tree and hands it to bind, which finds each child by id and builds the instance. A missing
 * child stops binding with a NullPointerException that names it.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.CommonItemSwitch;
import com.ixteto.common.widget.spinnerview.CommonSpinnerView;
import com.ixteto.setting.R;

public final class SettingThrowerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStrike;

  @NonNull
  public final CommonSpinnerView csvStrikeType;

  @NonNull
  public final TextView tvStrikeTip;

  @NonNull
  public final TextView tvStrikeType;

  @NonNull
  public final CommonItemSwitch viewHistogram;

  private SettingThrowerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStrike, @NonNull CommonSpinnerView csvStrikeType,
      @NonNull TextView tvStrikeTip, @NonNull TextView tvStrikeType,
      @NonNull CommonItemSwitch viewHistogram) {
    this.rootView = rootView;
    this.clStrike = clStrike;
    this.csvStrikeType = csvStrikeType;
    this.tvStrikeTip = tvStrikeTip;
    this.tvStrikeType = tvStrikeType;
    this.viewHistogram = viewHistogram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingThrowerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates detached: there is no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingThrowerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from it. It still
    // returns the inflated root itself, which bind expects.
    View root = inflater.inflate(R.layout.setting_thrower_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingThrowerFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // clStrike is found by id under rootView, unlike the root, which is cast, so it is a view
      // inside the root.
      id = R.id.cl_strike;
      ConstraintLayout clStrike = ViewBindings.findChildViewById(rootView, id);
      if (clStrike == null) {
        break missingId;
      }

      // The lookup result is assigned without an explicit cast. A view with this id but of another
      // class therefore fails with ClassCastException, not with the missing-view error.
      id = R.id.csv_strike_type;
      CommonSpinnerView csvStrikeType = ViewBindings.findChildViewById(rootView, id);
      if (csvStrikeType == null) {
        break missingId;
      }

      id = R.id.tv_strike_tip;
      TextView tvStrikeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeTip == null) {
        break missingId;
      }

      id = R.id.tv_strike_type;
      TextView tvStrikeType = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeType == null) {
        break missingId;
      }

      id = R.id.view_histogram;
      CommonItemSwitch viewHistogram = ViewBindings.findChildViewById(rootView, id);
      if (viewHistogram == null) {
        break missingId;
      }

      return new SettingThrowerFragmentBinding((ConstraintLayout) rootView, clStrike, csvStrikeType,
          tvStrikeTip, tvStrikeType, viewHistogram);
    }
    // This line is reached only through a break, so id names the first lookup that returned null,
    // and getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
