/*
 * Binds the three views of the setting_fly_sensitivity_fragment layout, all CommonSuperSeekView,
 * under a plain ScrollView root. inflate creates the tree and passes its root to bind, which
 * checks the three ids in order and throws naming the first one missing, so any instance returned
 * has all three fields set.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.CommonSuperSeekView;
import com.ixteto.setting.R;

public final class SettingFlySensitivityFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CommonSuperSeekView cssvYawBrake;

  @NonNull
  public final CommonSuperSeekView cssvYawPosture;

  @NonNull
  public final CommonSuperSeekView cssvYawTrip;

  /**
   * Private; bind calls it only after all three lookups succeed, with the root cast to ScrollView.
   */
  private SettingFlySensitivityFragmentBinding(@NonNull ScrollView rootView,
      @NonNull CommonSuperSeekView cssvYawBrake, @NonNull CommonSuperSeekView cssvYawPosture,
      @NonNull CommonSuperSeekView cssvYawTrip) {
    this.rootView = rootView;
    this.cssvYawBrake = cssvYawBrake;
    this.cssvYawPosture = cssvYawPosture;
    this.cssvYawTrip = cssvYawTrip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFlySensitivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFlySensitivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; a true attachToParent requires parent to be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.setting_fly_sensitivity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFlySensitivityFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With cssv_yaw_brake present but cssv_yaw_posture absent, the break leaves id at
    // cssv_yaw_posture and cssv_yaw_trip is never looked up.
    missingId: {
      id = R.id.cssv_yaw_brake;
      CommonSuperSeekView cssvYawBrake = ViewBindings.findChildViewById(rootView, id);
      if (cssvYawBrake == null) {
        break missingId;
      }

      id = R.id.cssv_yaw_posture;
      CommonSuperSeekView cssvYawPosture = ViewBindings.findChildViewById(rootView, id);
      if (cssvYawPosture == null) {
        break missingId;
      }

      id = R.id.cssv_yaw_trip;
      CommonSuperSeekView cssvYawTrip = ViewBindings.findChildViewById(rootView, id);
      if (cssvYawTrip == null) {
        break missingId;
      }

      // A root that is not a ScrollView, including a NestedScrollView, fails this cast.
      return new SettingFlySensitivityFragmentBinding((ScrollView) rootView, cssvYawBrake,
          cssvYawPosture, cssvYawTrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
