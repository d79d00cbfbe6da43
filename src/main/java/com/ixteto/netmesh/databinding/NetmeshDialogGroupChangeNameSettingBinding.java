/*
 * Binds the group rename dialog's views under a FrameLayout root: a ClearEditText, a LinearLayout,
 * cancel and confirm labels, and a title. inflate reads netmesh_dialog_group_change_name_setting
 * and passes the root to bind. bind resolves the five views in a fixed order and throws for the
 * first one missing, so every public field is non-null once an instance exists.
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

import com.ixteto.netmesh.R;
import com.ixteto.ui.ClearEditText;

public final class NetmeshDialogGroupChangeNameSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ClearEditText, so the layout's et_group entry must be that class or a subclass. A
   * plain EditText there fails when the lookup result is assigned.
   */
  @NonNull
  public final ClearEditText etGroup;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind has checked every argument
   * first.
   */
  private NetmeshDialogGroupChangeNameSettingBinding(@NonNull FrameLayout rootView,
      @NonNull ClearEditText etGroup, @NonNull LinearLayout llLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etGroup = etGroup;
    this.llLayout = llLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetmeshDialogGroupChangeNameSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetmeshDialogGroupChangeNameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. That way inflate returns the layout root, which bind needs,
    // while parent still supplies layout params. Attaching happens below only when the caller asks
    // for it.
    View root = inflater.inflate(R.layout.netmesh_dialog_group_change_name_setting, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetmeshDialogGroupChangeNameSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup. For example, if et_group exists but ll_layout does not,
    // the break leaves id holding R.id.ll_layout and the last three views are never searched.
    missingId: {
      id = R.id.et_group;
      ClearEditText etGroup = ViewBindings.findChildViewById(rootView, id);
      if (etGroup == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is not guarded and throws ClassCastException if the layout's root is not a
      // FrameLayout.
      return new NetmeshDialogGroupChangeNameSettingBinding((FrameLayout) rootView, etGroup,
          llLayout, tvCancel, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
