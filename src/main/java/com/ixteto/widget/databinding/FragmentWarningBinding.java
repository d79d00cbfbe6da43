/*
 * Gives typed references to the fragment_warning layout: a TriangleView bound as title and a
 * RecyclerView list. Both inflate overloads end in bind, which requires both children and then
 * wraps the FrameLayout root. Callers use the fields directly after a single inflate or bind call.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.ui.TriangleView;
import com.ixteto.widget.R;

public final class FragmentWarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TriangleView title;

  @NonNull
  public final RecyclerView warnListV;

  private FragmentWarningBinding(@NonNull FrameLayout rootView,
      @NonNull TriangleView title, @NonNull RecyclerView warnListV) {
    this.rootView = rootView;
    this.title = title;
    this.warnListV = warnListV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return the parent, so the root is added by hand and bind
    // always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A missing child breaks out of this block to the error path, with id set to the lookup that
    // failed.
    missingId: {
      id = R.id.title;
      TriangleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warn_list_v;
      RecyclerView warnListV = ViewBindings.findChildViewById(rootView, id);
      if (warnListV == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentWarningBinding((FrameLayout) rootView, title, warnListV);
    }
    // Converts the failed id to a name like package:id/warn_list_v for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
