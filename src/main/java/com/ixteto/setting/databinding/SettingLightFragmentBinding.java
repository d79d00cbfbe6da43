/*
 * Binds the light settings fragment layout: three CommonItemSwitch views, a CommonSpinnerView, a
 * nested ConstraintLayout and a TextView, all under a ConstraintLayout root. inflate builds the
 * tree and passes it to bind. bind looks up the six ids in a fixed order and builds the holder
 * only if every one is found. The fields are public and final, so callers read the views directly
 * and cannot swap them.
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

public final class SettingLightFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonItemSwitch cisArmLight;

  @NonNull
  public final CommonSpinnerView csvBottomLight;

  @NonNull
  public final CommonItemSwitch lightCisConcealment;

  @NonNull
  public final CommonItemSwitch lightCisNight;

  /**
   * A ConstraintLayout found by id beneath the root, a different object from rootView even though
   * both share the type.
   */
  @NonNull
  public final ConstraintLayout llBottomLight;

  @NonNull
  public final TextView tvBottomLight;

  /**
   * Takes the root followed by the six views, in the same order bind looks them up.
   */
  private SettingLightFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonItemSwitch cisArmLight, @NonNull CommonSpinnerView csvBottomLight,
      @NonNull CommonItemSwitch lightCisConcealment, @NonNull CommonItemSwitch lightCisNight,
      @NonNull ConstraintLayout llBottomLight, @NonNull TextView tvBottomLight) {
    this.rootView = rootView;
    this.cisArmLight = cisArmLight;
    this.csvBottomLight = csvBottomLight;
    this.lightCisConcealment = lightCisConcealment;
    this.lightCisNight = lightCisNight;
    this.llBottomLight = llBottomLight;
    this.tvBottomLight = tvBottomLight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingLightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so bind receives the new root; with attach true the inflater would return
    // parent instead.
    View root = inflater.inflate(R.layout.setting_light_fragment, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLightFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the ID of the first child view that is not found.
    int id;
    // The lookups run in field order: cis_arm_light, csv_bottom_light, light_cis_concealment,
    // light_cis_night, ll_bottom_light, tv_bottom_light. If the layout lacks both light_cis_night
    // and tv_bottom_light, the sequence stops at light_cis_night and only that name appears in the
    // message.
    missingId: {
      id = R.id.cis_arm_light;
      CommonItemSwitch cisArmLight = ViewBindings.findChildViewById(rootView, id);
      if (cisArmLight == null) {
        break missingId;
      }

      id = R.id.csv_bottom_light;
      CommonSpinnerView csvBottomLight = ViewBindings.findChildViewById(rootView, id);
      if (csvBottomLight == null) {
        break missingId;
      }

      id = R.id.light_cis_concealment;
      CommonItemSwitch lightCisConcealment = ViewBindings.findChildViewById(rootView, id);
      if (lightCisConcealment == null) {
        break missingId;
      }

      id = R.id.light_cis_night;
      CommonItemSwitch lightCisNight = ViewBindings.findChildViewById(rootView, id);
      if (lightCisNight == null) {
        break missingId;
      }

      // The cast happens at assignment, so an ll_bottom_light view that is not a ConstraintLayout
      // throws ClassCastException instead of breaking out.
      id = R.id.ll_bottom_light;
      ConstraintLayout llBottomLight = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLight == null) {
        break missingId;
      }

      id = R.id.tv_bottom_light;
      TextView tvBottomLight = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLight == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type is reported only after all six children have
      // been found.
      return new SettingLightFragmentBinding((ConstraintLayout) rootView, cisArmLight,
          csvBottomLight, lightCisConcealment, lightCisNight, llBottomLight, tvBottomLight);
    }
    // id still holds the failed lookup, which getResourceName turns into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
