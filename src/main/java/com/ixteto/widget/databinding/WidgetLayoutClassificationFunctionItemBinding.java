/*
 * Binds one classification item layout: a FrameLayout root holding a name label and a
 * RecyclerView. inflate creates the tree and bind finds both children by ID, throwing with the
 * resource name of whichever is missing first.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.widget.R;

public final class WidgetLayoutClassificationFunctionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView classificationName;

  /**
   * Returned as found; nothing here sets an adapter or layout manager on it, so the caller has to.
   */
  @NonNull
  public final RecyclerView funs;

  private WidgetLayoutClassificationFunctionItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView classificationName, @NonNull RecyclerView funs) {
    this.rootView = rootView;
    this.classificationName = classificationName;
    this.funs = funs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutClassificationFunctionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutClassificationFunctionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_layout_classification_function_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutClassificationFunctionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.classificationName;
      TextView classificationName = ViewBindings.findChildViewById(rootView, id);
      if (classificationName == null) {
        break missingId;
      }

      id = R.id.funs;
      RecyclerView funs = ViewBindings.findChildViewById(rootView, id);
      if (funs == null) {
        break missingId;
      }

      // The FrameLayout cast happens last, after both children were found.
      return new WidgetLayoutClassificationFunctionItemBinding((FrameLayout) rootView,
          classificationName, funs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
