/*
 * Binds the four child views of the setting_item_exp_adjust layout, whose root is a
 * ConstraintLayout, to typed fields. inflate builds the tree and calls bind, which looks each view
 * up by id in order. bind stops at the first null and throws with that id's resource name;
 * otherwise it passes all four views to the private constructor.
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

import com.ixteto.common.widget.EnterpriseEditText;
import com.ixteto.setting.R;
import com.ixteto.setting.widget.ExpView;

public final class SettingItemExpAdjustBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EnterpriseEditText settingEditExpNumber;

  @NonNull
  public final ExpView settingExpImg;

  @NonNull
  public final TextView settingTvExpDown;

  @NonNull
  public final TextView settingTvExpUp;

  private SettingItemExpAdjustBinding(@NonNull ConstraintLayout rootView,
      @NonNull EnterpriseEditText settingEditExpNumber, @NonNull ExpView settingExpImg,
      @NonNull TextView settingTvExpDown, @NonNull TextView settingTvExpUp) {
    this.rootView = rootView;
    this.settingEditExpNumber = settingEditExpNumber;
    this.settingExpImg = settingExpImg;
    this.settingTvExpDown = settingTvExpDown;
    this.settingTvExpUp = settingTvExpUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemExpAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemExpAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching is requested. The parent, if any, only
    // supplies layout params, and the add happens below.
    View root = inflater.inflate(R.layout.setting_item_exp_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on an already inflated tree with these ids, but the root must be a ConstraintLayout or
   * the cast in the return fails.
   */
  @NonNull
  public static SettingItemExpAdjustBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block routes each failed lookup to one throw. For example, if only
    // setting_tv_exp_up is missing, the first three lookups succeed, id ends as
    // R.id.setting_tv_exp_up, and that name is reported.
    missingId: {
      id = R.id.setting_edit_exp_number;
      EnterpriseEditText settingEditExpNumber = ViewBindings.findChildViewById(rootView, id);
      if (settingEditExpNumber == null) {
        break missingId;
      }

      id = R.id.setting_exp_img;
      ExpView settingExpImg = ViewBindings.findChildViewById(rootView, id);
      if (settingExpImg == null) {
        break missingId;
      }

      id = R.id.setting_tv_exp_down;
      TextView settingTvExpDown = ViewBindings.findChildViewById(rootView, id);
      if (settingTvExpDown == null) {
        break missingId;
      }

      id = R.id.setting_tv_exp_up;
      TextView settingTvExpUp = ViewBindings.findChildViewById(rootView, id);
      if (settingTvExpUp == null) {
        break missingId;
      }

      return new SettingItemExpAdjustBinding((ConstraintLayout) rootView, settingEditExpNumber,
          settingExpImg, settingTvExpDown, settingTvExpUp);
    }
    // Converts the numeric id to its resource name for the message; no binding is returned on this
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
