/*
 * Inflates or wraps the common_item_multiple_button layout, exposing its FrameLayout root, the
 * item TextView and the horizontal_line view as final fields. Both inflate overloads call bind,
 * which requires both children and throws naming the first one it could not find.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

public final class CommonItemMultipleButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView item;

  private CommonItemMultipleButtonBinding(@NonNull FrameLayout rootView,
      @NonNull View horizontalLine, @NonNull TextView item) {
    this.rootView = rootView;
    this.horizontalLine = horizontalLine;
    this.item = item;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemMultipleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemMultipleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the inflated root is added to it below only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.common_item_multiple_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemMultipleButtonBinding bind(@NonNull View rootView) {
    int id;
    // horizontal_line is searched first, so a layout missing both views reports horizontal_line;
    // the binding is constructed only after both are found.
    missingId: {
      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      return new CommonItemMultipleButtonBinding((FrameLayout) rootView, horizontalLine, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
