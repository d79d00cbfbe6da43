/*
 * Wraps the team-device-operation-list layout, whose FrameLayout root holds one RecyclerView under
 * the id warn_list_v. Both inflate overloads end in bind, which looks that list up and returns the
 * binding, or throws a NullPointerException carrying the id's resource name when it is absent.
 */
package com.ixteto.netmesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.netmesh.R;

public final class NetmeshLayoutTeamDeviceOperationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView warnListV;

  private NetmeshLayoutTeamDeviceOperationListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView warnListV) {
    this.rootView = rootView;
    this.warnListV = warnListV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetmeshLayoutTeamDeviceOperationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetmeshLayoutTeamDeviceOperationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated FrameLayout instead of parent, which is
    // what bind expects; attaching happens in the following step.
    View root = inflater.inflate(R.layout.netmesh_layout_team_device_operation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetmeshLayoutTeamDeviceOperationListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.warn_list_v;
      RecyclerView warnListV = ViewBindings.findChildViewById(rootView, id);
      if (warnListV == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new NetmeshLayoutTeamDeviceOperationListBinding((FrameLayout) rootView, warnListV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
