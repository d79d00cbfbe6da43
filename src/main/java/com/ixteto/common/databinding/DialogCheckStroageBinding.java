/*
 * Binds the storage-check dialog layout to typed fields. inflate builds the views unattached and
 * adds the root to the parent only when asked. bind then looks up the cancel, confirm and message
 * views by id, in that order, before calling the private constructor.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

/**
 * Holds the views of dialog_check_stroage. Message with cancel and confirm buttons.
 */
public final class DialogCheckStroageBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    public final TextView tvMsg;

    /**
     * Only bind calls this, after each view has been found non-null.
     */
    private DialogCheckStroageBinding(FrameLayout rootView, TextView tvCancel, TextView tvConfirm, TextView tvMsg) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvMsg = tvMsg;
    }

    /** Returns the root layout, implemented from ViewBinding interface. */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogCheckStroageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout; the parent only supplies layout params unless isAttachToParent.
     */
    public static DialogCheckStroageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean isAttachToParent) {
        // attach stays false here, so the returned view is this layout's root and not the parent.
        View root = inflater.inflate(R.layout.dialog_check_stroage, parent, false);
        if (isAttachToParent) {
            // A null parent with isAttachToParent true throws NullPointerException from addView.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view; a missing one throws NullPointerException naming its id.
     */
    public static DialogCheckStroageBinding bind(View rootView) {
        int id;
        // Each break leaves the block with id still set to the view that failed, so only the first
        // missing id is reported. For example, if tv_cancel is missing, tv_confirm is never looked
        // up.
        missingId:
        {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is some other view type.
            return new DialogCheckStroageBinding((FrameLayout) rootView, tvCancel, tvConfirm, tvMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
