/*
 * Binds the colour atlas views, which are inflated straight into a caller-supplied parent instead
 * of under a root of their own. inflate adds the layout's views to parent and then runs bind on
 * parent, which becomes the binding's root. bind looks up seven views by ID in order and throws on
 * the first one missing, so a returned binding has every field set.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.widget.R;

public final class WidgetLayoutColourAtlaBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the parent container, not a view
   * from the layout, so it is typed as plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivColourAtla;

  @NonNull
  public final ImageView ivModelChangeLoading;

  @NonNull
  public final LinearLayoutCompat modelChange;

  @NonNull
  public final TextView tempInterval;

  @NonNull
  public final TextView tvFfc;

  private WidgetLayoutColourAtlaBinding(@NonNull View rootView, @NonNull Barrier barrierEnd,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView ivColourAtla,
      @NonNull ImageView ivModelChangeLoading, @NonNull LinearLayoutCompat modelChange,
      @NonNull TextView tempInterval, @NonNull TextView tvFfc) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.clLayout = clLayout;
    this.ivColourAtla = ivColourAtla;
    this.ivModelChangeLoading = ivModelChangeLoading;
    this.modelChange = modelChange;
    this.tempInterval = tempInterval;
    this.tvFfc = tvFfc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload requires a parent; this layout cannot be built detached.
   */
  @NonNull
  public static WidgetLayoutColourAtlaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent instead of failing deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and its return value is dropped;
    // bind then searches parent's children, including any it had before, and returns the first
    // match in child order if an ID repeats.
    inflater.inflate(R.layout.widget_layout_colour_atla, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetLayoutColourAtlaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A Barrier is a layout helper but still a child view with an ID, so a missing barrier fails
      // bind like any other view.
      id = R.id.barrier_end;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.cl_layout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.iv_colour_atla;
      ImageView ivColourAtla = ViewBindings.findChildViewById(rootView, id);
      if (ivColourAtla == null) {
        break missingId;
      }

      id = R.id.iv_model_change_loading;
      ImageView ivModelChangeLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivModelChangeLoading == null) {
        break missingId;
      }

      id = R.id.model_change;
      LinearLayoutCompat modelChange = ViewBindings.findChildViewById(rootView, id);
      if (modelChange == null) {
        break missingId;
      }

      id = R.id.temp_interval;
      TextView tempInterval = ViewBindings.findChildViewById(rootView, id);
      if (tempInterval == null) {
        break missingId;
      }

      id = R.id.tv_ffc;
      TextView tvFfc = ViewBindings.findChildViewById(rootView, id);
      if (tvFfc == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View is accepted; if it is not a ViewGroup,
      // findChildViewById finds nothing and bind throws naming barrier_end.
      return new WidgetLayoutColourAtlaBinding(rootView, barrierEnd, clLayout, ivColourAtla,
          ivModelChangeLoading, modelChange, tempInterval, tvFfc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
