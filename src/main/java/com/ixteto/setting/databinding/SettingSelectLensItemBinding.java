/*
 * Inflates the setting_select_lens_item layout, or wraps one that is already inflated, and keeps
 * typed references to its FrameLayout root, one ImageView and one TextView. Both inflate overloads
 * pass the view to bind, which finds the two children and then builds the instance.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;

public final class SettingSelectLensItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imSelected;

  @NonNull
  public final TextView tvPrimaryTitle;

  private SettingSelectLensItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imSelected, @NonNull TextView tvPrimaryTitle) {
    this.rootView = rootView;
    this.imSelected = imSelected;
    this.tvPrimaryTitle = tvPrimaryTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingSelectLensItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingSelectLensItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching happens separately, so bind gets
    // the item's root and not the parent.
    View root = inflater.inflate(R.layout.setting_select_lens_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingSelectLensItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in order. If im_selected is missing, id still holds R.id.im_selected when the
      // block is left, so the message names it.
      id = R.id.im_selected;
      ImageView imSelected = ViewBindings.findChildViewById(rootView, id);
      if (imSelected == null) {
        break missingId;
      }

      id = R.id.tv_primary_title;
      TextView tvPrimaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a FrameLayout
      // therefore throws ClassCastException instead of the missing-view error.
      return new SettingSelectLensItemBinding((FrameLayout) rootView, imSelected, tvPrimaryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
