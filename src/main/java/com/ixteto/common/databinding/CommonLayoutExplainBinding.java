/*
 * Gives typed access to the TriangleView and the TextView inside the common_layout_explain layout.
 * Both inflate overloads build the view tree and hand its root to bind. bind looks up each child
 * by ID and builds the binding only when both are found; otherwise it throws a
 * NullPointerException naming the missing ID. Callers that already hold an inflated view can call
 * bind directly.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;
import com.ixteto.ui.TriangleView;

public final class CommonLayoutExplainBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TriangleView trvIndicator;

    public final TextView tvExplain;

    /**
     * Constructor.
     * @param rootView Container view.
     */
    private CommonLayoutExplainBinding(LinearLayout rootView, TriangleView trvIndicator,
                                       TextView tvExplain) {
        this.rootView = rootView;
        this.trvIndicator = trvIndicator;
        this.tvExplain = tvExplain;
    }

    /** Returns the root layout, implemented from ViewBinding interface. */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate layout.
     *
     * @param inflater Layout parser.
     */
    public static CommonLayoutExplainBinding inflate(LayoutInflater inflater) {
        // No parent and no attachment, so the root's layout parameters are not fitted to any
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout.
     *
     * @param inflater Layout parser.
     * @param parent Parent view.
     * @param isAttachToParent Indicates whether the view is attached to the parent.
     */
    public static CommonLayoutExplainBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean isAttachToParent) {
        // The parent goes to the inflater only so the root's layout parameters suit it. Attaching
        // is done by addView below, so isAttachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.common_layout_explain, parent, false);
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
    public static CommonLayoutExplainBinding bind(View rootView) {
        int id;

        // A failed lookup breaks out of this block past the return, while id still holds the ID
        // that was not found.
        missingId:
        {
            id = R.id.trv_indicator;
            TriangleView trvIndicator = ViewBindings.findChildViewById(rootView,R.id.trv_indicator);
            if (trvIndicator == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            TextView tvExplain = ViewBindings.findChildViewById(rootView,R.id.tv_explain);
            if (tvExplain == null) {
                break missingId;
            }

            return new CommonLayoutExplainBinding((LinearLayout) rootView,trvIndicator,tvExplain);
        }
        // For example, with trv_indicator present and tv_explain absent, id is R.id.tv_explain and
        // the message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
