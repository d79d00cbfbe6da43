/*
 * Binds four views of mission_layout_function_item_view: two image views, an AppCompatTextView and
 * a plain View named virtualView. Like the codec tool binding, inflate adds the layout to a
 * required parent and then binds that parent, so the root is the caller's container rather than a
 * view from the layout.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.widget.R;

/**
 * A view binding for the functionItemView.
 */
public final class MissionLayoutFunctionItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final AppCompatTextView tvFunction;

  /**
   * Declared as plain View, so any view type under the virtual_view ID satisfies its lookup.
   */
  @NonNull
  public final View virtualView;

  private MissionLayoutFunctionItemViewBinding(@NonNull View rootView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivFunction, @NonNull AppCompatTextView tvFunction,
      @NonNull View virtualView) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivFunction = ivFunction;
    this.tvFunction = tvFunction;
    this.virtualView = virtualView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionLayoutFunctionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.mission_layout_function_item_view, parent);
    // bind runs on parent, which therefore becomes the binding's root and the tree searched for
    // every ID.
    return bind(parent);
  }

  @NonNull
  public static MissionLayoutFunctionItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_edit, iv_function, tv_function, virtual_view; the first null
    // breaks out with id still naming that view, and the later IDs are not checked.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_function;
      ImageView ivFunction = ViewBindings.findChildViewById(rootView, id);
      if (ivFunction == null) {
        break missingId;
      }

      id = R.id.tv_function;
      AppCompatTextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.virtual_view;
      View virtualView = ViewBindings.findChildViewById(rootView, id);
      if (virtualView == null) {
        break missingId;
      }

      return new MissionLayoutFunctionItemViewBinding(rootView, ivEdit, ivFunction, tvFunction,
          virtualView);
    }
    // getResourceName gives the full name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
