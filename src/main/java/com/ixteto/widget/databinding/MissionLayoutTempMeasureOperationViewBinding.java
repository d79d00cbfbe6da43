/*
 * Binds the four named children of mission_layout_temp_measure_operation_view together with its
 * LinearLayout root. The one-argument inflate delegates to the three-argument one with no parent.
 * That overload inflates the tree detached, attaches it only on request, and hands the layout root
 * to bind, which resolves each child by ID and throws if any is missing.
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

public final class MissionLayoutTempMeasureOperationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMaximize;

  @NonNull
  public final LinearLayout llMaximize;

  @NonNull
  public final LinearLayout llOperationClose;

  @NonNull
  public final TextView tvMaximize;

  private MissionLayoutTempMeasureOperationViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMaximize, @NonNull LinearLayout llMaximize,
      @NonNull LinearLayout llOperationClose, @NonNull TextView tvMaximize) {
    this.rootView = rootView;
    this.ivMaximize = ivMaximize;
    this.llMaximize = llMaximize;
    this.llOperationClose = llOperationClose;
    this.tvMaximize = tvMaximize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionLayoutTempMeasureOperationViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given LayoutParams by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionLayoutTempMeasureOperationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so the inflater returns the layout's own
    // root rather than the parent; attaching happens just below.
    View root = inflater.inflate(R.layout.mission_layout_temp_measure_operation_view, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionLayoutTempMeasureOperationViewBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_maximize;
      ImageView ivMaximize = ViewBindings.findChildViewById(rootView, id);
      if (ivMaximize == null) {
        break missingId;
      }

      id = R.id.ll_maximize;
      LinearLayout llMaximize = ViewBindings.findChildViewById(rootView, id);
      if (llMaximize == null) {
        break missingId;
      }

      id = R.id.ll_operation_close;
      LinearLayout llOperationClose = ViewBindings.findChildViewById(rootView, id);
      if (llOperationClose == null) {
        break missingId;
      }

      id = R.id.tv_maximize;
      TextView tvMaximize = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximize == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; the four lookups do not check the root's
      // own type.
      return new MissionLayoutTempMeasureOperationViewBinding((LinearLayout) rootView, ivMaximize,
          llMaximize, llOperationClose, tvMaximize);
    }
    // Names the ID of the first missing view; for example, the name ends in id/ll_operation_close
    // when only the third lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
