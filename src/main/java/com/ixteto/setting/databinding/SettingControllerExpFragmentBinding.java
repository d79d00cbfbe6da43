/*
 * Keeps typed references to the views of setting_controller_exp_fragment under a ScrollView root:
 * three ExpAdjustView controls, a title TextView, a reset TextView and a plain View. inflate
 * builds the layout and passes its root to bind. bind finds every child by id and either returns a
 * fully populated instance or throws.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;
import com.ixteto.setting.widget.ExpAdjustView;

/**
 * Setting Controller Exp Fragment Binding
 *
 */
public final class SettingControllerExpFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to ScrollView, so binding a view of any other
   * type throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ExpAdjustView expForwardBack;

  @NonNull
  public final ExpAdjustView expLeftRight;

  @NonNull
  public final TextView expTitle;

  @NonNull
  public final ExpAdjustView expUpDown;

  @NonNull
  public final TextView tvResetExp;

  /**
   * Held as a plain View, so the layout may use any subtype here; bind checks only that it is
   * present.
   */
  @NonNull
  public final View vMiddle;

  private SettingControllerExpFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ExpAdjustView expForwardBack, @NonNull ExpAdjustView expLeftRight,
      @NonNull TextView expTitle, @NonNull ExpAdjustView expUpDown, @NonNull TextView tvResetExp,
      @NonNull View vMiddle) {
    this.rootView = rootView;
    this.expForwardBack = expForwardBack;
    this.expLeftRight = expLeftRight;
    this.expTitle = expTitle;
    this.expUpDown = expUpDown;
    this.tvResetExp = tvResetExp;
    this.vMiddle = vMiddle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingControllerExpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingControllerExpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When it is true, parent must be non-null,
    // since addView is called on it here.
    View root = inflater.inflate(R.layout.setting_controller_exp_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingControllerExpFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labeled block as soon as a lookup returns null, and because id was set
    // just before that lookup, it identifies the missing view. For example, if exp_up_down is
    // absent, expForwardBack, expLeftRight and expTitle are found, the break happens with id equal
    // to R.id.exp_up_down, and the later lookups never run.
    missingId: {
      id = R.id.exp_forward_back;
      ExpAdjustView expForwardBack = ViewBindings.findChildViewById(rootView, id);
      if (expForwardBack == null) {
        break missingId;
      }

      id = R.id.exp_left_right;
      ExpAdjustView expLeftRight = ViewBindings.findChildViewById(rootView, id);
      if (expLeftRight == null) {
        break missingId;
      }

      id = R.id.exp_title;
      TextView expTitle = ViewBindings.findChildViewById(rootView, id);
      if (expTitle == null) {
        break missingId;
      }

      id = R.id.exp_up_down;
      ExpAdjustView expUpDown = ViewBindings.findChildViewById(rootView, id);
      if (expUpDown == null) {
        break missingId;
      }

      id = R.id.tv_reset_exp;
      TextView tvResetExp = ViewBindings.findChildViewById(rootView, id);
      if (tvResetExp == null) {
        break missingId;
      }

      id = R.id.v_middle;
      View vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }

      return new SettingControllerExpFragmentBinding((ScrollView) rootView, expForwardBack,
          expLeftRight, expTitle, expUpDown, tvResetExp, vMiddle);
    }
    // Reached only through a break. The id is turned into its resource name for the message, and
    // the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
