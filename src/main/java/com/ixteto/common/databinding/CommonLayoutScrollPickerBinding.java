/*
 * Wraps the scroll-picker layout so callers reach its horizontal scroller, switch, title and
 * subtitle texts, triangle marker and bottom line through typed final fields instead of repeated
 * id lookups. There are two ways in: inflate adds the layout's views into a caller's parent and
 * uses that parent as the root, while bind accepts a view that has already been built. Both paths
 * finish in bind. bind resolves every child once and throws as soon as one is absent. The binding
 * only holds these references and keeps no other state.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;
import com.ixteto.common.widget.scrollerpicker.AutoLocateHorizontalView;
import com.ixteto.ui.SwitchButton;

public final class CommonLayoutScrollPickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AutoLocateHorizontalView alhvScroller;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View ivTriangle;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private CommonLayoutScrollPickerBinding(@NonNull View rootView,
      @NonNull AutoLocateHorizontalView alhvScroller, @NonNull View bottomLine,
      @NonNull View ivTriangle, @NonNull SwitchButton switchButton,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.alhvScroller = alhvScroller;
    this.bottomLine = bottomLine;
    this.ivTriangle = ivTriangle;
    this.switchButton = switchButton;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the layout's views to parent straight away,
   * so there is no attachToParent choice here. The explicit check turns a null parent into a
   * NullPointerException named "parent" before any inflation runs.
   */
  @NonNull
  public static CommonLayoutScrollPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.common_layout_scroll_picker, parent);
    // parent, not the view returned by inflate, is bound. The child lookups therefore search under
    // the caller's container, and getRoot later returns that container.
    return bind(parent);
  }

  @NonNull
  public static CommonLayoutScrollPickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that child is missing.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and lands on the
    // throw with id still set to the view that was missing. Lookups run in field order, so only
    // the first absent child is reported.
    missingId: {
      id = R.id.alhv_scroller;
      AutoLocateHorizontalView alhvScroller = ViewBindings.findChildViewById(rootView, id);
      if (alhvScroller == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      View ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonLayoutScrollPickerBinding(rootView, alhvScroller, bottomLine, ivTriangle,
          switchButton, tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
