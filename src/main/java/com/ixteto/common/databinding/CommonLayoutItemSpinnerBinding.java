/*
 * Binds a spinner row under a RelativeLayout root to final typed fields: title, description, tip
 * icon, check box, spinner, divider line and the covering viewEnable view. inflate inflates
 * detached, adds the root to the parent only on request and passes it to bind. bind looks up seven
 * child ids in a fixed order. The binding is built only if all of them are found; otherwise the
 * first absent id is reported in a NullPointerException.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ixteto.common.widget.spinnerview.CommonSpinnerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

/**
 * Holds the views of common_layout_item_spinner. viewEnable lies over the row to take touches while it is disabled.
 */
public final class CommonLayoutItemSpinnerBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final CheckBox cbFollowRoute;

    public final ImageView ivTip;

    public final View line;

    public final TextView tvDesc;

    public final TextView tvTitle;

    /**
     * Typed as a plain View, so only View members are reachable through this field without a cast.
     */
    public final View viewEnable;

    public final CommonSpinnerView viewSpinner;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private CommonLayoutItemSpinnerBinding(RelativeLayout rootView, CheckBox cbFollowRoute, ImageView ivTip, View line, TextView tvDesc, TextView tvTitle, View viewEnable, CommonSpinnerView viewSpinner) {
        this.rootView = rootView;
        this.cbFollowRoute = cbFollowRoute;
        this.ivTip = ivTip;
        this.line = line;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.viewEnable = viewEnable;
        this.viewSpinner = viewSpinner;
    }

    /** Returns the root layout, implemented from ViewBinding interface. */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static CommonLayoutItemSpinnerBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater drops the root's own layout_ attributes, so whoever adds
        // the root must give it layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout; the parent only supplies layout params unless isAttachToParent.
     */
    public static CommonLayoutItemSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean isAttachToParent) {
        View root = inflater.inflate(R.layout.common_layout_item_spinner, parent, false);
        if (isAttachToParent) {
            // parent must be non-null whenever isAttachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view; a missing one throws NullPointerException naming its id.
     */
    public static CommonLayoutItemSpinnerBinding bind(View rootView) {
        // Holds the id being looked up, so after a break it names the view that was not found.
        int id;
        // The labelled block lets every failed lookup jump to the shared error path below; control
        // leaves the block normally only through the return.
        missingId:
        {
            id = R.id.cb_follow_route;
            CheckBox cbFollowRoute = ViewBindings.findChildViewById(rootView, id);
            if (cbFollowRoute == null) {
                break missingId;
            }

            id = R.id.iv_tip;
            ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
            if (ivTip == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_enable;
            View viewEnable = ViewBindings.findChildViewById(rootView, id);
            if (viewEnable == null) {
                break missingId;
            }

            id = R.id.view_spinner;
            // findChildViewById is generic, so assigning its result here casts it: a view with
            // this id but of another class throws ClassCastException instead of being reported as
            // missing.
            CommonSpinnerView viewSpinner = ViewBindings.findChildViewById(rootView, id);
            if (viewSpinner == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root throws
            // ClassCastException.
            return new CommonLayoutItemSpinnerBinding((RelativeLayout) rootView, cbFollowRoute, ivTip, line, tvDesc, tvTitle, viewEnable, viewSpinner);
        }
        // getResourceName gives the full package:type/entry name, which goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
