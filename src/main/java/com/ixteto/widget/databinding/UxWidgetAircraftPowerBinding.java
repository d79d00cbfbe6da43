/*
 * Turns the aircraft power layout into typed view references. inflate adds the layout's views
 * straight into the caller's parent and then passes that same parent to bind. bind looks up the
 * required ImageView and OutlineTextView beneath it, so a caller gets either a binding with every
 * view or an exception naming the first missing ID.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.OutlineTextView;
import com.ixteto.widget.R;

/**
 * @Description : 飞行器剩余电量
 */
public final class UxWidgetAircraftPowerBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent container, not a new view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivMissionAircraftElectric;

  @NonNull
  public final OutlineTextView tvAircraftElectric;

  private UxWidgetAircraftPowerBinding(@NonNull View rootView,
      @NonNull ImageView ivMissionAircraftElectric,
      @NonNull OutlineTextView tvAircraftElectric) {
    this.rootView = rootView;
    this.ivMissionAircraftElectric = ivMissionAircraftElectric;
    this.tvAircraftElectric = tvAircraftElectric;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UxWidgetAircraftPowerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With parent as the root, the inflated views are attached to it, which is why bind receives
    // parent itself.
    inflater.inflate(R.layout.ux_widget_aircraft_power, parent);
    return bind(parent);
  }

  @NonNull
  public static UxWidgetAircraftPowerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_mission_aircraft_electric;
      ImageView ivMissionAircraftElectric = ViewBindings.findChildViewById(rootView, id);
      if (ivMissionAircraftElectric == null) {
        break missingId;
      }

      id = R.id.tv_aircraft_electric;
      OutlineTextView tvAircraftElectric = ViewBindings.findChildViewById(rootView, id);
      if (tvAircraftElectric == null) {
        break missingId;
      }

      return new UxWidgetAircraftPowerBinding(rootView, ivMissionAircraftElectric,
          tvAircraftElectric);
    }
    // Only reached through a break, so id still holds the lookup that failed, e.g. the name of
    // tv_aircraft_electric when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
