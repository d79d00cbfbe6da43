/*
 * Binds the setting spinner layout, which holds a container, a spinner view, a title text, a tip
 * icon and a bottom divider. Like the scroll picker binding, it has only one inflate path: the
 * layout's views are added into a required parent, and that parent is then bound as the root. bind
 * resolves the five children in order and stops at the first absent one, so a returned instance
 * always has every field set.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;
import com.ixteto.common.widget.spinnerview.CommonSpinnerView;

public final class CommonLayoutSettingSpinnerViewBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container the caller handed to inflate, not a view
   * defined by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CommonSpinnerView csvTitle;

  @NonNull
  public final ImageView titleTipIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomLine;

  private CommonLayoutSettingSpinnerViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clContainer, @NonNull CommonSpinnerView csvTitle,
      @NonNull ImageView titleTipIcon, @NonNull TextView tvTitle, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.csvTitle = csvTitle;
    this.titleTipIcon = titleTipIcon;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutSettingSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected up front because the layout's views are attached directly into parent, and parent
    // then becomes the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.common_layout_setting_spinner_view, parent);
    // Binding parent means cl_container and the other children are looked up under the caller's
    // container, and getRoot returns that same container.
    return bind(parent);
  }

  @NonNull
  public static CommonLayoutSettingSpinnerViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that child is missing.
    int id;
    // On a missing child the break leaves id pointing at it. For example, if cl_container is found
    // but csv_title is not, id equals R.id.csv_title and the exception names that entry.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.csv_title;
      CommonSpinnerView csvTitle = ViewBindings.findChildViewById(rootView, id);
      if (csvTitle == null) {
        break missingId;
      }

      id = R.id.title_tip_icon;
      ImageView titleTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleTipIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      return new CommonLayoutSettingSpinnerViewBinding(rootView, clContainer, csvTitle, titleTipIcon,
          tvTitle, vBottomLine);
    }
    // id still holds the failed lookup, and getResourceName renders it as package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
