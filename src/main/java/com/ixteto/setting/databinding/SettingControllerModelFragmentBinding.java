/*
 * Binds the setting_controller_model_fragment layout under a LinearLayout root: a
 * CommonItemRadioCheck and an included setting_controller_model section. bind finds both by id,
 * then hands the included view to SettingControllerModelBinding.bind, so the returned object
 * exposes the inner views through a nested binding.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.CommonItemRadioCheck;
import com.ixteto.setting.R;

/**
 * Setting Controller Model Fragment Binding
 *
 */
public final class SettingControllerModelFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonItemRadioCheck settingCrcSelectorControllerModel;

  /**
   * Nested binding for the included section. Its root is the view found under
   * setting_include_controll_model.
   */
  @NonNull
  public final SettingControllerModelBinding settingIncludeControllModel;

  private SettingControllerModelFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CommonItemRadioCheck settingCrcSelectorControllerModel,
      @NonNull SettingControllerModelBinding settingIncludeControllModel) {
    this.rootView = rootView;
    this.settingCrcSelectorControllerModel = settingCrcSelectorControllerModel;
    this.settingIncludeControllModel = settingIncludeControllModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingControllerModelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingControllerModelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.setting_controller_model_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingControllerModelFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setting_crc_selector_controller_model;
      CommonItemRadioCheck settingCrcSelectorControllerModel = ViewBindings.findChildViewById(rootView, id);
      if (settingCrcSelectorControllerModel == null) {
        break missingId;
      }

      id = R.id.setting_include_controll_model;
      // Looked up as a plain View because only its children matter here; the nested bind below
      // checks them.
      View settingIncludeControllModel = ViewBindings.findChildViewById(rootView, id);
      if (settingIncludeControllModel == null) {
        break missingId;
      }
      // A view missing inside the included layout makes the nested bind throw with that layout's
      // missing id, not through this method's missingId path.
      SettingControllerModelBinding binding_settingIncludeControllModel = SettingControllerModelBinding.bind(settingIncludeControllModel);

      return new SettingControllerModelFragmentBinding((LinearLayout) rootView,
          settingCrcSelectorControllerModel, binding_settingIncludeControllModel);
    }
    // Only reached when one of the two outer lookups returns null, since id then still holds that
    // lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
