/*
 * Binds the fly-height setting dialog's views under a FrameLayout root: a NumberModifyView, a
 * LinearLayout, cancel and confirm labels, a tips label, and a title. inflate reads
 * netmesh_dialog_group_fly_height_setting and hands the root to bind. bind resolves the six views
 * in a fixed order and throws on the first one absent, so a returned instance never holds a null
 * field.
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

public final class NetmeshDialogGroupFlyHeightSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by R.id.format_radius, the same id used by the back-height and formation-horizontal
   * bindings. Each search runs under this binding's own root, so the ids never resolve into
   * another dialog.
   */
  @NonNull
  public final NumberModifyView formatRadius;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFlyHeightTips;

  @NonNull
  public final TextView tvTitle;

  private NetmeshDialogGroupFlyHeightSettingBinding(@NonNull FrameLayout rootView,
      @NonNull NumberModifyView formatRadius, @NonNull LinearLayout llLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvFlyHeightTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.formatRadius = formatRadius;
    this.llLayout = llLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvFlyHeightTips = tvFlyHeightTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent-derived layout params until the caller
   * attaches it.
   */
  @NonNull
  public static NetmeshDialogGroupFlyHeightSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetmeshDialogGroupFlyHeightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root and not the parent. The explicit
    // addView below then attaches it when asked. A true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.netmesh_dialog_group_fly_height_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetmeshDialogGroupFlyHeightSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the view being looked up. For example, if only tv_fly_height_tips is missing, the
    // first four lookups succeed, the break leaves id holding R.id.tv_fly_height_tips, and
    // tv_title is never searched.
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

      id = R.id.tv_fly_height_tips;
      TextView tvFlyHeightTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFlyHeightTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new NetmeshDialogGroupFlyHeightSettingBinding((FrameLayout) rootView, formatRadius,
          llLayout, tvCancel, tvConfirm, tvFlyHeightTips, tvTitle);
    }
    // getResourceName expands the id to package:id/entry form, so a missing tips label is reported
    // as ":id/tv_fly_height_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
