/*
 * Binds a layout that is inflated straight into a caller's parent rather than into a root of its
 * own, so the binding's root is that parent. inflate adds the layout's content to parent and then
 * runs bind on parent. bind looks up fl_landing, fl_loading, iv_landing and iv_loading in order
 * and fails with a NullPointerException naming the first id not found.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.widget.R;

public final class LayoutWidgetCancelLandingBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the parent, not a view created from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout flLanding;

  @NonNull
  public final LinearLayout flLoading;

  @NonNull
  public final ImageView ivLanding;

  @NonNull
  public final ImageView ivLoading;

  private LayoutWidgetCancelLandingBinding(@NonNull View rootView, @NonNull LinearLayout flLanding,
      @NonNull LinearLayout flLoading, @NonNull ImageView ivLanding, @NonNull ImageView ivLoading) {
    this.rootView = rootView;
    this.flLanding = flLanding;
    this.flLoading = flLoading;
    this.ivLanding = ivLanding;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is only this form, because the binding's root is parent itself and so a parent is always
   * needed; the check rejects a null parent before any inflation.
   */
  @NonNull
  public static LayoutWidgetCancelLandingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent at
    // once, so bind can find the ids under parent.
    inflater.inflate(R.layout.layout_widget_cancel_landing, parent);
    return bind(parent);
  }

  /**
   * rootView is used as given, with no cast, so any view holding the four ids can be bound.
   */
  @NonNull
  public static LayoutWidgetCancelLandingBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_landing;
      LinearLayout flLanding = ViewBindings.findChildViewById(rootView, id);
      if (flLanding == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      LinearLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_landing;
      ImageView ivLanding = ViewBindings.findChildViewById(rootView, id);
      if (ivLanding == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      return new LayoutWidgetCancelLandingBinding(rootView, flLanding, flLoading, ivLanding,
          ivLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
