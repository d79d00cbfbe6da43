/*
 * Gives typed access to the views of the setting_controller_model layout: two ImageViews and ten
 * TextViews, named for a left side and a right side. inflate creates the layout and passes its
 * root to bind, and bind finds all twelve children by id before calling the private constructor.
 * SettingControllerModelFragmentBinding also applies this same bind to an included copy of the
 * layout, so the ids checked here must exist wherever the layout is included.
 */
package com.ixteto.setting.databinding;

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

import com.ixteto.setting.R;

/**
 * Setting Controller Model Binding
 *
 */
public final class SettingControllerModelBinding implements ViewBinding {
  /**
   * Root of this layout. bind casts whatever view it is given to ConstraintLayout, so the root of
   * the inflated or included layout must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView settingIvLeftMode;

  @NonNull
  public final ImageView settingIvRightMode;

  @NonNull
  public final TextView settingTvLeftBottom;

  @NonNull
  public final TextView settingTvLeftBottomTitle;

  @NonNull
  public final TextView settingTvLeftLeft;

  @NonNull
  public final TextView settingTvLeftRight;

  @NonNull
  public final TextView settingTvLeftTop;

  @NonNull
  public final TextView settingTvRightBottom;

  @NonNull
  public final TextView settingTvRightBottomTitle;

  @NonNull
  public final TextView settingTvRightLeft;

  @NonNull
  public final TextView settingTvRightRight;

  @NonNull
  public final TextView settingTvRightTop;

  /**
   * Private, so instances come only from bind. The argument order must match the call in bind:
   * most parameters share the TextView type, so a swap would still compile but bind the wrong
   * views.
   */
  private SettingControllerModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView settingIvLeftMode, @NonNull ImageView settingIvRightMode,
      @NonNull TextView settingTvLeftBottom, @NonNull TextView settingTvLeftBottomTitle,
      @NonNull TextView settingTvLeftLeft, @NonNull TextView settingTvLeftRight,
      @NonNull TextView settingTvLeftTop, @NonNull TextView settingTvRightBottom,
      @NonNull TextView settingTvRightBottomTitle, @NonNull TextView settingTvRightLeft,
      @NonNull TextView settingTvRightRight, @NonNull TextView settingTvRightTop) {
    this.rootView = rootView;
    this.settingIvLeftMode = settingIvLeftMode;
    this.settingIvRightMode = settingIvRightMode;
    this.settingTvLeftBottom = settingTvLeftBottom;
    this.settingTvLeftBottomTitle = settingTvLeftBottomTitle;
    this.settingTvLeftLeft = settingTvLeftLeft;
    this.settingTvLeftRight = settingTvLeftRight;
    this.settingTvLeftTop = settingTvLeftTop;
    this.settingTvRightBottom = settingTvRightBottom;
    this.settingTvRightBottomTitle = settingTvRightBottomTitle;
    this.settingTvRightLeft = settingTvRightLeft;
    this.settingTvRightRight = settingTvRightRight;
    this.settingTvRightTop = settingTvRightTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingControllerModelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingControllerModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here. Attaching happens below, so the binding's
    // root is the inflated view rather than the parent. With attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.setting_controller_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingControllerModelBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, which lets the single failure path after the block
    // report exactly which view was absent. The twelve checks run top to bottom and stop at the
    // first null.
    missingId: {
      id = R.id.setting_iv_left_mode;
      ImageView settingIvLeftMode = ViewBindings.findChildViewById(rootView, id);
      if (settingIvLeftMode == null) {
        break missingId;
      }

      id = R.id.setting_iv_right_mode;
      ImageView settingIvRightMode = ViewBindings.findChildViewById(rootView, id);
      if (settingIvRightMode == null) {
        break missingId;
      }

      id = R.id.setting_tv_left_bottom;
      TextView settingTvLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (settingTvLeftBottom == null) {
        break missingId;
      }

      id = R.id.setting_tv_left_bottom_title;
      TextView settingTvLeftBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTvLeftBottomTitle == null) {
        break missingId;
      }

      id = R.id.setting_tv_left_left;
      TextView settingTvLeftLeft = ViewBindings.findChildViewById(rootView, id);
      if (settingTvLeftLeft == null) {
        break missingId;
      }

      id = R.id.setting_tv_left_right;
      TextView settingTvLeftRight = ViewBindings.findChildViewById(rootView, id);
      if (settingTvLeftRight == null) {
        break missingId;
      }

      id = R.id.setting_tv_left_top;
      TextView settingTvLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (settingTvLeftTop == null) {
        break missingId;
      }

      id = R.id.setting_tv_right_bottom;
      TextView settingTvRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (settingTvRightBottom == null) {
        break missingId;
      }

      id = R.id.setting_tv_right_bottom_title;
      TextView settingTvRightBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTvRightBottomTitle == null) {
        break missingId;
      }

      id = R.id.setting_tv_right_left;
      TextView settingTvRightLeft = ViewBindings.findChildViewById(rootView, id);
      if (settingTvRightLeft == null) {
        break missingId;
      }

      id = R.id.setting_tv_right_right;
      TextView settingTvRightRight = ViewBindings.findChildViewById(rootView, id);
      if (settingTvRightRight == null) {
        break missingId;
      }

      id = R.id.setting_tv_right_top;
      TextView settingTvRightTop = ViewBindings.findChildViewById(rootView, id);
      if (settingTvRightTop == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views, which is what backs the
      // @NonNull fields.
      return new SettingControllerModelBinding((ConstraintLayout) rootView, settingIvLeftMode,
          settingIvRightMode, settingTvLeftBottom, settingTvLeftBottomTitle, settingTvLeftLeft,
          settingTvLeftRight, settingTvLeftTop, settingTvRightBottom, settingTvRightBottomTitle,
          settingTvRightLeft, settingTvRightRight, settingTvRightTop);
    }
    // For example, if setting_tv_right_left is missing, the nine earlier lookups succeed, id holds
    // R.id.setting_tv_right_left, and the exception text is the fixed prefix followed by that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
