/*
 * Binds the setting_rtk_account_fragment layout to three EditText fields plus the root
 * ConstraintLayout. Inflation goes through bind, which resolves each field by id in the order
 * written and throws naming the first one it cannot find. As a result, a returned binding never
 * holds a null field.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;

public final class SettingRtkAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etUserMountPoint;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserPwd;

  private SettingRtkAccountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etUserMountPoint, @NonNull EditText etUserName,
      @NonNull EditText etUserPwd) {
    this.rootView = rootView;
    this.etUserMountPoint = etUserMountPoint;
    this.etUserName = etUserName;
    this.etUserPwd = etUserPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingRtkAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingRtkAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root. Attaching, if
    // asked for, happens separately through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.setting_rtk_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingRtkAccountFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was absent.
    // For example, a layout lacking et_user_name reports that id even if et_user_pwd is missing
    // too.
    missingId: {
      id = R.id.et_user_mount_point;
      EditText etUserMountPoint = ViewBindings.findChildViewById(rootView, id);
      if (etUserMountPoint == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_user_pwd;
      EditText etUserPwd = ViewBindings.findChildViewById(rootView, id);
      if (etUserPwd == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other view type
      // raises ClassCastException here.
      return new SettingRtkAccountFragmentBinding((ConstraintLayout) rootView, etUserMountPoint,
          etUserName, etUserPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
