/*
 * Binds a constraint-layout panel holding a recycler view and a triangle view. inflate creates a
 * detached root, optionally adds it to parent and hands it to bind. bind finds both children by
 * id, casts the root, and throws naming the first missing id.
 */
package com.ixteto.splitscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.splitscreen.R;
import com.ixteto.ui.TriangleView;

public final class MissionLayoutSingleSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSplitContent;

  @NonNull
  public final TriangleView triangle;

  private MissionLayoutSingleSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSplitContent, @NonNull TriangleView triangle) {
    this.rootView = rootView;
    this.rvSplitContent = rvSplitContent;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionLayoutSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionLayoutSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the panel's root. addView does the attach
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.mission_layout_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionLayoutSingleSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is kept current before each lookup so a break reports the view that failed. The recycler
    // view is checked before the triangle.
    missingId: {
      id = R.id.rv_split_content;
      RecyclerView rvSplitContent = ViewBindings.findChildViewById(rootView, id);
      if (rvSplitContent == null) {
        break missingId;
      }

      id = R.id.triangle;
      TriangleView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      // The root cast happens only after both children are found; a root of another class throws
      // ClassCastException at this point.
      return new MissionLayoutSingleSelectBinding((ConstraintLayout) rootView, rvSplitContent,
          triangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
