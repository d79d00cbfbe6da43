/*
 * Binds a row layout of title, radio group, right-hand text, hint icon and divider line to final
 * typed fields. inflate always inflates detached, attaches the root itself when asked and passes
 * it to bind. bind looks up five child ids in a fixed order and builds the binding only when all
 * are found; otherwise it throws for the first one absent.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

/**
 * Holds the views of common_layout_item_radio_group. Title, radio group, right text and hint icon are direct children of the ConstraintLayout root.
 */
public final class CommonLayoutItemRadioGroupBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivExclamationMark;

    public final View line;

    public final RadioGroup radioGroup;

    public final TextView tvRightText;

    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private CommonLayoutItemRadioGroupBinding(ConstraintLayout rootView, ImageView ivExclamationMark, View line, RadioGroup radioGroup, TextView tvRightText, TextView tvTitle) {
        this.rootView = rootView;
        this.ivExclamationMark = ivExclamationMark;
        this.line = line;
        this.radioGroup = radioGroup;
        this.tvRightText = tvRightText;
        this.tvTitle = tvTitle;
    }

    /** Returns the root layout, implemented from ViewBinding interface. */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CommonLayoutItemRadioGroupBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater drops the root's own layout_ attributes, so whoever adds
        // the root must give it layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout; the parent only supplies layout params unless isAttachToParent.
     */
    public static CommonLayoutItemRadioGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean isAttachToParent) {
        View root = inflater.inflate(R.layout.common_layout_item_radio_group, parent, false);
        if (isAttachToParent) {
            // parent must be non-null whenever isAttachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view; a missing one throws NullPointerException naming its id.
     */
    public static CommonLayoutItemRadioGroupBinding bind(View rootView) {
        // Holds the id being looked up, so after a break it names the view that was not found.
        int id;
        // The labelled block lets every failed lookup jump to the shared error path below; control
        // leaves the block normally only through the return.
        missingId:
        {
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

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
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

            // The cast requires the layout's root to be a ConstraintLayout; any other root throws
            // ClassCastException.
            return new CommonLayoutItemRadioGroupBinding((ConstraintLayout) rootView, ivExclamationMark, line, radioGroup, tvRightText, tvTitle);
        }
        // getResourceName gives the full package:type/entry name, which goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
