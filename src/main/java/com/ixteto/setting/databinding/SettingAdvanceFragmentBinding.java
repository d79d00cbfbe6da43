/*
 * Binds the views of the setting_advance_fragment layout to typed fields, so callers reach its
 * switches, spinners, text items and containers without their own lookups. Both inflate overloads
 * produce a root view and pass it to bind. bind looks up every child by its R.id, stops at the
 * first one absent, and otherwise hands them all to the private constructor. The object holds only
 * final references, and getRoot returns the NestedScrollView at the top of the tree. Instances
 * share no state; each bind call builds a new object for the view it is given.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.CommonImageTextItemCheckView;
import com.ixteto.common.widget.CommonItemRadioCheck;
import com.ixteto.common.widget.CommonItemSwitch;
import com.ixteto.common.widget.CommonItemText;
import com.ixteto.common.widget.spinnerview.CommonSpinnerView;
import com.ixteto.setting.R;

/**
 * Instances come only from bind, so every public field is non-null for the life of the object. A
 * field points at the same view object that lives in the inflated tree, so changes made through it
 * show on screen directly.
 */
public final class SettingAdvanceFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout antiInterferenceContainer;

  @NonNull
  public final CommonItemRadioCheck circAntiInterference;

  @NonNull
  public final CommonItemSwitch cisNoflyIsSupport;

  @NonNull
  public final CommonItemText citInputNumberCn;

  @NonNull
  public final CommonItemText civAiRecognition;

  @NonNull
  public final CommonItemSwitch civCompassNorth;

  @NonNull
  public final CommonItemSwitch civDataReportCn;

  @NonNull
  public final CommonItemSwitch civGnssAddBox;

  @NonNull
  public final CommonItemSwitch civGnssSwitch;

  @NonNull
  public final CommonSpinnerView csvCheckGnssMode;

  @NonNull
  public final CommonSpinnerView csvStopPropeller;

  @NonNull
  public final ConstraintLayout llStopPropeller;

  @NonNull
  public final LinearLayoutCompat llcGnssSystem;

  @NonNull
  public final LinearLayout showWarnLevel;

  @NonNull
  public final TextView tvStopPropeller;

  @NonNull
  public final TextView tvStopPropellerDesc;

  @NonNull
  public final CommonImageTextItemCheckView viewAdsbAllSwitch;

  @NonNull
  public final CommonImageTextItemCheckView viewAdsbStrongMiddleSwitch;

  @NonNull
  public final CommonImageTextItemCheckView viewAdsbStrongSwitch;

  @NonNull
  public final CommonItemSwitch viewAdsbSwitch;

  /**
   * Declared as a plain View, so only View methods are available through it without a cast.
   */
  @NonNull
  public final View viewCenter;

  @NonNull
  public final CommonItemSwitch viewVisionPositioningSwitch;

  /**
   * Private so that the null checks in bind cannot be bypassed; arguments are stored in the same
   * order they are declared.
   */
  private SettingAdvanceFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout antiInterferenceContainer,
      @NonNull CommonItemRadioCheck circAntiInterference,
      @NonNull CommonItemSwitch cisNoflyIsSupport, @NonNull CommonItemText citInputNumberCn,
      @NonNull CommonItemText civAiRecognition, @NonNull CommonItemSwitch civCompassNorth,
      @NonNull CommonItemSwitch civDataReportCn, @NonNull CommonItemSwitch civGnssAddBox,
      @NonNull CommonItemSwitch civGnssSwitch, @NonNull CommonSpinnerView csvCheckGnssMode,
      @NonNull CommonSpinnerView csvStopPropeller, @NonNull ConstraintLayout llStopPropeller,
      @NonNull LinearLayoutCompat llcGnssSystem, @NonNull LinearLayout showWarnLevel,
      @NonNull TextView tvStopPropeller, @NonNull TextView tvStopPropellerDesc,
      @NonNull CommonImageTextItemCheckView viewAdsbAllSwitch,
      @NonNull CommonImageTextItemCheckView viewAdsbStrongMiddleSwitch,
      @NonNull CommonImageTextItemCheckView viewAdsbStrongSwitch,
      @NonNull CommonItemSwitch viewAdsbSwitch, @NonNull View viewCenter,
      @NonNull CommonItemSwitch viewVisionPositioningSwitch) {
    this.rootView = rootView;
    this.antiInterferenceContainer = antiInterferenceContainer;
    this.circAntiInterference = circAntiInterference;
    this.cisNoflyIsSupport = cisNoflyIsSupport;
    this.citInputNumberCn = citInputNumberCn;
    this.civAiRecognition = civAiRecognition;
    this.civCompassNorth = civCompassNorth;
    this.civDataReportCn = civDataReportCn;
    this.civGnssAddBox = civGnssAddBox;
    this.civGnssSwitch = civGnssSwitch;
    this.csvCheckGnssMode = csvCheckGnssMode;
    this.csvStopPropeller = csvStopPropeller;
    this.llStopPropeller = llStopPropeller;
    this.llcGnssSystem = llcGnssSystem;
    this.showWarnLevel = showWarnLevel;
    this.tvStopPropeller = tvStopPropeller;
    this.tvStopPropellerDesc = tvStopPropellerDesc;
    this.viewAdsbAllSwitch = viewAdsbAllSwitch;
    this.viewAdsbStrongMiddleSwitch = viewAdsbStrongMiddleSwitch;
    this.viewAdsbStrongSwitch = viewAdsbStrongSwitch;
    this.viewAdsbSwitch = viewAdsbSwitch;
    this.viewCenter = viewCenter;
    this.viewVisionPositioningSwitch = viewVisionPositioningSwitch;
  }

  /**
   * Returns the exact view passed to bind, not a copy; a fragment would typically return this from
   * its view-creation callback.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to build layout params from, so layout_
   * attributes on the root element of the XML are not applied.
   */
  @NonNull
  public static SettingAdvanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAdvanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, even when the caller asked to
    // attach. Passing parent still lets the inflater build matching layout params, and the attach
    // is then done by hand below.
    View root = inflater.inflate(R.layout.setting_advance_fragment, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws for a missing child, the view has
      // already joined the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view from any source, not only from inflate, as long as its children carry the IDs
   * below. The caller keeps ownership of the view; no copy is made.
   */
  @NonNull
  public static SettingAdvanceFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block can end only by the return inside it or by a break. After a break, id
    // still holds the ID whose lookup failed. Example: if both llc_gnss_system and show_warn_level
    // are absent, the break fires at llc_gnss_system, and only that name reaches the exception.
    missingId: {
      id = R.id.anti_interference_container;
      // findChildViewById is generic and casts to the declared type. A view that has the right ID
      // but a different class fails with a ClassCastException, not with the missing-ID message
      // below.
      RelativeLayout antiInterferenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (antiInterferenceContainer == null) {
        break missingId;
      }

      id = R.id.circ_anti_interference;
      CommonItemRadioCheck circAntiInterference = ViewBindings.findChildViewById(rootView, id);
      if (circAntiInterference == null) {
        break missingId;
      }

      id = R.id.cis_nofly_is_support;
      CommonItemSwitch cisNoflyIsSupport = ViewBindings.findChildViewById(rootView, id);
      if (cisNoflyIsSupport == null) {
        break missingId;
      }

      id = R.id.cit_input_number_cn;
      CommonItemText citInputNumberCn = ViewBindings.findChildViewById(rootView, id);
      if (citInputNumberCn == null) {
        break missingId;
      }

      id = R.id.civ_ai_recognition;
      CommonItemText civAiRecognition = ViewBindings.findChildViewById(rootView, id);
      if (civAiRecognition == null) {
        break missingId;
      }

      id = R.id.civ_compass_north;
      CommonItemSwitch civCompassNorth = ViewBindings.findChildViewById(rootView, id);
      if (civCompassNorth == null) {
        break missingId;
      }

      id = R.id.civ_data_report_cn;
      CommonItemSwitch civDataReportCn = ViewBindings.findChildViewById(rootView, id);
      if (civDataReportCn == null) {
        break missingId;
      }

      id = R.id.civ_gnss_add_box;
      CommonItemSwitch civGnssAddBox = ViewBindings.findChildViewById(rootView, id);
      if (civGnssAddBox == null) {
        break missingId;
      }

      id = R.id.civ_gnss_switch;
      CommonItemSwitch civGnssSwitch = ViewBindings.findChildViewById(rootView, id);
      if (civGnssSwitch == null) {
        break missingId;
      }

      id = R.id.csv_check_gnss_mode;
      CommonSpinnerView csvCheckGnssMode = ViewBindings.findChildViewById(rootView, id);
      if (csvCheckGnssMode == null) {
        break missingId;
      }

      id = R.id.csv_stop_propeller;
      CommonSpinnerView csvStopPropeller = ViewBindings.findChildViewById(rootView, id);
      if (csvStopPropeller == null) {
        break missingId;
      }

      id = R.id.ll_stop_propeller;
      ConstraintLayout llStopPropeller = ViewBindings.findChildViewById(rootView, id);
      if (llStopPropeller == null) {
        break missingId;
      }

      id = R.id.llc_gnss_system;
      LinearLayoutCompat llcGnssSystem = ViewBindings.findChildViewById(rootView, id);
      if (llcGnssSystem == null) {
        break missingId;
      }

      id = R.id.show_warn_level;
      LinearLayout showWarnLevel = ViewBindings.findChildViewById(rootView, id);
      if (showWarnLevel == null) {
        break missingId;
      }

      id = R.id.tv_stop_propeller;
      TextView tvStopPropeller = ViewBindings.findChildViewById(rootView, id);
      if (tvStopPropeller == null) {
        break missingId;
      }

      id = R.id.tv_stop_propeller_desc;
      TextView tvStopPropellerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStopPropellerDesc == null) {
        break missingId;
      }

      id = R.id.view_adsb_all_switch;
      CommonImageTextItemCheckView viewAdsbAllSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsbAllSwitch == null) {
        break missingId;
      }

      id = R.id.view_adsb_strong_middle_switch;
      CommonImageTextItemCheckView viewAdsbStrongMiddleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsbStrongMiddleSwitch == null) {
        break missingId;
      }

      id = R.id.view_adsb_strong_switch;
      CommonImageTextItemCheckView viewAdsbStrongSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsbStrongSwitch == null) {
        break missingId;
      }

      id = R.id.view_adsb_switch;
      CommonItemSwitch viewAdsbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsbSwitch == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_vision_positioning_switch;
      CommonItemSwitch viewVisionPositioningSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewVisionPositioningSwitch == null) {
        break missingId;
      }

      // The cast of rootView to NestedScrollView happens only after every child was found. A root
      // of another type therefore passes all lookups and then fails here with a
      // ClassCastException.
      return new SettingAdvanceFragmentBinding((NestedScrollView) rootView,
          antiInterferenceContainer, circAntiInterference, cisNoflyIsSupport, citInputNumberCn,
          civAiRecognition, civCompassNorth, civDataReportCn, civGnssAddBox, civGnssSwitch,
          csvCheckGnssMode, csvStopPropeller, llStopPropeller, llcGnssSystem, showWarnLevel,
          tvStopPropeller, tvStopPropellerDesc, viewAdsbAllSwitch, viewAdsbStrongMiddleSwitch,
          viewAdsbStrongSwitch, viewAdsbSwitch, viewCenter, viewVisionPositioningSwitch);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used to signal the absent view, so callers catching that type will
    // also catch layout mismatches.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
