/*
 * Gives typed access to the logo image, the title text and the background layout of the
 * common_layout_image_text_item_check layout. The inflate overloads inflate it and pass the root
 * to bind. bind looks up the image and the title by ID and takes the background layout from the
 * root itself. If either lookup fails, bind throws a NullPointerException naming the missing ID.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

public final class CommonLayoutImageTextItemCheckBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView commonImageLogo;

    /**
     * Same object as the root view, so a change made through it, such as a new background or
     * padding, applies to the whole item. It is exposed under this separate name alongside
     * getRoot.
     */
    public final LinearLayout commonLayoutBg;

    public final TextView commonTextTitle;

    /**
     * Constructor.
     * @param rootView Container view.
     */
    private CommonLayoutImageTextItemCheckBinding(LinearLayout rootView, ImageView commonImageLogo,
                                                  LinearLayout commonLayoutBg, TextView commonTextTitle) {
        this.rootView = rootView;
        this.commonImageLogo = commonImageLogo;
        this.commonLayoutBg = commonLayoutBg;
        this.commonTextTitle = commonTextTitle;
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
    public static CommonLayoutImageTextItemCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout.
     *
     * @param inflater Layout parser.
     * @param parent Parent view.
     * @param isAttachToParent Indicates whether the view is attached to the parent.
     */
    public static CommonLayoutImageTextItemCheckBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                                boolean isAttachToParent) {
        // The parent goes to the inflater only for layout parameters. addView attaches the view,
        // so isAttachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.common_layout_image_text_item_check, parent, false);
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
    public static CommonLayoutImageTextItemCheckBinding bind(View rootView) {
        int id;

        missingId:
        {
            id = R.id.common_image_logo;
            ImageView commonImageLogo = ViewBindings.findChildViewById(rootView,R.id.common_image_logo);
            if (commonImageLogo == null) {
                break missingId;
            }

            // Taken from the root itself rather than looked up, so id is not changed and no null
            // check is needed. The cast fails with ClassCastException if the root is not a
            // LinearLayout.
            LinearLayout commonLayoutBg = (LinearLayout) rootView;

            id = R.id.common_text_title;
            TextView commonTextTitle = ViewBindings.findChildViewById(rootView,R.id.common_text_title);
            if (commonTextTitle == null) {
                break missingId;
            }

            return new CommonLayoutImageTextItemCheckBinding((LinearLayout) rootView,commonImageLogo,
                    commonLayoutBg, commonTextTitle);
        }
        // Reached only after a break. id is then common_image_logo or common_text_title, whichever
        // was sought first and not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
