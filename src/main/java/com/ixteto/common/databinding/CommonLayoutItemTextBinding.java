/*
 * Binds a text row under a RelativeLayout root to final typed fields: title, content, point and
 * end texts and a divider line, with the root also exposed as rlItem. inflate inflates detached,
 * adds the root to the parent only on request and passes it to bind. bind checks the child ids in
 * a fixed order and either builds the binding or throws for the first one absent.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

/**
 * Holds the views of common_layout_item_text. rlItem is the root itself, so the texts have RelativeLayout params.
 */
public final class CommonLayoutItemTextBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final View line;

    public final RelativeLayout rlItem;

    public final TextView tvContent;

    public final TextView tvEnd;

    public final TextView tvPoint;

    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind; rootView and rlItem receive the same object.
     */
    private CommonLayoutItemTextBinding(RelativeLayout rootView, View line, RelativeLayout rlItem, TextView tvContent, TextView tvEnd, TextView tvPoint, TextView tvTitle) {
        this.rootView = rootView;
        this.line = line;
        this.rlItem = rlItem;
        this.tvContent = tvContent;
        this.tvEnd = tvEnd;
        this.tvPoint = tvPoint;
        this.tvTitle = tvTitle;
    }

    /** Returns the root layout, implemented from ViewBinding interface. */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static CommonLayoutItemTextBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater drops the root's own layout_ attributes, so whoever adds
        // the root must give it layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout; the parent only supplies layout params unless isAttachToParent.
     */
    public static CommonLayoutItemTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean isAttachToParent) {
        View root = inflater.inflate(R.layout.common_layout_item_text, parent, false);
        if (isAttachToParent) {
            // parent must be non-null whenever isAttachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view; a missing one throws NullPointerException naming its id.
     */
    public static CommonLayoutItemTextBinding bind(View rootView) {
        // Holds the id being looked up, so after a break it names the view that was not found.
        int id;
        // The labelled block lets every failed lookup jump to the shared error path below; control
        // leaves the block normally only through the return.
        missingId:
        {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // The root is cast here, after the line lookup, so a missing line is reported as such
            // even when the root is not a RelativeLayout; otherwise a wrong root type throws
            // ClassCastException at this point.
            RelativeLayout rlItem = (RelativeLayout) rootView;

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_end;
            TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tv_point;
            TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This cast is of the same object already cast to rlItem, so it cannot fail once that
            // cast has succeeded.
            return new CommonLayoutItemTextBinding((RelativeLayout) rootView, line, rlItem, tvContent, tvEnd, tvPoint, tvTitle);
        }
        // getResourceName gives the full package:type/entry name, which goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
