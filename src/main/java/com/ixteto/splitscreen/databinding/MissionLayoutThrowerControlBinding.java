/*
 * Binds a bubble-layout panel holding two text views and a recycler view, with the bubble layout
 * itself also exposed as bubbleLayout. inflate produces a detached root, optionally adds it to
 * parent and passes it to bind. bind finds the three children by id and throws with the resource
 * name of the first missing id.
 */
package com.ixteto.splitscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.splitscreen.R;
import com.ixteto.ui.bubblelayout.BubbleLayout;

public final class MissionLayoutThrowerControlBinding implements ViewBinding {
  @NonNull
  private final BubbleLayout rootView;

  @NonNull
  public final TextView bntThrowerAll;

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final RecyclerView rvThrower;

  @NonNull
  public final TextView tvTimes;

  private MissionLayoutThrowerControlBinding(@NonNull BubbleLayout rootView,
      @NonNull TextView bntThrowerAll, @NonNull BubbleLayout bubbleLayout,
      @NonNull RecyclerView rvThrower, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.bntThrowerAll = bntThrowerAll;
    this.bubbleLayout = bubbleLayout;
    this.rvThrower = rvThrower;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionLayoutThrowerControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionLayoutThrowerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the bubble layout itself is returned. addView performs the attach
    // when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.mission_layout_thrower_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionLayoutThrowerControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bnt_thrower_all;
      TextView bntThrowerAll = ViewBindings.findChildViewById(rootView, id);
      if (bntThrowerAll == null) {
        break missingId;
      }

      // bubbleLayout is the root, not a looked-up child, so it and getRoot() are the same object.
      // The cast comes after the first lookup: a non-BubbleLayout root missing bnt_thrower_all
      // gets the missing-id error, while one that has it fails here with ClassCastException.
      BubbleLayout bubbleLayout = (BubbleLayout) rootView;

      id = R.id.rv_thrower;
      RecyclerView rvThrower = ViewBindings.findChildViewById(rootView, id);
      if (rvThrower == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      return new MissionLayoutThrowerControlBinding((BubbleLayout) rootView, bntThrowerAll,
          bubbleLayout, rvThrower, tvTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
