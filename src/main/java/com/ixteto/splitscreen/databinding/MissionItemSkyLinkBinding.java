/*
 * Binds a list-item layout whose root is a linear layout holding a count text and a name text.
 * Either inflate overload creates a detached root, optionally adds it to a parent, and passes it
 * to bind. bind casts the root and finds the two text views by id.
 */
package com.ixteto.splitscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.splitscreen.R;

public final class MissionItemSkyLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout paramsItem;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemName;

  private MissionItemSkyLinkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paramsItem, @NonNull TextView tvItemCount,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.paramsItem = paramsItem;
    this.tvItemCount = tvItemCount;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionItemSkyLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionItemSkyLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the returned
    // view is the item root, not parent. Any requested attach is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mission_item_sky_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionItemSkyLinkBinding bind(@NonNull View rootView) {
    // paramsItem is the root itself, so it and getRoot() return the same object. A root that is
    // not a LinearLayout throws ClassCastException here, before any lookup.
    LinearLayout paramsItem = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new MissionItemSkyLinkBinding((LinearLayout) rootView, paramsItem, tvItemCount,
          tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
