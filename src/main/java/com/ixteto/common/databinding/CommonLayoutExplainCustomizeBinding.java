/*
 * Gives typed access to a FrameLayout and a TriangleView inside the
 * common_layout_explain_customize layout, whose root bind casts to LinearLayout. The inflate
 * overloads inflate the layout and pass the root to bind. bind finds texplain first and
 * trv_indicator second, and returns a binding only if both exist. For a missing child it throws a
 * NullPointerException naming that child's resource.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;
import com.ixteto.ui.TriangleView;

public final class CommonLayoutExplainCustomizeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout texplain;

    public final TriangleView trvIndicator;

    /**
     * Constructor.
     *
     * @param rootView Container view.
     */
    private CommonLayoutExplainCustomizeBinding(LinearLayout rootView, FrameLayout texplain,
                                                TriangleView trvIndicator) {
        this.rootView = rootView;
        this.texplain = texplain;
        this.trvIndicator = trvIndicator;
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
    public static CommonLayoutExplainCustomizeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout.
     *
     * @param inflater Layout parser.
     * @param parent Parent view.
     * @param isAttachToParent Indicates whether the view is attached to the parent.
     */
    public static CommonLayoutExplainCustomizeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                              boolean isAttachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout parameters for
        // it without adding the view. addView below does the adding, so a null parent with
        // isAttachToParent true fails there.
        View root = inflater.inflate(R.layout.common_layout_explain_customize, parent, false);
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
    public static CommonLayoutExplainCustomizeBinding bind(View rootView) {
        int id;

        // id tracks the lookup in progress so the throw below can name it. Because texplain is
        // checked first, if both children are absent the message names texplain.
        missingId:
        {
            id = R.id.texplain;
            FrameLayout texplain = ViewBindings.findChildViewById(rootView,R.id.texplain);
            if (texplain == null) {
                break missingId;
            }

            id = R.id.trv_indicator;
            TriangleView trvIndicator = ViewBindings.findChildViewById(rootView,R.id.trv_indicator);
            if (trvIndicator == null) {
                break missingId;
            }

            return new CommonLayoutExplainCustomizeBinding((LinearLayout) rootView,texplain,trvIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
