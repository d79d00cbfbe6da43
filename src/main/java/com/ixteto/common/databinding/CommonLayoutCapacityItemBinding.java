/*
 * Binds a row layout that holds a capacity text and a unit text under a LinearLayout root, and
 * exposes both texts as fields. Both inflate overloads create the view tree and pass it to bind.
 * bind looks up each child by id and either builds the binding or throws an exception naming the
 * first id it could not find.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

public final class CommonLayoutCapacityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView unit;

  private CommonLayoutCapacityItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCapacity, @NonNull TextView unit) {
    this.rootView = rootView;
    this.tvCapacity = tvCapacity;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutCapacityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutCapacityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attach is false, so the inflater builds the root's layout
    // params from the parent's type while attaching is left to the next step.
    View root = inflater.inflate(R.layout.common_layout_capacity_item, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutCapacityItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_capacity;
      TextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      return new CommonLayoutCapacityItemBinding((LinearLayout) rootView, tvCapacity, unit);
    }
    // For example, if tv_capacity is found but unit is not, id still holds R.id.unit at the break,
    // so the message names unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
