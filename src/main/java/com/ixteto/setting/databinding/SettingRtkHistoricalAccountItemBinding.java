/*
 * Inflates the setting_rtk_historical_account_item layout, or wraps a copy that is already
 * inflated, and keeps typed references to its root and six child views. Both inflate overloads end
 * in bind. bind is the only place that finds the children and builds an instance through the
 * private constructor, so every field of an instance is set. The layout's top view also serves as
 * clHistoricalAccount, so that field and getRoot return the same object.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;

public final class SettingRtkHistoricalAccountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking it up by
   * id.
   */
  @NonNull
  public final ConstraintLayout clHistoricalAccount;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvMountPoint;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvServerAddr;

  private SettingRtkHistoricalAccountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHistoricalAccount, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSelected, @NonNull TextView tvAccount, @NonNull TextView tvMountPoint,
      @NonNull TextView tvPort, @NonNull TextView tvServerAddr) {
    this.rootView = rootView;
    this.clHistoricalAccount = clHistoricalAccount;
    this.ivDelete = ivDelete;
    this.ivSelected = ivSelected;
    this.tvAccount = tvAccount;
    this.tvMountPoint = tvMountPoint;
    this.tvPort = tvPort;
    this.tvServerAddr = tvServerAddr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingRtkHistoricalAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToParent is false, so the view comes back detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingRtkHistoricalAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params.
    // Attaching is done by hand below so that bind always receives the item's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.setting_rtk_historical_account_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingRtkHistoricalAccountItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than found by id. A root that is not a ConstraintLayout therefore
      // fails here with ClassCastException, before any child is looked up.
      ConstraintLayout clHistoricalAccount = (ConstraintLayout) rootView;

      // Each step sets id before its lookup. On a null result the break leaves id naming the
      // missing view, and only the first one missing in this order is reported. For example, if
      // tv_account is absent, iv_delete and iv_selected succeed, id stays at R.id.tv_account, and
      // the exception names it.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_mount_point;
      TextView tvMountPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMountPoint == null) {
        break missingId;
      }

      id = R.id.tv_port;
      TextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      id = R.id.tv_server_addr;
      TextView tvServerAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvServerAddr == null) {
        break missingId;
      }

      return new SettingRtkHistoricalAccountItemBinding((ConstraintLayout) rootView,
          clHistoricalAccount, ivDelete, ivSelected, tvAccount, tvMountPoint, tvPort, tvServerAddr);
    }
    // This line is reached only through a break, so id is always assigned. getResourceName turns
    // the int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
