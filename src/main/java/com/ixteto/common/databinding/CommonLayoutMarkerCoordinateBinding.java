/*
 * Binds a layout that holds one CommonSpinnerView under a RelativeLayout root. inflate inflates
 * detached, adds the root to the parent only on request and passes it to bind. bind makes a single
 * lookup: it either returns the binding or throws a NullPointerException that names the missing
 * id.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.ixteto.common.widget.spinnerview.CommonSpinnerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

/**
 * Holds the views of common_layout_marker_coordinate. Holds the coordinate-format spinner.
 */
public final class CommonLayoutMarkerCoordinateBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final CommonSpinnerView csvSpinner;

    /**
     * Private, so instances come only from bind, which has already checked the spinner for null.
     */
    private CommonLayoutMarkerCoordinateBinding(RelativeLayout rootView, CommonSpinnerView csvSpinner) {
        this.rootView = rootView;
        this.csvSpinner = csvSpinner;
    }

    /** Returns the root layout, implemented from ViewBinding interface. */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static CommonLayoutMarkerCoordinateBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater drops the root's own layout_ attributes, so whoever adds
        // the root must give it layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout; the parent only supplies layout params unless isAttachToParent.
     */
    public static CommonLayoutMarkerCoordinateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean isAttachToParent) {
        View root = inflater.inflate(R.layout.common_layout_marker_coordinate, parent, false);
        if (isAttachToParent) {
            // parent must be non-null whenever isAttachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view; a missing one throws NullPointerException naming its id.
     */
    public static CommonLayoutMarkerCoordinateBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.csv_spinner;
            // The generic lookup is cast on assignment, so a view with this id but of another
            // class throws ClassCastException instead of being reported as missing.
            CommonSpinnerView csvSpinner = ViewBindings.findChildViewById(rootView, id);
            if (csvSpinner == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root throws
            // ClassCastException.
            return new CommonLayoutMarkerCoordinateBinding((RelativeLayout) rootView, csvSpinner);
        }
        // getResourceName gives the full package:type/entry name, which goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
