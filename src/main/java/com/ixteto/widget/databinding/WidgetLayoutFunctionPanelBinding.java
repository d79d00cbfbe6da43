/*
 * Gives typed access to nine views of the widget_layout_function_panel layout beneath a
 * LinearLayout root: edit and save controls, a group content container, a reset text, a line and
 * an empty view. inflate creates the root detached, optionally adds it to a parent, then passes it
 * to bind. bind looks up each id in turn and builds the binding only when all nine are found. Once
 * constructed, the final fields are non-null, so callers can use them without checks.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.widget.R;

public final class WidgetLayoutFunctionPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFunctionEdit;

  @NonNull
  public final LinearLayout llFunctionEdit;

  @NonNull
  public final LinearLayout llGroupContent;

  @NonNull
  public final RelativeLayout rlFunctionEdit;

  @NonNull
  public final RelativeLayout rlFunctionSave;

  @NonNull
  public final TextView tvFunctionSave;

  @NonNull
  public final TextView tvResetGroup;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewEmpty;

  /**
   * The constructor is private, so instances come only from bind, after every argument was found
   * in the tree.
   */
  private WidgetLayoutFunctionPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFunctionEdit, @NonNull LinearLayout llFunctionEdit,
      @NonNull LinearLayout llGroupContent, @NonNull RelativeLayout rlFunctionEdit,
      @NonNull RelativeLayout rlFunctionSave, @NonNull TextView tvFunctionSave,
      @NonNull TextView tvResetGroup, @NonNull View vLine, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.ivFunctionEdit = ivFunctionEdit;
    this.llFunctionEdit = llFunctionEdit;
    this.llGroupContent = llGroupContent;
    this.rlFunctionEdit = rlFunctionEdit;
    this.rlFunctionSave = rlFunctionSave;
    this.tvFunctionSave = tvFunctionSave;
    this.tvResetGroup = tvResetGroup;
    this.vLine = vLine;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutFunctionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutFunctionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only supplies layout params. Attaching happens
    // separately below, so the returned view is always the layout's own root.
    View root = inflater.inflate(R.layout.widget_layout_function_panel, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutFunctionPanelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first missing view. With both v_line and
    // view_empty absent, only v_line is reported.
    missingId: {
      id = R.id.iv_function_edit;
      ImageView ivFunctionEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivFunctionEdit == null) {
        break missingId;
      }

      id = R.id.ll_function_edit;
      LinearLayout llFunctionEdit = ViewBindings.findChildViewById(rootView, id);
      if (llFunctionEdit == null) {
        break missingId;
      }

      id = R.id.ll_group_content;
      LinearLayout llGroupContent = ViewBindings.findChildViewById(rootView, id);
      if (llGroupContent == null) {
        break missingId;
      }

      id = R.id.rl_function_edit;
      RelativeLayout rlFunctionEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlFunctionEdit == null) {
        break missingId;
      }

      id = R.id.rl_function_save;
      RelativeLayout rlFunctionSave = ViewBindings.findChildViewById(rootView, id);
      if (rlFunctionSave == null) {
        break missingId;
      }

      id = R.id.tv_function_save;
      TextView tvFunctionSave = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionSave == null) {
        break missingId;
      }

      id = R.id.tv_reset_group;
      TextView tvResetGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvResetGroup == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other type of view.
      return new WidgetLayoutFunctionPanelBinding((LinearLayout) rootView, ivFunctionEdit,
          llFunctionEdit, llGroupContent, rlFunctionEdit, rlFunctionSave, tvFunctionSave,
          tvResetGroup, vLine, viewEmpty);
    }
    // getResourceName turns the numeric id held at the point of failure into its package:type/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
