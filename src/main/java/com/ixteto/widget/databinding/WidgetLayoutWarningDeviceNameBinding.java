/*
 * Binds the widget_layout_warning_device_name layout: an ImageView and a TextView found under a
 * LinearLayout root, plus that root exposed again as llRoot. Inflation follows the same flow as
 * the other bindings, creating the root detached and adding it to a parent only on request, and
 * bind throws, naming the first id it cannot resolve.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.widget.R;

public final class WidgetLayoutWarningDeviceNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvContent;

  private WidgetLayoutWarningDeviceNameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDevice, @NonNull LinearLayout llRoot, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutWarningDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutWarningDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The addView below attaches
    // it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_layout_warning_device_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutWarningDeviceNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      // llRoot is the root view itself, so it is taken by casting rather than searched for,
      // because findChildViewById only searches below the root. id is not changed here because
      // this step has no missing-view case.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView and llRoot are the same object, so getRoot() and llRoot refer to one view.
      return new WidgetLayoutWarningDeviceNameBinding((LinearLayout) rootView, ivDevice, llRoot,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
