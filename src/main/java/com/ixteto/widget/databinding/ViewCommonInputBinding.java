/*
 * Binds a layout whose root is a FrameLayout holding an AppCompatEditText and an ImageView,
 * exposing them as final fields. Both inflate overloads inflate the layout unattached, optionally
 * add it to parent, then pass the inflated root to bind. bind looks up each child by ID and throws
 * with the resource name of the first one it cannot find.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.widget.R;

public final class ViewCommonInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final ImageView ivClean;

  private ViewCommonInputBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText input, @NonNull ImageView ivClean) {
    this.rootView = rootView;
    this.input = input;
    this.ivClean = ivClean;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps root as the inflated layout
    // rather than parent. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_common_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonInputBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the ID that was
    // not found, so the single throw below can name it.
    missingId: {
      id = R.id.input;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      return new ViewCommonInputBinding((FrameLayout) rootView, input, ivClean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
