/*
 * Binds the setting_dialog_device_pair_tip layout, whose root is a ConstraintLayout, into one
 * object holding two AppCompatImageViews, a TextView and a nested ConstraintLayout. Both inflate
 * overloads inflate unattached and then call bind. bind checks the four ids in order and throws on
 * the first one that is absent. On success it returns an instance in which all four fields are
 * populated.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;

public final class SettingDialogDevicePairTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView failClose;

  @NonNull
  public final AppCompatImageView failLogo;

  @NonNull
  public final TextView labelFail;

  /**
   * Found by id among the root's descendants, so it is a view separate from rootView, although
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout pairPlaneFail;

  private SettingDialogDevicePairTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView failClose, @NonNull AppCompatImageView failLogo,
      @NonNull TextView labelFail, @NonNull ConstraintLayout pairPlaneFail) {
    this.rootView = rootView;
    this.failClose = failClose;
    this.failLogo = failLogo;
    this.labelFail = labelFail;
    this.pairPlaneFail = pairPlaneFail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDialogDevicePairTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingDialogDevicePairTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.setting_dialog_device_pair_tip, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDialogDevicePairTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // A break out of this block skips the return, so control reaches the throw with id set to the
    // failed lookup.
    missingId: {
      id = R.id.fail_close;
      AppCompatImageView failClose = ViewBindings.findChildViewById(rootView, id);
      if (failClose == null) {
        break missingId;
      }

      id = R.id.fail_logo;
      AppCompatImageView failLogo = ViewBindings.findChildViewById(rootView, id);
      if (failLogo == null) {
        break missingId;
      }

      id = R.id.label_fail;
      TextView labelFail = ViewBindings.findChildViewById(rootView, id);
      if (labelFail == null) {
        break missingId;
      }

      id = R.id.pair_plane_fail;
      ConstraintLayout pairPlaneFail = ViewBindings.findChildViewById(rootView, id);
      if (pairPlaneFail == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // children were found.
      return new SettingDialogDevicePairTipBinding((ConstraintLayout) rootView, failClose, failLogo,
          labelFail, pairPlaneFail);
    }
    // The resource name of the failed id goes into the message, so the error says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
