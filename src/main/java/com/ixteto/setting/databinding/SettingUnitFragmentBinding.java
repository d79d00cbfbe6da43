/*
 * Inflates the setting_unit_fragment layout, or wraps one that is already inflated, and keeps
 * typed references to its NestedScrollView root and four CommonSettingItemSpinnerView children.
 * inflate builds the tree and hands it to bind. bind resolves the four children in a fixed order
 * and then casts the root. An instance is created only when all of them are found.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.CommonSettingItemSpinnerView;
import com.ixteto.setting.R;

public final class SettingUnitFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CommonSettingItemSpinnerView csisvAreaUnit;

  @NonNull
  public final CommonSettingItemSpinnerView csisvCoordinatesType;

  @NonNull
  public final CommonSettingItemSpinnerView csisvSpeedUnit;

  @NonNull
  public final CommonSettingItemSpinnerView csisvTempratureUnit;

  private SettingUnitFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonSettingItemSpinnerView csisvAreaUnit,
      @NonNull CommonSettingItemSpinnerView csisvCoordinatesType,
      @NonNull CommonSettingItemSpinnerView csisvSpeedUnit,
      @NonNull CommonSettingItemSpinnerView csisvTempratureUnit) {
    this.rootView = rootView;
    this.csisvAreaUnit = csisvAreaUnit;
    this.csisvCoordinatesType = csisvCoordinatesType;
    this.csisvSpeedUnit = csisvSpeedUnit;
    this.csisvTempratureUnit = csisvTempratureUnit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingUnitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingUnitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind always receives this layout's root. A null
    // parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.setting_unit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingUnitFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each of the four lookups records its id first, so when one returns null the break leaves
      // id on that view. For example, if only csisv_speed_unit is missing, the area and
      // coordinates lookups succeed, id ends as R.id.csisv_speed_unit, and the thrown message
      // carries its resource name.
      id = R.id.csisv_area_unit;
      CommonSettingItemSpinnerView csisvAreaUnit = ViewBindings.findChildViewById(rootView, id);
      if (csisvAreaUnit == null) {
        break missingId;
      }

      id = R.id.csisv_coordinates_type;
      CommonSettingItemSpinnerView csisvCoordinatesType = ViewBindings.findChildViewById(rootView, id);
      if (csisvCoordinatesType == null) {
        break missingId;
      }

      id = R.id.csisv_speed_unit;
      CommonSettingItemSpinnerView csisvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (csisvSpeedUnit == null) {
        break missingId;
      }

      id = R.id.csisv_temprature_unit;
      CommonSettingItemSpinnerView csisvTempratureUnit = ViewBindings.findChildViewById(rootView, id);
      if (csisvTempratureUnit == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a NestedScrollView throws ClassCastException
      // only after all four children are present.
      return new SettingUnitFragmentBinding((NestedScrollView) rootView, csisvAreaUnit,
          csisvCoordinatesType, csisvSpeedUnit, csisvTempratureUnit);
    }
    // getResourceName turns the failed id into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
