/*
 * Holds typed references to the views of the widget_layout_function_bar layout: a
 * SwitchFunctionItemView and a RecyclerView under a LinearLayout root. Callers either inflate the
 * layout, which then passes through bind, or hand an existing root straight to bind. bind checks
 * both child ids and throws if either is absent, so a returned binding has every field set.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.widget.R;
import com.ixteto.widget.function.view.SwitchFunctionItemView;

public final class WidgetLayoutFunctionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchFunctionItemView functionMore;

  @NonNull
  public final RecyclerView fvArea;

  private WidgetLayoutFunctionBarBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchFunctionItemView functionMore, @NonNull RecyclerView fvArea) {
    this.rootView = rootView;
    this.functionMore = functionMore;
    this.fvArea = fvArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutFunctionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutFunctionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the parent can still supply layout params,
    // while the addView below decides whether the view joins it. Passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.widget_layout_function_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutFunctionBarBinding bind(@NonNull View rootView) {
    int id;
    // The label lets a failed lookup jump past the constructor while id still names the view that
    // was not found. For example, if only fv_area is absent, the message names fv_area, not
    // function_more.
    missingId: {
      id = R.id.function_more;
      SwitchFunctionItemView functionMore = ViewBindings.findChildViewById(rootView, id);
      if (functionMore == null) {
        break missingId;
      }

      id = R.id.fv_area;
      RecyclerView fvArea = ViewBindings.findChildViewById(rootView, id);
      if (fvArea == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new WidgetLayoutFunctionBarBinding((LinearLayout) rootView, functionMore, fvArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
