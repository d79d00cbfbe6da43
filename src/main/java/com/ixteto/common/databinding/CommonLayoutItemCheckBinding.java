/*
 * Gives typed access to the views of the common_layout_item_check layout: two ImageViews, a
 * TextView and a plain View under a RelativeLayout root, plus the root again as rlContainer. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up the four children
 * by ID and returns a binding only if all are present. A missing child produces a
 * NullPointerException naming its ID.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

public final class CommonLayoutItemCheckBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivCheckBox;

    public final ImageView ivLeftIcon;

    /**
     * Same object as rootView. bind fills it from the root instead of a lookup, so it can never be
     * the cause of a missing-view exception.
     */
    public final RelativeLayout rlContainer;

    public final TextView tvTitleName;

    public final View vBottomLine;

    /**
     * Constructor.
     * @param rootView Container view.
     */
    private CommonLayoutItemCheckBinding(RelativeLayout rootView, ImageView ivCheckBox,
                                         ImageView ivLeftIcon, RelativeLayout rlContainer, TextView tvTitleName,
                                         View vBottomLine) {
        this.rootView = rootView;
        this.ivCheckBox = ivCheckBox;
        this.ivLeftIcon = ivLeftIcon;
        this.rlContainer = rlContainer;
        this.tvTitleName = tvTitleName;
        this.vBottomLine = vBottomLine;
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
    public static CommonLayoutItemCheckBinding inflate(LayoutInflater inflater) {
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
    public static CommonLayoutItemCheckBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean isAttachToParent) {
        // The parent goes to the inflater only for layout parameters. addView attaches the view,
        // so isAttachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.common_layout_item_check, parent, false);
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
    public static CommonLayoutItemCheckBinding bind(View rootView) {
        int id;

        // id is updated before each lookup, so the throw below names the view that was absent.
        missingId:
        {
            id = R.id.iv_check_box;
            ImageView ivCheckBox = ViewBindings.findChildViewById(rootView,R.id.iv_check_box);
            if (ivCheckBox == null) {
                break missingId;
            }

            id = R.id.iv_left_icon;
            ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView,R.id.iv_left_icon);
            if (ivLeftIcon == null) {
                break missingId;
            }

            // Taken from the root, so id is not changed here and a later failure still reports a
            // child ID. A root that is not a RelativeLayout throws ClassCastException at this
            // cast.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            id = R.id.tv_title_name;
            TextView tvTitleName = ViewBindings.findChildViewById(rootView,R.id.tv_title_name);
            if (tvTitleName == null) {
                break missingId;
            }

            id = R.id.v_bottom_line;
            View vBottomLine = ViewBindings.findChildViewById(rootView,R.id.v_bottom_line);
            if (vBottomLine == null) {
                break missingId;
            }

            // ivCheckBox and ivLeftIcon are both ImageView, so their order here must follow the
            // constructor's parameters, or each field would point at the other's view.
            return new CommonLayoutItemCheckBinding((RelativeLayout) rootView,ivCheckBox,ivLeftIcon,
                    rlContainer,tvTitleName,vBottomLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
