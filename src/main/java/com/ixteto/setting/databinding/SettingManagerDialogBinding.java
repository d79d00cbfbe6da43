/*
 * Wraps the setting_manager_dialog layout, exposing its ConstraintLayout root and seven descendant
 * views as typed fields. Both inflate overloads end in bind, which takes the root itself as
 * clParent. It then finds the seven other views by id in a fixed order before calling the private
 * constructor. The first view not found stops the search and becomes a NullPointerException
 * carrying that view's resource name, so each call reports only one missing id.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;
import com.ixteto.setting.widget.RightRadioGroupView;

public final class SettingManagerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to it rather than looking it up;
   * getRoot and clParent return one view.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout settingFragmentContentView;

  @NonNull
  public final ImageView settingIvTopBack;

  @NonNull
  public final ScrollView settingLlRight;

  @NonNull
  public final RightRadioGroupView settingRightRadiogroupview;

  @NonNull
  public final RelativeLayout settingRlTop;

  @NonNull
  public final TextView settingTvTopTitle;

  private SettingManagerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivClose,
      @NonNull LinearLayout settingFragmentContentView, @NonNull ImageView settingIvTopBack,
      @NonNull ScrollView settingLlRight, @NonNull RightRadioGroupView settingRightRadiogroupview,
      @NonNull RelativeLayout settingRlTop, @NonNull TextView settingTvTopTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivClose = ivClose;
    this.settingFragmentContentView = settingFragmentContentView;
    this.settingIvTopBack = settingIvTopBack;
    this.settingLlRight = settingLlRight;
    this.settingRightRadiogroupview = settingRightRadiogroupview;
    this.settingRlTop = settingRlTop;
    this.settingTvTopTitle = settingTvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingManagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams here; the
    // caller must add the view to a container, which then supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows parent for LayoutParams. Attaching is
    // done by addView below, which dereferences parent, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.setting_manager_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingManagerDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child is present.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      // findChildViewById searches the views below rootView and yields null when none has this id;
      // the result is cast to the declared type on assignment.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.setting_fragment_content_view;
      LinearLayout settingFragmentContentView = ViewBindings.findChildViewById(rootView, id);
      if (settingFragmentContentView == null) {
        break missingId;
      }

      id = R.id.setting_iv_top_back;
      ImageView settingIvTopBack = ViewBindings.findChildViewById(rootView, id);
      if (settingIvTopBack == null) {
        break missingId;
      }

      id = R.id.setting_ll_right;
      ScrollView settingLlRight = ViewBindings.findChildViewById(rootView, id);
      if (settingLlRight == null) {
        break missingId;
      }

      id = R.id.setting_right_radiogroupview;
      RightRadioGroupView settingRightRadiogroupview = ViewBindings.findChildViewById(rootView, id);
      if (settingRightRadiogroupview == null) {
        break missingId;
      }

      id = R.id.setting_rl_top;
      RelativeLayout settingRlTop = ViewBindings.findChildViewById(rootView, id);
      if (settingRlTop == null) {
        break missingId;
      }

      id = R.id.setting_tv_top_title;
      TextView settingTvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTvTopTitle == null) {
        break missingId;
      }

      // Only reached after all seven lookups return non-null, so every public field of the new
      // instance is set.
      return new SettingManagerDialogBinding((ConstraintLayout) rootView, clParent, ivClose,
          settingFragmentContentView, settingIvTopBack, settingLlRight, settingRightRadiogroupview,
          settingRlTop, settingTvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
