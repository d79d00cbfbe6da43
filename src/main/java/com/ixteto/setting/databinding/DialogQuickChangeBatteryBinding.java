/*
 * Binds the dialog_quick_change_battery layout to typed references. inflate builds the view tree
 * and hands its top view to bind, which looks up the confirm and message text views by id and
 * wraps them with the root. bind can also be called alone on a tree inflated elsewhere. It throws
 * as soon as a required view is absent, so a binding that exists never holds a null reference.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;

public final class DialogQuickChangeBatteryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMsg;

  private DialogQuickChangeBatteryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickChangeBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickChangeBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent supply layout parameters while inflate
    // still returns the layout's own top view, which bind needs; with attachment it would return
    // the parent instead.
    View root = inflater.inflate(R.layout.dialog_quick_change_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickChangeBatteryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new DialogQuickChangeBatteryBinding((FrameLayout) rootView, tvConfirm, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the first failing lookup decides the name, so with both views
    // absent the message names tv_confirm.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
