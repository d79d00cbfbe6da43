/*
 * Holds typed references to five views of the widget_layout_warning_item layout beneath a
 * LinearLayout root: an ImageView, two nested LinearLayouts and two TextViews. Callers get a
 * binding from inflate or from bind on an existing root. bind checks each id in sequence and
 * builds the binding only if all of them resolve; otherwise it throws with the name of the first
 * missing id.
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

public final class WidgetLayoutWarningItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWarnLevel;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llWarnDetail;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  private WidgetLayoutWarningItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWarnLevel, @NonNull LinearLayout llLayout,
      @NonNull LinearLayout llWarnDetail, @NonNull TextView tvContent, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.ivWarnLevel = ivWarnLevel;
    this.llLayout = llLayout;
    this.llWarnDetail = llWarnDetail;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutWarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for a detached root with no parent. The caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutWarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent provide layout params without adding the
    // view. The addView below does that only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_layout_warning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutWarningItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure. If ll_warn_detail and tv_detail are both missing, only
    // ll_warn_detail appears in the exception, and tv_detail is never searched.
    missingId: {
      id = R.id.iv_warn_level;
      ImageView ivWarnLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivWarnLevel == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_warn_detail;
      LinearLayout llWarnDetail = ViewBindings.findChildViewById(rootView, id);
      if (llWarnDetail == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new WidgetLayoutWarningItemBinding((LinearLayout) rootView, ivWarnLevel, llLayout,
          llWarnDetail, tvContent, tvDetail);
    }
    // id still holds the lookup that broke out of the block, and getResourceName turns it into the
    // readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
