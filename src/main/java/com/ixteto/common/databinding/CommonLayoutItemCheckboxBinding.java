/*
 * Gives typed access to the views of the common_layout_item_checkbox layout: a CheckBox, three
 * TextViews, a LinearLayout, a plain View and the RelativeLayout root, which is also exposed as
 * rlItem. The inflate overloads inflate the layout and pass its root to bind. bind finds six
 * children by ID in a fixed order and builds the binding only if each is found. A missing child
 * stops the search with a NullPointerException naming it.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

public final class CommonLayoutItemCheckboxBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final View line;

    public final LinearLayout llTitle;

    /**
     * Refers to the same RelativeLayout as rootView, not a separate child, so changes made through
     * it apply to the whole item.
     */
    public final RelativeLayout rlItem;

    public final TextView tvContent;

    public final TextView tvEnd;

    public final TextView tvTitle;

    public final CheckBox viewCb;

    /**
     * Private, so instances come only from bind, which has already checked each of the six
     * children for null.
     */
    private CommonLayoutItemCheckboxBinding(RelativeLayout rootView, View line, LinearLayout llTitle,
                                            RelativeLayout rlItem, TextView tvContent, TextView tvEnd,
                                            TextView tvTitle, CheckBox viewCb) {
        this.rootView = rootView;
        this.line = line;
        this.llTitle = llTitle;
        this.rlItem = rlItem;
        this.tvContent = tvContent;
        this.tvEnd = tvEnd;
        this.tvTitle = tvTitle;
        this.viewCb = viewCb;
    }

    /** Returns the root layout, implemented from ViewBinding interface. */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate layout.
     *
     * @param inflater Layout parser.
     */
    public static CommonLayoutItemCheckboxBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent or attachment.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout.
     *
     * @param inflater Layout parser.
     * @param parent Parent view.
     * @param isAttachToParent Indicates whether the view is attached to the parent.
     */
    public static CommonLayoutItemCheckboxBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                          boolean isAttachToParent) {
        // parent serves the inflater only for layout parameters. addView below attaches the view,
        // so isAttachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.common_layout_item_checkbox, parent, false);
        if (isAttachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind view.
     *
     * @param rootView View.
     */
    public static CommonLayoutItemCheckboxBinding bind(View rootView) {
        int id;

        // id is set before each lookup; after a break it names the child that was absent.
        missingId:
        {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView,R.id.line);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView,R.id.ll_title);
            if (llTitle == null) {
                break missingId;
            }

            // No lookup and no id change here. A root that is not a RelativeLayout throws
            // ClassCastException at this cast, before any later lookup runs.
            RelativeLayout rlItem = (RelativeLayout) rootView;

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView,R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_end;
            TextView tvEnd = ViewBindings.findChildViewById(rootView,R.id.tv_end);
            if (tvEnd == null) {
                break missingId;
            }

            // If tv_content and tv_title were both absent, the search would already have stopped
            // at tv_content, so only that ID is reported.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView,R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_cb;
            CheckBox viewCb = ViewBindings.findChildViewById(rootView,R.id.view_cb);
            if (viewCb == null) {
                break missingId;
            }

            // tvContent, tvEnd and tvTitle are all TextView, so their order must match the
            // constructor, or the fields would point at the wrong views.
            return new CommonLayoutItemCheckboxBinding((RelativeLayout) rootView, line,llTitle,
                    rlItem, tvContent, tvEnd, tvTitle, viewCb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
