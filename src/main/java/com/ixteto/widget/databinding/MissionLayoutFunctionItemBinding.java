/*
 * Binds mission_layout_function_item, whose root is a SwitchFunctionItemView that is also exposed
 * as the public field functionItem, so getRoot and functionItem return the same object. inflate
 * works as in the radar binding, and bind makes no child lookups.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixteto.widget.R;
import com.ixteto.widget.function.view.SwitchFunctionItemView;

/**
 * A view binding for the functionItem.
 */
public final class MissionLayoutFunctionItemBinding implements ViewBinding {
  @NonNull
  private final SwitchFunctionItemView rootView;

  @NonNull
  public final SwitchFunctionItemView functionItem;

  private MissionLayoutFunctionItemBinding(@NonNull SwitchFunctionItemView rootView,
      @NonNull SwitchFunctionItemView functionItem) {
    this.rootView = rootView;
    this.functionItem = functionItem;
  }

  @Override
  @NonNull
  public SwitchFunctionItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionLayoutFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionLayoutFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mission_layout_function_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionLayoutFunctionItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the function item, so no ID search is made; a root of any other type
    // throws ClassCastException here.
    SwitchFunctionItemView functionItem = (SwitchFunctionItemView) rootView;

    // Both constructor arguments are the same object; the second cast repeats the first and cannot
    // fail once that one has passed.
    return new MissionLayoutFunctionItemBinding((SwitchFunctionItemView) rootView, functionItem);
  }
}
