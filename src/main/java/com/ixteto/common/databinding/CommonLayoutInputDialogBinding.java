/*
 * Gives typed access to eight child views of the common_layout_input_dialog layout, held in a
 * CardView root: an EditText, four TextViews, an ImageView and two plain Views. The inflate
 * overloads inflate the layout and pass the root to bind, which looks up each child by ID in a
 * fixed order. A binding is returned only when all eight exist; otherwise a NullPointerException
 * names the first missing ID.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

public final class CommonLayoutInputDialogBinding implements ViewBinding {
    /**
     * A CardView from androidx.cardview. bind casts the given view to it, so a root of another
     * type fails with ClassCastException.
     */
    private final CardView rootView;

    /**
     * divideLine and horizontalLine are typed as plain View, so bind accepts any view class under
     * those IDs.
     */
    public final View divideLine;

    public final EditText etMsg;

    public final View horizontalLine;

    public final TextView inputTips;

    public final ImageView ivEditClean;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    public final TextView tvTitle;

    /**
     * Constructor.
     * @param rootView Container view.
     */
    private CommonLayoutInputDialogBinding(CardView rootView, View divideLine, EditText etMsg,
                                           View horizontalLine, TextView inputTips, ImageView ivEditClean,
                                           TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
        this.rootView = rootView;
        this.divideLine = divideLine;
        this.etMsg = etMsg;
        this.horizontalLine = horizontalLine;
        this.inputTips = inputTips;
        this.ivEditClean = ivEditClean;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    /** Returns the root layout, implemented from ViewBinding interface. */
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflate layout.
     *
     * @param inflater Layout parser.
     */
    public static CommonLayoutInputDialogBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the root's layout parameters are
        // not built for a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout.
     *
     * @param inflater Layout parser.
     * @param parent Parent view.
     * @param isAttachToParent Indicates whether the view is attached to the parent.
     */
    public static CommonLayoutInputDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                         boolean isAttachToParent) {
        // Passing parent with attachToRoot false builds fitting layout parameters without adding
        // the view. addView adds it below, so a null parent with isAttachToParent true throws
        // there.
        View root = inflater.inflate(R.layout.common_layout_input_dialog, parent, false);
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
    public static CommonLayoutInputDialogBinding bind(View rootView) {
        int id;

        // id is set before each lookup, so after a break it holds the ID of the view that was not
        // found.
        missingId:
        {
            // Order matters for the message: if divide_line and tv_title are both absent, the
            // search stops at divide_line and reports it.
            id = R.id.divide_line;
            View divideLine = ViewBindings.findChildViewById(rootView,R.id.divide_line);
            if (divideLine == null) {
                break missingId;
            }

            id = R.id.et_msg;
            EditText etMsg = ViewBindings.findChildViewById(rootView,R.id.et_msg);
            if (etMsg == null) {
                break missingId;
            }

            id = R.id.horizontal_line;
            View horizontalLine = ViewBindings.findChildViewById(rootView,R.id.horizontal_line);
            if (horizontalLine == null) {
                break missingId;
            }

            id = R.id.input_tips;
            TextView inputTips = ViewBindings.findChildViewById(rootView,R.id.input_tips);
            if (inputTips == null) {
                break missingId;
            }

            id = R.id.iv_edit_clean;
            ImageView ivEditClean = ViewBindings.findChildViewById(rootView,R.id.iv_edit_clean);
            if (ivEditClean == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView,R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView,R.id.tv_confirm);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView,R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached once all eight lookups return non-null. Cancel, confirm and title are all
            // TextView, so swapping their positions here would compile yet bind the wrong views.
            return new CommonLayoutInputDialogBinding((CardView) rootView,divideLine,etMsg,
                    horizontalLine,inputTips,ivEditClean,tvCancel,tvConfirm,tvTitle);
        }
        // Resources.getResourceName gives the package:type/name form, so the message reads like
        // the ID in the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
