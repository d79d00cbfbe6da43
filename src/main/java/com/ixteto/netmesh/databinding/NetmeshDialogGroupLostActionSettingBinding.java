/*
 * Binds the lost-action setting dialog. inflate builds the layout and bind looks up six required
 * views below the root in a fixed order: three radio buttons, their group, cancel and confirm. The
 * first one missing stops the lookup and throws, naming that view. Callers read the chosen option
 * through radioGroup or the buttons and react to tvCancel and tvConfirm.
 */
package com.ixteto.netmesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.netmesh.R;

/**
 * Binding for netmesh_dialog_group_lost_action_setting: three radio choices in a group, cancel and confirm.
 */
public final class NetmeshDialogGroupLostActionSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private NetmeshDialogGroupLostActionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3,
      @NonNull RadioGroup radioGroup,
      @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroup = radioGroup;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetmeshDialogGroupLostActionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetmeshDialogGroupLostActionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so that bind gets the layout root. A true
    // attachToParent with a null parent throws a NullPointerException on addView.
    View root = inflater.inflate(R.layout.netmesh_dialog_group_lost_action_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetmeshDialogGroupLostActionSettingBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the views below the root, never the root itself.
    // Each step stores the id before searching, so a break leaves id pointing at the first view
    // not found.
    missingId: {
      id = R.id.radio_button1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radio_button2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radio_button3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      // Lookups after the first failure are not tried. If radio_button3 is absent, id holds
      // R.id.radio_button3 and the exception reads "Missing required view with ID: " followed by
      // the package name and ":id/radio_button3", even if tv_confirm is missing too.
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires a LinearLayout root and
      // throws ClassCastException otherwise.
      return new NetmeshDialogGroupLostActionSettingBinding((LinearLayout) rootView, radioButton1, radioButton2, radioButton3, radioGroup, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
