/*
 * Binds a merge layout, whose views become direct children of the given parent, so the binding's
 * root is that parent rather than a view of its own. For that reason inflate has no detached form:
 * it needs a parent, inflates straight into it and binds the parent. bind finds seven child ids in
 * order and throws for the first one absent. Calling bind on a view that never received this
 * layout fails in the same way.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ixteto.ui.SwitchButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

/**
 * Holds the views of common_layout_item_switch. A merge layout: clParent (title, content, switch, hint) and line go straight into the parent.
 */
public final class CommonLayoutItemSwitchBinding implements ViewBinding {
    /**
     * Typed as a plain View because the root is whatever parent the layout was merged into.
     */
    private final View rootView;

    public final ConstraintLayout clParent;

    public final ImageView ivExclamationMark;

    public final View line;

    public final SwitchButton switchButton;

    public final TextView tvContent;

    public final TextView tvRightText;

    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private CommonLayoutItemSwitchBinding(View rootView, ConstraintLayout clParent, ImageView ivExclamationMark, View line, SwitchButton switchButton, TextView tvContent, TextView tvRightText, TextView tvTitle) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.ivExclamationMark = ivExclamationMark;
        this.line = line;
        this.switchButton = switchButton;
        this.tvContent = tvContent;
        this.tvRightText = tvRightText;
        this.tvTitle = tvTitle;
    }

    /** Returns the root layout, implemented from ViewBinding interface. */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates the merge layout into parent, which must not be null.
     */
    public static CommonLayoutItemSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Checked up front because a merge layout cannot be inflated without a parent to take its
        // views; the explicit throw names the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so the merged views are added after any
        // children the parent already holds.
        inflater.inflate(R.layout.common_layout_item_switch, parent);
        // The lookups then search the whole parent, not only the views just merged into it.
        return bind(parent);
    }

    /**
     * Looks up every view; a missing one throws NullPointerException naming its id.
     */
    public static CommonLayoutItemSwitchBinding bind(View rootView) {
        // Holds the id being looked up, so after a break it names the view that was not found.
        int id;
        // The labelled block lets every failed lookup jump to the shared error path below; control
        // leaves the block normally only through the return.
        missingId:
        {
            id = R.id.cl_parent;
            ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
            if (clParent == null) {
                break missingId;
            }

            id = R.id.iv_exclamation_mark;
            ImageView ivExclamationMark = ViewBindings.findChildViewById(rootView, id);
            if (ivExclamationMark == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.switch_button;
            SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
            if (switchButton == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_right_text;
            TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
            if (tvRightText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is kept as given, without a cast, so any parent type is accepted.
            return new CommonLayoutItemSwitchBinding(rootView, clParent, ivExclamationMark, line, switchButton, tvContent, tvRightText, tvTitle);
        }
        // getResourceName gives the full package:type/entry name, which goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
