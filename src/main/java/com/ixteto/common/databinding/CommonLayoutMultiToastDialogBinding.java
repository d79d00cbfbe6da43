/*
 * Gives typed access to the three views of the multi-message toast layout. inflate creates the
 * view tree without attaching it and adds it to the parent only on request, then passes it to
 * bind. bind finds each child by id and builds the binding through the private constructor, so the
 * root must be a FrameLayout.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

/**
 * Holds the views of common_layout_multi_toast_dialog. Single message (icon, text) or a list of messages.
 */
public final class CommonLayoutMultiToastDialogBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView ivIcon;

    public final RecyclerView recyclerView;

    public final TextView tvMessage;

    /**
     * Private so that a binding only comes from bind, which has already checked that none of the
     * views is null.
     */
    private CommonLayoutMultiToastDialogBinding(FrameLayout rootView, ImageView ivIcon, RecyclerView recyclerView, TextView tvMessage) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.recyclerView = recyclerView;
        this.tvMessage = tvMessage;
    }

    /** Returns the root layout, implemented from ViewBinding interface. */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CommonLayoutMultiToastDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root element's layout_ attributes get no LayoutParams until the
        // view is added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout; the parent only supplies layout params unless isAttachToParent.
     */
    public static CommonLayoutMultiToastDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean isAttachToParent) {
        // Always inflated with attach false, so the call returns this layout's root rather than
        // the parent, and bind receives that root.
        View root = inflater.inflate(R.layout.common_layout_multi_toast_dialog, parent, false);
        if (isAttachToParent) {
            // parent must be non-null when isAttachToParent is true, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view; a missing one throws NullPointerException naming its id.
     */
    public static CommonLayoutMultiToastDialogBinding bind(View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the error below. id holds
        // the last id tried, so the message names the first missing view. For example, an absent
        // iv_icon is reported without checking the other two.
        missingId:
        {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new CommonLayoutMultiToastDialogBinding((FrameLayout) rootView, ivIcon, recyclerView, tvMessage);
        }
        // getResourceName turns the int id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
