/*
 * Gives typed access to the netmesh_layout_all_item layout: a ConstraintLayout root, exposed both
 * by getRoot and as bg, plus an ImageView, an AppCompatImageView, a plain View and two
 * AppCompatTextViews. inflate builds the tree and calls bind. bind looks up the five children in
 * order and builds the holder, or throws naming the first id it cannot find.
 */
package com.ixteto.netmesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.netmesh.R;

public final class NetmeshLayoutAllItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind assigns both from the one root.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final View loadingBg;

  @NonNull
  public final AppCompatTextView tvGroupDevice;

  @NonNull
  public final AppCompatTextView tvGroupName;

  private NetmeshLayoutAllItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull ImageView ivGroup,
      @NonNull AppCompatImageView ivLoading, @NonNull View loadingBg,
      @NonNull AppCompatTextView tvGroupDevice, @NonNull AppCompatTextView tvGroupName) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivGroup = ivGroup;
    this.ivLoading = ivLoading;
    this.loadingBg = loadingBg;
    this.tvGroupDevice = tvGroupDevice;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetmeshLayoutAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetmeshLayoutAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attachment
    // to parent, if wanted, follows by hand.
    View root = inflater.inflate(R.layout.netmesh_layout_all_item, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetmeshLayoutAllItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // bg is the root itself, so no lookup can fail for it; this cast throws ClassCastException
      // before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout bg = (ConstraintLayout) rootView;

      id = R.id.iv_group;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      // With iv_group found and iv_loading absent, id still holds iv_loading at the break, so the
      // error names it.
      id = R.id.iv_loading;
      AppCompatImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.loading_bg;
      View loadingBg = ViewBindings.findChildViewById(rootView, id);
      if (loadingBg == null) {
        break missingId;
      }

      id = R.id.tv_group_device;
      AppCompatTextView tvGroupDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDevice == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new NetmeshLayoutAllItemBinding((ConstraintLayout) rootView, bg, ivGroup, ivLoading,
          loadingBg, tvGroupDevice, tvGroupName);
    }
    // getResourceName converts the id left by the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
