/*
 * Binds the team info fragment: a RecyclerView for the drone list and two image buttons, one to
 * add a mesh and one to expand the panel. inflate builds the layout and bind finds the three
 * views. The first one absent throws with its name. No adapter or layout manager is set here, so
 * the fragment using this binding must set them on droneList before items appear.
 */
package com.ixteto.netmesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.netmesh.R;

/**
 * Binding for netmesh_fragment_team_info: the horizontal drone list and the add and expand buttons.
 */
public final class NetmeshFragmentTeamInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView droneList;

  @NonNull
  public final ImageView ivAddNetMesh;

  @NonNull
  public final ImageView ivExpandPanel;

  private NetmeshFragmentTeamInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView droneList,
      @NonNull ImageView ivAddNetMesh,
      @NonNull ImageView ivExpandPanel) {
    this.rootView = rootView;
    this.droneList = droneList;
    this.ivAddNetMesh = ivAddNetMesh;
    this.ivExpandPanel = ivExpandPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetmeshFragmentTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetmeshFragmentTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind receives the layout root. Passing attachToParent
    // true without a parent throws on addView.
    View root = inflater.inflate(R.layout.netmesh_fragment_team_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetmeshFragmentTeamInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // drone_list is searched first. If it is absent, the two image views are never looked up and
      // the message names drone_list.
      id = R.id.drone_list;
      RecyclerView droneList = ViewBindings.findChildViewById(rootView, id);
      if (droneList == null) {
        break missingId;
      }

      id = R.id.iv_add_net_mesh;
      ImageView ivAddNetMesh = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNetMesh == null) {
        break missingId;
      }

      // The expand button is required like the others, so a layout variant without it cannot be
      // bound by this class.
      id = R.id.iv_expand_panel;
      ImageView ivExpandPanel = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandPanel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new NetmeshFragmentTeamInfoBinding((ConstraintLayout) rootView, droneList, ivAddNetMesh, ivExpandPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
