/*
 * Wraps the setting_remoter_fragment layout, exposing its NestedScrollView root, one
 * CommonItemSwitch and six CommonItemText rows as typed fields. Callers go through one of the
 * inflate overloads, or straight to bind with a view they inflated themselves. Either way, bind
 * finds the seven views by id, in declaration order, before the private constructor runs. The
 * first absent id breaks out of the labeled block and is reported, by resource name, in a
 * NullPointerException.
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

import com.ixteto.common.widget.CommonItemSwitch;
import com.ixteto.common.widget.CommonItemText;
import com.ixteto.setting.R;

public final class SettingRemoterFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The only switch-type field; the rest are CommonItemText. Each field's declared class must
   * match the view class in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CommonItemSwitch cisRcVoice;

  @NonNull
  public final CommonItemText settingCitRemoteCalibration;

  @NonNull
  public final CommonItemText settingCitRemoteCompassCalibration;

  @NonNull
  public final CommonItemText settingCitRemoteControlHandle;

  @NonNull
  public final CommonItemText settingCitRemoteCustomKey;

  @NonNull
  public final CommonItemText settingCitRemoteMatch;

  @NonNull
  public final CommonItemText settingCitRemoteModel;

  /**
   * Private, so instances come only from bind, which has already checked all seven views for null.
   */
  private SettingRemoterFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonItemSwitch cisRcVoice,
      @NonNull CommonItemText settingCitRemoteCalibration,
      @NonNull CommonItemText settingCitRemoteCompassCalibration,
      @NonNull CommonItemText settingCitRemoteControlHandle,
      @NonNull CommonItemText settingCitRemoteCustomKey,
      @NonNull CommonItemText settingCitRemoteMatch, @NonNull CommonItemText settingCitRemoteModel) {
    this.rootView = rootView;
    this.cisRcVoice = cisRcVoice;
    this.settingCitRemoteCalibration = settingCitRemoteCalibration;
    this.settingCitRemoteCompassCalibration = settingCitRemoteCompassCalibration;
    this.settingCitRemoteControlHandle = settingCitRemoteControlHandle;
    this.settingCitRemoteCustomKey = settingCitRemoteCustomKey;
    this.settingCitRemoteMatch = settingCitRemoteMatch;
    this.settingCitRemoteModel = settingCitRemoteModel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingRemoterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingRemoterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can supply LayoutParams. addView then attaches when
    // requested, which dereferences parent and so needs it non-null in that case.
    View root = inflater.inflate(R.layout.setting_remoter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingRemoterFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // If only setting_cit_remote_match is absent, five checks pass and the sixth breaks out with
      // id still set to it. setting_cit_remote_model is never looked up.
      id = R.id.cis_rc_voice;
      CommonItemSwitch cisRcVoice = ViewBindings.findChildViewById(rootView, id);
      if (cisRcVoice == null) {
        break missingId;
      }

      id = R.id.setting_cit_remote_calibration;
      CommonItemText settingCitRemoteCalibration = ViewBindings.findChildViewById(rootView, id);
      if (settingCitRemoteCalibration == null) {
        break missingId;
      }

      id = R.id.setting_cit_remote_compass_calibration;
      CommonItemText settingCitRemoteCompassCalibration = ViewBindings.findChildViewById(rootView, id);
      if (settingCitRemoteCompassCalibration == null) {
        break missingId;
      }

      id = R.id.setting_cit_remote_control_handle;
      CommonItemText settingCitRemoteControlHandle = ViewBindings.findChildViewById(rootView, id);
      if (settingCitRemoteControlHandle == null) {
        break missingId;
      }

      id = R.id.setting_cit_remote_custom_key;
      CommonItemText settingCitRemoteCustomKey = ViewBindings.findChildViewById(rootView, id);
      if (settingCitRemoteCustomKey == null) {
        break missingId;
      }

      id = R.id.setting_cit_remote_match;
      CommonItemText settingCitRemoteMatch = ViewBindings.findChildViewById(rootView, id);
      if (settingCitRemoteMatch == null) {
        break missingId;
      }

      id = R.id.setting_cit_remote_model;
      CommonItemText settingCitRemoteModel = ViewBindings.findChildViewById(rootView, id);
      if (settingCitRemoteModel == null) {
        break missingId;
      }

      return new SettingRemoterFragmentBinding((NestedScrollView) rootView, cisRcVoice,
          settingCitRemoteCalibration, settingCitRemoteCompassCalibration,
          settingCitRemoteControlHandle, settingCitRemoteCustomKey, settingCitRemoteMatch,
          settingCitRemoteModel);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
