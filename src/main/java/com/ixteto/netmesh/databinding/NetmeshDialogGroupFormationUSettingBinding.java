/*
 * Binds the U-shape formation dialog's layout, whose code needs no child view, so the binding
 * holds only the root. inflate builds the tree and hands it to bind. bind checks only the root's
 * type.
 */
package com.ixteto.netmesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixteto.netmesh.R;

/**
 * Binding for netmesh_dialog_group_formation_u_setting: the U-shape formation dialog; no view is looked up.
 */
public final class NetmeshDialogGroupFormationUSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NetmeshDialogGroupFormationUSettingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetmeshDialogGroupFormationUSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetmeshDialogGroupFormationUSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind receives the layout root itself and not
    // the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.netmesh_dialog_group_formation_u_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetmeshDialogGroupFormationUSettingBinding bind(@NonNull View rootView) {
    // With no child to look up, the root's type is the only check. A root of another type fails
    // with a NullPointerException whose message is just "rootView", not with a ClassCastException.
    if (!(rootView instanceof ConstraintLayout)) {
      throw new NullPointerException("rootView");
    }
    return new NetmeshDialogGroupFormationUSettingBinding((ConstraintLayout) rootView);
  }
}
