/*
 * Gives typed access to the netmesh_layout_group_detail layout: a ConstraintLayout root holding an
 * ImageView, a Material Components TabLayout, two TextViews and a NonSwipableViewPager. inflate
 * builds the tree and passes it to bind. bind resolves the five children in order and builds the
 * holder, or throws naming the first id it cannot find.
 */
package com.ixteto.netmesh.databinding;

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

import com.ixteto.netmesh.R;
import com.ixteto.ui.viewpager.NonSwipableViewPager;
import com.google.android.material.tabs.TabLayout;

public final class NetmeshLayoutGroupDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPackUpPanel;

  /**
   * The binding only exposes tabLayout and vpContent and does not link them to each other.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvRemoveAction;

  @NonNull
  public final TextView tvRemoveAircraft;

  @NonNull
  public final NonSwipableViewPager vpContent;

  /**
   * Called only from bind, once all five lookups have returned views.
   */
  private NetmeshLayoutGroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPackUpPanel, @NonNull TabLayout tabLayout,
      @NonNull TextView tvRemoveAction, @NonNull TextView tvRemoveAircraft,
      @NonNull NonSwipableViewPager vpContent) {
    this.rootView = rootView;
    this.ivPackUpPanel = ivPackUpPanel;
    this.tabLayout = tabLayout;
    this.tvRemoveAction = tvRemoveAction;
    this.tvRemoveAircraft = tvRemoveAircraft;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetmeshLayoutGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetmeshLayoutGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; parent, if given, still
    // sets the root's layout params.
    View root = inflater.inflate(R.layout.netmesh_layout_group_detail, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetmeshLayoutGroupDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is overwritten before each lookup, so a break leaves it at the missing view. If
    // iv_pack_up_panel was found but tab_layout is absent, the message names tab_layout.
    missingId: {
      id = R.id.iv_pack_up_panel;
      ImageView ivPackUpPanel = ViewBindings.findChildViewById(rootView, id);
      if (ivPackUpPanel == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_remove_action;
      TextView tvRemoveAction = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAction == null) {
        break missingId;
      }

      id = R.id.tv_remove_aircraft;
      TextView tvRemoveAircraft = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAircraft == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NonSwipableViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new NetmeshLayoutGroupDetailBinding((ConstraintLayout) rootView, ivPackUpPanel,
          tabLayout, tvRemoveAction, tvRemoveAircraft, vpContent);
    }
    // getResourceName gives the readable package:type/entry name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
