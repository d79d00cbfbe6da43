/*
 * Looks up the views of widget_lte_popup_window under a given root and keeps them as final,
 * non-null fields, so callers can reach each child without calling findViewById themselves.
 * inflate adds the layout's views into the given parent and then binds from that parent, so the
 * parent becomes the root. bind checks the IDs one at a time in a fixed order and builds an
 * instance only after every lookup succeeds. The first absent ID stops the search and is reported
 * by its resource name in a NullPointerException.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.ui.SwitchButton;
import com.ixteto.ui.TriangleView;
import com.ixteto.widget.R;

/**
 * A view binding class for the layout <code>res/layout/widget_lte_popup_window.xml</code>.
 */
public final class WidgetLtePopupWindowBinding implements ViewBinding {
  /**
   * This is the view handed to bind; after inflate it is the caller's parent rather than a view
   * from the layout, and it is not itself checked against any ID.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDroneWarn;

  @NonNull
  public final ImageView ivRemoteControlWarn;

  @NonNull
  public final TriangleView ivTriangle;

  @NonNull
  public final TriangleView ivTriangle2;

  @NonNull
  public final View label1;

  @NonNull
  public final View label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final ConstraintLayout layoutDroneWarn;

  @NonNull
  public final ConstraintLayout layoutLteTip;

  @NonNull
  public final ConstraintLayout layoutRemoteWarn;

  /**
   * A ConstraintLayout Group draws nothing itself; it refers to other views by ID, so changing its
   * visibility also changes the views it references.
   */
  @NonNull
  public final Group lteTipsGroup;

  @NonNull
  public final View space;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final ImageView titleTipIcon;

  @NonNull
  public final TextView tvDroneLte;

  @NonNull
  public final TextView tvDroneLteLevel;

  @NonNull
  public final TextView tvDroneWarn;

  @NonNull
  public final TextView tvRemoteControlWarn;

  @NonNull
  public final TextView tvRemoteLte;

  @NonNull
  public final TextView tvRemoteLteLevel;

  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind, which has already proved every argument non-null.
   */
  private WidgetLtePopupWindowBinding(@NonNull View rootView, @NonNull ImageView ivDroneWarn,
      @NonNull ImageView ivRemoteControlWarn, @NonNull TriangleView ivTriangle,
      @NonNull TriangleView ivTriangle2, @NonNull View label1, @NonNull View label2,
      @NonNull TextView label3, @NonNull ConstraintLayout layoutDroneWarn,
      @NonNull ConstraintLayout layoutLteTip, @NonNull ConstraintLayout layoutRemoteWarn,
      @NonNull Group lteTipsGroup, @NonNull View space, @NonNull SwitchButton switchButton,
      @NonNull ImageView titleTipIcon, @NonNull TextView tvDroneLte,
      @NonNull TextView tvDroneLteLevel, @NonNull TextView tvDroneWarn,
      @NonNull TextView tvRemoteControlWarn, @NonNull TextView tvRemoteLte,
      @NonNull TextView tvRemoteLteLevel, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivDroneWarn = ivDroneWarn;
    this.ivRemoteControlWarn = ivRemoteControlWarn;
    this.ivTriangle = ivTriangle;
    this.ivTriangle2 = ivTriangle2;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.layoutDroneWarn = layoutDroneWarn;
    this.layoutLteTip = layoutLteTip;
    this.layoutRemoteWarn = layoutRemoteWarn;
    this.lteTipsGroup = lteTipsGroup;
    this.space = space;
    this.switchButton = switchButton;
    this.titleTipIcon = titleTipIcon;
    this.tvDroneLte = tvDroneLte;
    this.tvDroneLteLevel = tvDroneLteLevel;
    this.tvDroneWarn = tvDroneWarn;
    this.tvRemoteControlWarn = tvRemoteControlWarn;
    this.tvRemoteLte = tvRemoteLte;
    this.tvRemoteLteLevel = tvRemoteLteLevel;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLtePopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is caught here before the inflater is
    // called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
    // parent; the return value is ignored because bind searches from parent.
    inflater.inflate(R.layout.widget_lte_popup_window, parent);
    return bind(parent);
  }

  /**
   * Works on any view tree that already holds these IDs. ViewBindings.findChildViewById searches
   * the children of rootView, so a rootView that is not a ViewGroup fails on the first ID.
   */
  @NonNull
  public static WidgetLtePopupWindowBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps to the shared error path below. id is assigned before each lookup,
    // so after a break it holds exactly the ID that was not found. The label and the later String
    // can both be named missingId because Java keeps labels in a separate namespace.
    missingId: {
      // Lookups run in this fixed order. For example, if both label2 and view_bg are absent, only
      // label2 is reported.
      id = R.id.iv_drone_warn;
      ImageView ivDroneWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivDroneWarn == null) {
        break missingId;
      }

      id = R.id.iv_remote_control_warn;
      ImageView ivRemoteControlWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoteControlWarn == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      TriangleView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.iv_triangle2;
      TriangleView ivTriangle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle2 == null) {
        break missingId;
      }

      id = R.id.label1;
      View label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      View label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.layout_drone_warn;
      ConstraintLayout layoutDroneWarn = ViewBindings.findChildViewById(rootView, id);
      if (layoutDroneWarn == null) {
        break missingId;
      }

      id = R.id.layout_lte_tip;
      ConstraintLayout layoutLteTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutLteTip == null) {
        break missingId;
      }

      id = R.id.layout_remote_warn;
      ConstraintLayout layoutRemoteWarn = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemoteWarn == null) {
        break missingId;
      }

      id = R.id.lte_tips_group;
      // The result type is inferred from the assignment, so a view with this ID but of another
      // type throws ClassCastException here instead of reaching the error path.
      Group lteTipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (lteTipsGroup == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.title_tip_icon;
      ImageView titleTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleTipIcon == null) {
        break missingId;
      }

      id = R.id.tv_drone_lte;
      TextView tvDroneLte = ViewBindings.findChildViewById(rootView, id);
      if (tvDroneLte == null) {
        break missingId;
      }

      id = R.id.tv_drone_lte_level;
      TextView tvDroneLteLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvDroneLteLevel == null) {
        break missingId;
      }

      id = R.id.tv_drone_warn;
      TextView tvDroneWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvDroneWarn == null) {
        break missingId;
      }

      id = R.id.tv_remote_control_warn;
      TextView tvRemoteControlWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteControlWarn == null) {
        break missingId;
      }

      id = R.id.tv_remote_lte;
      TextView tvRemoteLte = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteLte == null) {
        break missingId;
      }

      id = R.id.tv_remote_lte_level;
      TextView tvRemoteLteLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteLteLevel == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null.
      return new WidgetLtePopupWindowBinding(rootView, ivDroneWarn, ivRemoteControlWarn, ivTriangle,
          ivTriangle2, label1, label2, label3, layoutDroneWarn, layoutLteTip, layoutRemoteWarn,
          lteTipsGroup, space, switchButton, titleTipIcon, tvDroneLte, tvDroneLteLevel,
          tvDroneWarn, tvRemoteControlWarn, tvRemoteLte, tvRemoteLteLevel, viewBg);
    }
    // Turns the integer ID into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // This is unchecked, so nothing at compile time prompts callers to handle a layout that lacks
    // one of the IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
