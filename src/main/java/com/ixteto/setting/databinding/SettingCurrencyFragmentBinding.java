/*
 * Holds typed references to the views of setting_currency_fragment under a ConstraintLayout root:
 * five CommonItemSwitch rows, a ConstraintLayout container, three TextViews and four plain Views.
 * inflate builds the layout and passes its root to bind. bind looks up all thirteen children in a
 * fixed order and either returns a fully populated instance or throws, naming the first absent id.
 * The fields are public and final, so callers read them directly but cannot replace them.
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
import com.ixteto.setting.R;

/**
 * Setting Currency Fragment Binding
 *
 */
public final class SettingCurrencyFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonItemSwitch cisAntiDeception;

  @NonNull
  public final CommonItemSwitch cisCoachModel;

  @NonNull
  public final CommonItemSwitch cisDspSing;

  @NonNull
  public final CommonItemSwitch cisIsOpenGnssLocation;

  @NonNull
  public final CommonItemSwitch cisNorth;

  /**
   * A nested ConstraintLayout, distinct from rootView. The text views and line views are looked up
   * from the root, so they need not sit inside this container for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout clGnssLocation;

  @NonNull
  public final TextView tvChoiceGalileo;

  @NonNull
  public final TextView tvChoiceGlonass;

  @NonNull
  public final TextView tvChoiceGps;

  /**
   * The four line views are plain Views, so bind checks only that they are present, not their
   * type.
   */
  @NonNull
  public final View vGnessLine1;

  @NonNull
  public final View vGnessLine2;

  @NonNull
  public final View vGnessLine3;

  @NonNull
  public final View vGnessLine4;

  /**
   * Private: only bind calls it, after every argument is confirmed non-null. Many parameters share
   * a type, so the order here must match the call in bind exactly.
   */
  private SettingCurrencyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonItemSwitch cisAntiDeception, @NonNull CommonItemSwitch cisCoachModel,
      @NonNull CommonItemSwitch cisDspSing, @NonNull CommonItemSwitch cisIsOpenGnssLocation,
      @NonNull CommonItemSwitch cisNorth, @NonNull ConstraintLayout clGnssLocation,
      @NonNull TextView tvChoiceGalileo, @NonNull TextView tvChoiceGlonass,
      @NonNull TextView tvChoiceGps, @NonNull View vGnessLine1, @NonNull View vGnessLine2,
      @NonNull View vGnessLine3, @NonNull View vGnessLine4) {
    this.rootView = rootView;
    this.cisAntiDeception = cisAntiDeception;
    this.cisCoachModel = cisCoachModel;
    this.cisDspSing = cisDspSing;
    this.cisIsOpenGnssLocation = cisIsOpenGnssLocation;
    this.cisNorth = cisNorth;
    this.clGnssLocation = clGnssLocation;
    this.tvChoiceGalileo = tvChoiceGalileo;
    this.tvChoiceGlonass = tvChoiceGlonass;
    this.tvChoiceGps = tvChoiceGps;
    this.vGnessLine1 = vGnessLine1;
    this.vGnessLine2 = vGnessLine2;
    this.vGnessLine3 = vGnessLine3;
    this.vGnessLine4 = vGnessLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingCurrencyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingCurrencyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so the inflated view, not the parent,
    // becomes the root passed to bind. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.setting_currency_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingCurrencyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out on null, so the code after the block
    // always knows which id was missing. If, say, cis_north is absent, the four switches before it
    // are found, id equals R.id.cis_north at the break, and the eight later lookups are skipped.
    missingId: {
      id = R.id.cis_anti_deception;
      CommonItemSwitch cisAntiDeception = ViewBindings.findChildViewById(rootView, id);
      if (cisAntiDeception == null) {
        break missingId;
      }

      id = R.id.cis_coach_model;
      CommonItemSwitch cisCoachModel = ViewBindings.findChildViewById(rootView, id);
      if (cisCoachModel == null) {
        break missingId;
      }

      id = R.id.cis_dsp_sing;
      CommonItemSwitch cisDspSing = ViewBindings.findChildViewById(rootView, id);
      if (cisDspSing == null) {
        break missingId;
      }

      id = R.id.cis_is_open_gnss_location;
      CommonItemSwitch cisIsOpenGnssLocation = ViewBindings.findChildViewById(rootView, id);
      if (cisIsOpenGnssLocation == null) {
        break missingId;
      }

      id = R.id.cis_north;
      CommonItemSwitch cisNorth = ViewBindings.findChildViewById(rootView, id);
      if (cisNorth == null) {
        break missingId;
      }

      id = R.id.cl_gnss_location;
      ConstraintLayout clGnssLocation = ViewBindings.findChildViewById(rootView, id);
      if (clGnssLocation == null) {
        break missingId;
      }

      id = R.id.tv_choice_galileo;
      TextView tvChoiceGalileo = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceGalileo == null) {
        break missingId;
      }

      id = R.id.tv_choice_glonass;
      TextView tvChoiceGlonass = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceGlonass == null) {
        break missingId;
      }

      id = R.id.tv_choice_gps;
      TextView tvChoiceGps = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceGps == null) {
        break missingId;
      }

      id = R.id.v_gness_line_1;
      View vGnessLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vGnessLine1 == null) {
        break missingId;
      }

      id = R.id.v_gness_line_2;
      View vGnessLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vGnessLine2 == null) {
        break missingId;
      }

      id = R.id.v_gness_line_3;
      View vGnessLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vGnessLine3 == null) {
        break missingId;
      }

      id = R.id.v_gness_line_4;
      View vGnessLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vGnessLine4 == null) {
        break missingId;
      }

      return new SettingCurrencyFragmentBinding((ConstraintLayout) rootView, cisAntiDeception,
          cisCoachModel, cisDspSing, cisIsOpenGnssLocation, cisNorth, clGnssLocation, tvChoiceGalileo,
          tvChoiceGlonass, tvChoiceGps, vGnessLine1, vGnessLine2, vGnessLine3, vGnessLine4);
    }
    // Resolves the id left by the break into its resource name and reports it as a
    // NullPointerException. So a layout edit that drops or renames one of these ids fails at bind
    // time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
