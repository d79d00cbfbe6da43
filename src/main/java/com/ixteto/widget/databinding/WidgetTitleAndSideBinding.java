/*
 * Binds widget_title_and_side, whose root must be a ConstraintLayout holding an icon and three
 * text views. Unlike the other bindings, inflate creates its own root: the layout is inflated
 * detached, optionally added to the parent, and then bound from that new root. getRoot therefore
 * returns the layout's top view, typed as ConstraintLayout.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.widget.R;

/**
 * A view binding class for the layout <code>res/layout/widget_title_and_side.xml</code>.
 */
public final class WidgetTitleAndSideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView sideTitle;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  private WidgetTitleAndSideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView sideTitle, @NonNull TextView tips, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.sideTitle = sideTitle;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTitleAndSideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTitleAndSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without attaching; attaching is done by hand below. parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.widget_title_and_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTitleAndSideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.side_title;
      TextView sideTitle = ViewBindings.findChildViewById(rootView, id);
      if (sideTitle == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout, even after
      // all four IDs were found.
      return new WidgetTitleAndSideBinding((ConstraintLayout) rootView, icon, sideTitle, tips,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
