/*
 * Binds a row layout of title, radio group and divider line to final typed fields, with the root
 * also exposed as bgLayout. inflate inflates detached, adds the root to the parent only on request
 * and passes it to bind. bind checks three child ids in order and either builds the binding or
 * throws for the first one absent.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

/**
 * Holds the views of common_layout_item_radio_group_h. bgLayout is the root itself.
 */
public final class CommonLayoutItemRadioGroupHBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout bgLayout;

    public final View line;

    public final RadioGroup radioGroup;

    public final TextView tvTitle;

    /**
     * bgLayout and rootView receive the same object, so changing the background or padding through
     * one changes the other.
     */
    private CommonLayoutItemRadioGroupHBinding(ConstraintLayout rootView, ConstraintLayout bgLayout, View line, RadioGroup radioGroup, TextView tvTitle) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.line = line;
        this.radioGroup = radioGroup;
        this.tvTitle = tvTitle;
    }

    /** Returns the root layout, implemented from ViewBinding interface. */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CommonLayoutItemRadioGroupHBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater drops the root's own layout_ attributes, so whoever adds
        // the root must give it layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout; the parent only supplies layout params unless isAttachToParent.
     */
    public static CommonLayoutItemRadioGroupHBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean isAttachToParent) {
        View root = inflater.inflate(R.layout.common_layout_item_radio_group_h, parent, false);
        if (isAttachToParent) {
            // parent must be non-null whenever isAttachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view; a missing one throws NullPointerException naming its id.
     */
    public static CommonLayoutItemRadioGroupHBinding bind(View rootView) {
        // Holds the id being looked up, so after a break it names the view that was not found.
        int id;
        missingId:
        {
            // The root is taken as bgLayout by cast, not by lookup, so it needs no id; a root of
            // another type throws ClassCastException here, before any child is checked.
            ConstraintLayout bgLayout = (ConstraintLayout) rootView;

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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new CommonLayoutItemRadioGroupHBinding((ConstraintLayout) rootView, bgLayout, line, radioGroup, tvTitle);
        }
        // getResourceName gives the full package:type/entry name, which goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
