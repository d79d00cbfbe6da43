/*
 * Binds the scroll-picker layout by always inflating into a caller-supplied parent, which then
 * serves as the root. The views are added straight into that parent. bind then searches the parent
 * for the Gallery, the view named iv_triangle, the SwitchButton and the two text views.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;
import com.ixteto.ui.SwitchButton;

public final class CommonLayoutScrollPicker2Binding implements ViewBinding {
  /**
   * Typed as plain View rather than a layout class, because the root is whatever parent the caller
   * passed, or any view given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Gallery alhvScroller;

  @NonNull
  public final View ivTriangle;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private CommonLayoutScrollPicker2Binding(@NonNull View rootView,
      @NonNull Gallery alhvScroller, @NonNull View ivTriangle,
      @NonNull SwitchButton switchButton, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.alhvScroller = alhvScroller;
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

  @NonNull
  public static CommonLayoutScrollPicker2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null, so a null parent is rejected here with a named
    // exception before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so there is no detached root
    // to bind; bind therefore receives parent itself.
    inflater.inflate(R.layout.common_layout_scroll_picker2, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonLayoutScrollPicker2Binding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.alhv_scroller;
      Gallery alhvScroller = ViewBindings.findChildViewById(rootView, id);
      if (alhvScroller == null) {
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

      // No cast is needed here, since the root field is a plain View.
      return new CommonLayoutScrollPicker2Binding(rootView, alhvScroller, ivTriangle, switchButton,
          tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
