/*
 * Binds the horizontal formation setting dialog's views under a FrameLayout root: a
 * NumberModifyView, a LinearLayout, cancel and confirm labels, a label found by tv_format_radius,
 * and a title. inflate reads netmesh_dialog_group_formation_horizontal_setting and passes the root
 * to bind. bind resolves the six views in a fixed order and throws for the first one missing, so
 * every public field is non-null once an instance exists.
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

public final class NetmeshDialogGroupFormationHorizontalSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.format_radius, the id the back-height and fly-height bindings also use. Each
   * lookup is limited to this binding's own root, so there is no cross-dialog match.
   */
  @NonNull
  public final NumberModifyView formatRadius;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * A TextView found by its own id, tv_format_radius, separate from the NumberModifyView above.
   * The two fields are independent views.
   */
  @NonNull
  public final TextView tvFormatRadius;

  @NonNull
  public final TextView tvTitle;

  private NetmeshDialogGroupFormationHorizontalSettingBinding(@NonNull FrameLayout rootView,
      @NonNull NumberModifyView formatRadius, @NonNull LinearLayout llLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvFormatRadius,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.formatRadius = formatRadius;
    this.llLayout = llLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvFormatRadius = tvFormatRadius;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params until the caller
   * attaches it.
   */
  @NonNull
  public static NetmeshDialogGroupFormationHorizontalSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetmeshDialogGroupFormationHorizontalSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the layout root, which bind requires. Parent
    // still provides layout params, and the addView below attaches the root only on request.
    View root = inflater.inflate(R.layout.netmesh_dialog_group_formation_horizontal_setting, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetmeshDialogGroupFormationHorizontalSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup. For example, if format_radius is missing, the break
    // happens at once with id holding R.id.format_radius, and none of the other five views are
    // searched.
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

      id = R.id.tv_format_radius;
      TextView tvFormatRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatRadius == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is not guarded and throws ClassCastException if the layout's root is not a
      // FrameLayout.
      return new NetmeshDialogGroupFormationHorizontalSettingBinding((FrameLayout) rootView,
          formatRadius, llLayout, tvCancel, tvConfirm, tvFormatRadius, tvTitle);
    }
    // The numeric id is expanded to its full resource name. A missing tv_format_radius, for
    // example, yields a message ending in ":id/tv_format_radius".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
