/*
 * Binds the histogram layout, whose root is a RelativeLayout, to a cancel container, a lens name
 * label and the chart view. inflate builds the tree and hands it to bind, which finds each child
 * by ID in order and throws naming the first one that is missing. The returned binding holds only
 * view references and no chart data.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.widget.R;
import com.ixteto.widget.widget.histogram.HistogramChartView;

public final class WidgetHistogramViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutHistogramCancel;

  @NonNull
  public final TextView tvLensName;

  @NonNull
  public final HistogramChartView viewChart;

  private WidgetHistogramViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutHistogramCancel, @NonNull TextView tvLensName,
      @NonNull HistogramChartView viewChart) {
    this.rootView = rootView;
    this.layoutHistogramCancel = layoutHistogramCancel;
    this.tvLensName = tvLensName;
    this.viewChart = viewChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHistogramViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHistogramViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root; attaching, when asked for, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_histogram_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHistogramViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched among the root's descendants only, so this is a separate RelativeLayout inside
      // the root and never the root itself.
      id = R.id.layout_histogram_cancel;
      RelativeLayout layoutHistogramCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistogramCancel == null) {
        break missingId;
      }

      id = R.id.tv_lens_name;
      TextView tvLensName = ViewBindings.findChildViewById(rootView, id);
      if (tvLensName == null) {
        break missingId;
      }

      id = R.id.view_chart;
      HistogramChartView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new WidgetHistogramViewBinding((RelativeLayout) rootView, layoutHistogramCancel,
          tvLensName, viewChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
