/*
 * Binds the back-height setting dialog's views under a FrameLayout root: a NumberModifyView, a
 * LinearLayout, a tips label, cancel and confirm labels, and a title. inflate reads
 * netmesh_dialog_group_back_height_setting and delegates to bind. bind resolves the six views in a
 * fixed order and throws on the first one that is absent, so a returned instance never holds a
 * null field.
 */
package com.ixteto.netmesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.NumberModifyView;
import com.ixteto.netmesh.R;

public final class NetmeshDialogGroupBackHeightSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.format_radius, the same id the fly-height and formation-horizontal bindings use.
   * Each lookup is made under its own binding's root, so the field always points into this
   * binding's layout.
   */
  @NonNull
  public final NumberModifyView formatRadius;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvBackHeightTips;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private NetmeshDialogGroupBackHeightSettingBinding(@NonNull FrameLayout rootView,
      @NonNull NumberModifyView formatRadius, @NonNull LinearLayout llLayout,
      @NonNull TextView tvBackHeightTips, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.formatRadius = formatRadius;
    this.llLayout = llLayout;
    this.tvBackHeightTips = tvBackHeightTips;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no parent-derived layout params until the caller
   * attaches it.
   */
  @NonNull
  public static NetmeshDialogGroupBackHeightSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetmeshDialogGroupBackHeightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here because inflate would otherwise return the parent. The
    // explicit addView below keeps bind working on the layout root. A true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.netmesh_dialog_group_back_height_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetmeshDialogGroupBackHeightSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. If, for example, tv_cancel and tv_title are both missing, id
    // holds R.id.tv_cancel at the break and only that view is named.
    missingId: {
      id = R.id.format_radius;
      NumberModifyView formatRadius = ViewBindings.findChildViewById(rootView, id);
      if (formatRadius == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_back_height_tips;
      TextView tvBackHeightTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHeightTips == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new NetmeshDialogGroupBackHeightSettingBinding((FrameLayout) rootView, formatRadius,
          llLayout, tvBackHeightTips, tvCancel, tvConfirm, tvTitle);
    }
    // getResourceName gives the full name. A missing tv_confirm, for example, produces a message
    // ending in ":id/tv_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
