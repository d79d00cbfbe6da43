/*
 * Holds typed references to the number-modify layout under a RelativeLayout root. The views are an
 * EditText, four text views named for decreasing and increasing by one or ten, two divider views
 * and a view_enable view. inflate builds the views and hands the root to bind, which checks all
 * eight ids in a fixed order and then calls the constructor. Nothing here changes values or reacts
 * to input; any behaviour for these views is attached by whoever holds the binding.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

public final class CommonLayoutNumberModifyBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, which getRoot returns and bind casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divide1;

  @NonNull
  public final View divide2;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final TextView tvDecreaseOne;

  @NonNull
  public final TextView tvDecreaseTen;

  @NonNull
  public final TextView tvIncreaseOne;

  @NonNull
  public final TextView tvIncreaseTen;

  /**
   * Looked up as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewEnable;

  private CommonLayoutNumberModifyBinding(@NonNull RelativeLayout rootView,
      @NonNull View divide1, @NonNull View divide2, @NonNull EditText etHeight,
      @NonNull TextView tvDecreaseOne, @NonNull TextView tvDecreaseTen,
      @NonNull TextView tvIncreaseOne, @NonNull TextView tvIncreaseTen,
      @NonNull View viewEnable) {
    this.rootView = rootView;
    this.divide1 = divide1;
    this.divide2 = divide2;
    this.etHeight = etHeight;
    this.tvDecreaseOne = tvDecreaseOne;
    this.tvDecreaseTen = tvDecreaseTen;
    this.tvIncreaseOne = tvIncreaseOne;
    this.tvIncreaseTen = tvIncreaseTen;
    this.viewEnable = viewEnable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutNumberModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutNumberModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. If attachToParent were passed through, the inflater would
    // return the parent, and bind would cast that to RelativeLayout.
    View root = inflater.inflate(R.layout.common_layout_number_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutNumberModifyBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Eight lookups run in the order divide1, divide2, et_height, tv_decrease_one,
    // tv_decrease_ten, tv_increase_one, tv_increase_ten, view_enable; only the first null one is
    // reported.
    missingId: {
      id = R.id.divide1;
      View divide1 = ViewBindings.findChildViewById(rootView, id);
      if (divide1 == null) {
        break missingId;
      }

      id = R.id.divide2;
      View divide2 = ViewBindings.findChildViewById(rootView, id);
      if (divide2 == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.tv_decrease_one;
      TextView tvDecreaseOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDecreaseOne == null) {
        break missingId;
      }

      id = R.id.tv_decrease_ten;
      TextView tvDecreaseTen = ViewBindings.findChildViewById(rootView, id);
      if (tvDecreaseTen == null) {
        break missingId;
      }

      id = R.id.tv_increase_one;
      TextView tvIncreaseOne = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseOne == null) {
        break missingId;
      }

      id = R.id.tv_increase_ten;
      TextView tvIncreaseTen = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseTen == null) {
        break missingId;
      }

      id = R.id.view_enable;
      View viewEnable = ViewBindings.findChildViewById(rootView, id);
      if (viewEnable == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new CommonLayoutNumberModifyBinding((RelativeLayout) rootView, divide1, divide2,
          etHeight, tvDecreaseOne, tvDecreaseTen, tvIncreaseOne, tvIncreaseTen, viewEnable);
    }
    // getResourceName gives the full name rather than the number, so the exception message
    // identifies which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
