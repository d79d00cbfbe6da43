/*
 * Gives typed access to the views of the uxsdkdemo_activity layout, so callers can skip repeated
 * ID lookups. inflate loads the layout, and bind then looks up each required child by its ID in a
 * fixed order. The first lookup that finds nothing ends the search, and bind throws a
 * NullPointerException that names that view's resource. The root must be a ConstraintLayout; it is
 * exposed both through getRoot and as layoutContainer.
 */
package com.external.uxddemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.codec.splitscreen.widget.IxtetoSplitScreenViewGroup;
import com.ixteto.codec.splitscreen.widget.CodecTabSwitchView;
import com.ixteto.codec.splitscreen.widget.ScreenShortcutView;
import com.ixteto.widget.function.view.FunctionBarView;
import com.ixteto.widget.function.view.FunctionFloatWindowView;
import com.ixteto.widget.function.view.FunctionSuspensionView;
import com.ixteto.widget.function.view.VirtualFunctionBarView;
import com.ixteto.widget.widget.attitude.AttitudeBallWidget;
import com.ixteto.widget.widget.cancellanding.CancelLandingWidget;
import com.ixteto.widget.widget.codectoolright.CodecToolRightWidget;
import com.ixteto.widget.widget.gimbalpitch.GimbalPitchWidget;
import com.ixteto.widget.widget.remotestatusbar.RemoteStatusView;
import com.ixteto.widget.widget.statusbar.StatusBarView;
import com.external.uxddemo.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Every view field is final and non-null, because bind only builds an instance after all lookups
 * succeed.
 */
public final class UxsdkdemoActivityBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, which ViewBinding requires.
     */
    private final ConstraintLayout rootView;
    public final AttitudeBallWidget attitudeBall;
    public final IxtetoSplitScreenViewGroup ixtetoSplitScreenContainer;
    public final CancelLandingWidget cancelLand;
    public final CodecTabSwitchView codecTabView;
    public final CodecToolRightWidget codecToolRight;
    public final GimbalPitchWidget flGimbal;
    public final FrameLayout flTestSkyLink;
    public final FlexboxLayout functionContainer;
    public final FunctionFloatWindowView functionFloatWindowView;
    public final FunctionSuspensionView functionSuspensionView;
    public final FunctionBarView functionView;
    public final ImageView ivBarCollapse;
    /**
     * This is the same object as rootView: it comes from casting the root, not from an ID lookup.
     */
    public final ConstraintLayout layoutContainer;
    public final FrameLayout layoutPanel;
    public final RemoteStatusView rsStatus;
    public final ScreenShortcutView screenShortcutView;
    public final StatusBarView statusBar;
    public final VirtualFunctionBarView virtualBar;

    /**
     * The constructor is private, so bind is the only way to get an instance and no field can be
     * null.
     */
    private UxsdkdemoActivityBinding(ConstraintLayout rootView, AttitudeBallWidget attitudeBall,
            IxtetoSplitScreenViewGroup ixtetoSplitScreenContainer, CancelLandingWidget cancelLand,
            CodecTabSwitchView codecTabView, CodecToolRightWidget codecToolRight,
            GimbalPitchWidget flGimbal, FrameLayout flTestSkyLink, FlexboxLayout functionContainer,
            FunctionFloatWindowView functionFloatWindowView,
            FunctionSuspensionView functionSuspensionView, FunctionBarView functionView,
            ImageView ivBarCollapse, ConstraintLayout layoutContainer, FrameLayout layoutPanel,
            RemoteStatusView rsStatus, ScreenShortcutView screenShortcutView, StatusBarView statusBar,
            VirtualFunctionBarView virtualBar) {
        this.rootView = rootView;
        this.attitudeBall = attitudeBall;
        this.ixtetoSplitScreenContainer = ixtetoSplitScreenContainer;
        this.cancelLand = cancelLand;
        this.codecTabView = codecTabView;
        this.codecToolRight = codecToolRight;
        this.flGimbal = flGimbal;
        this.flTestSkyLink = flTestSkyLink;
        this.functionContainer = functionContainer;
        this.functionFloatWindowView = functionFloatWindowView;
        this.functionSuspensionView = functionSuspensionView;
        this.functionView = functionView;
        this.ivBarCollapse = ivBarCollapse;
        this.layoutContainer = layoutContainer;
        this.layoutPanel = layoutPanel;
        this.rsStatus = rsStatus;
        this.screenShortcutView = screenShortcutView;
        this.statusBar = statusBar;
        this.virtualBar = virtualBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout parameters from the XML get
     * no parent to be applied against.
     */
    public static UxsdkdemoActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws
     * NullPointerException.
     */
    public static UxsdkdemoActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passes false here and attaches separately below, so inflate returns the layout
        // root rather than the parent, and bind gets the right view; parent is still used to build
        // the root's layout parameters.
        View root = inflater.inflate(R.layout.uxsdkdemo_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout that holds all 17 required views, which are found below
     * it by ID.
     */
    public static UxsdkdemoActivityBinding bind(View rootView) {
        // Holds the ID being looked up at each step, so after a break it still names the view that
        // was not found.
        int id;
        // Any break inside this labelled block skips the return and falls through to the exception
        // code after it.
        missingId: {
            // For example, if attitude_ball is found but ixteto_split_screen_container is not, id
            // holds the second ID when the break runs, and the message names that resource.
            id = R.id.attitude_ball;
            AttitudeBallWidget attitudeBall = ViewBindings.findChildViewById(rootView, id);
            if (attitudeBall == null) {
                break missingId;
            }
            id = R.id.ixteto_split_screen_container;
            IxtetoSplitScreenViewGroup ixtetoSplitScreenContainer = ViewBindings.findChildViewById(rootView, id);
            if (ixtetoSplitScreenContainer == null) {
                break missingId;
            }
            id = R.id.cancel_land;
            CancelLandingWidget cancelLand = ViewBindings.findChildViewById(rootView, id);
            if (cancelLand == null) {
                break missingId;
            }
            id = R.id.codec_tab_view;
            CodecTabSwitchView codecTabView = ViewBindings.findChildViewById(rootView, id);
            if (codecTabView == null) {
                break missingId;
            }
            id = R.id.codec_tool_right;
            CodecToolRightWidget codecToolRight = ViewBindings.findChildViewById(rootView, id);
            if (codecToolRight == null) {
                break missingId;
            }
            id = R.id.fl_gimbal;
            GimbalPitchWidget flGimbal = ViewBindings.findChildViewById(rootView, id);
            if (flGimbal == null) {
                break missingId;
            }
            id = R.id.fl_test_sky_link;
            FrameLayout flTestSkyLink = ViewBindings.findChildViewById(rootView, id);
            if (flTestSkyLink == null) {
                break missingId;
            }
            id = R.id.function_container;
            FlexboxLayout functionContainer = ViewBindings.findChildViewById(rootView, id);
            if (functionContainer == null) {
                break missingId;
            }
            id = R.id.function_float_window_view;
            FunctionFloatWindowView functionFloatWindowView = ViewBindings.findChildViewById(rootView, id);
            if (functionFloatWindowView == null) {
                break missingId;
            }
            id = R.id.function_suspension_view;
            FunctionSuspensionView functionSuspensionView = ViewBindings.findChildViewById(rootView, id);
            if (functionSuspensionView == null) {
                break missingId;
            }
            id = R.id.function_view;
            FunctionBarView functionView = ViewBindings.findChildViewById(rootView, id);
            if (functionView == null) {
                break missingId;
            }
            id = R.id.iv_bar_collapse;
            ImageView ivBarCollapse = ViewBindings.findChildViewById(rootView, id);
            if (ivBarCollapse == null) {
                break missingId;
            }
            // Cast, not looked up, so it can never break out; a root of any other type fails here
            // with ClassCastException instead of the missing-view error.
            ConstraintLayout layoutContainer = (ConstraintLayout) rootView;
            id = R.id.layout_panel;
            FrameLayout layoutPanel = ViewBindings.findChildViewById(rootView, id);
            if (layoutPanel == null) {
                break missingId;
            }
            id = R.id.rs_status;
            RemoteStatusView rsStatus = ViewBindings.findChildViewById(rootView, id);
            if (rsStatus == null) {
                break missingId;
            }
            id = R.id.screen_shortcut_view;
            ScreenShortcutView screenShortcutView = ViewBindings.findChildViewById(rootView, id);
            if (screenShortcutView == null) {
                break missingId;
            }
            id = R.id.status_bar;
            StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.virtual_bar;
            VirtualFunctionBarView virtualBar = ViewBindings.findChildViewById(rootView, id);
            if (virtualBar == null) {
                break missingId;
            }
            // Reached only when all 17 lookups returned non-null; the root is passed twice, once
            // as rootView and once as layoutContainer.
            return new UxsdkdemoActivityBinding((ConstraintLayout) rootView, attitudeBall, ixtetoSplitScreenContainer, cancelLand, codecTabView, codecToolRight, flGimbal, flTestSkyLink, functionContainer, functionFloatWindowView, functionSuspensionView, functionView, ivBarCollapse, layoutContainer, layoutPanel, rsStatus, screenShortcutView, statusBar, virtualBar);
        }
        // Turns the numeric ID into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so a caller never gets a binding with some views
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
