/*
 * Binds the single-button dialog layout. inflate creates the tree without attaching it, attaches
 * the root to the parent only when asked, and hands it to bind. bind resolves the confirm, message
 * and title views by id before building the instance. A layout missing any of the three fails at
 * bind time, not when the view is later used.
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
 * Holds the views of no_touch_layout_single_button_dialog. Title, message and one button.
 */
public final class NoTouchLayoutSingleButtonDialogBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView tvConfirm;

    public final TextView tvMsg;

    public final TextView tvTitle;

    /**
     * Reached only through bind, so the three public view fields are never null.
     */
    private NoTouchLayoutSingleButtonDialogBinding(FrameLayout rootView, TextView tvConfirm, TextView tvMsg, TextView tvTitle) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    /** Returns the root layout, implemented from ViewBinding interface. */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static NoTouchLayoutSingleButtonDialogBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the root's layout_ attributes are not turned into
        // LayoutParams here.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout; the parent only supplies layout params unless isAttachToParent.
     */
    public static NoTouchLayoutSingleButtonDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean isAttachToParent) {
        View root = inflater.inflate(R.layout.no_touch_layout_single_button_dialog, parent, false);
        if (isAttachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view; a missing one throws NullPointerException naming its id.
     */
    public static NoTouchLayoutSingleButtonDialogBinding bind(View rootView) {
        int id;
        // id tracks the lookup in progress: tv_confirm, then tv_msg, then tv_title. A null result
        // breaks out with that id, so a layout lacking only tv_title reports tv_title.
        missingId:
        {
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout.
            return new NoTouchLayoutSingleButtonDialogBinding((FrameLayout) rootView, tvConfirm, tvMsg, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never hold a half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
