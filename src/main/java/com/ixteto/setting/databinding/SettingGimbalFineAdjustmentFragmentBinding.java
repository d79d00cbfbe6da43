/*
 * Binds the setting_gimbal_fine_adjustment_fragment layout to a typed holder of public view
 * fields, so callers do not repeat findViewById calls. Both inflate overloads build the view tree
 * and pass its root to bind. bind resolves each child by id in declaration order and stops at the
 * first one missing. The root ConstraintLayout is stored twice: as the private rootView returned
 * by getRoot and as the public flGimbalRoot field. A binding object is only ever produced with
 * every field non-null.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;

public final class SettingGimbalFineAdjustmentFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView adjustBtn;

    /**
     * Same object as rootView: bind assigns it from the root itself instead of searching children
     * by id.
     */
    @NonNull
    public final ConstraintLayout flGimbalRoot;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView ivGimbalLeft;

    @NonNull
    public final ImageView ivGimbalRight;

    @NonNull
    public final LinearLayout llGimbalMain;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView tvPitch;

    @NonNull
    public final TextView tvRoll;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvYaw;

    /**
     * Private so instances come only from bind, which guarantees every argument was found.
     */
    private SettingGimbalFineAdjustmentFragmentBinding(@NonNull ConstraintLayout rootView,
                                                       @NonNull TextView adjustBtn, @NonNull ConstraintLayout flGimbalRoot,
                                                       @NonNull Guideline guideline2, @NonNull ImageView ivGimbalLeft,
                                                       @NonNull ImageView ivGimbalRight, @NonNull LinearLayout llGimbalMain,
                                                       @NonNull LinearLayout topLayout, @NonNull TextView tvPitch,
                                                       @NonNull TextView tvRoll, @NonNull TextView tvValue,
                                                       @NonNull TextView tvYaw) {
        this.rootView = rootView;
        this.adjustBtn = adjustBtn;
        this.flGimbalRoot = flGimbalRoot;
        this.guideline2 = guideline2;
        this.ivGimbalLeft = ivGimbalLeft;
        this.ivGimbalRight = ivGimbalRight;
        this.llGimbalMain = llGimbalMain;
        this.topLayout = topLayout;
        this.tvPitch = tvPitch;
        this.tvRoll = tvRoll;
        this.tvValue = tvValue;
        this.tvYaw = tvYaw;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingGimbalFineAdjustmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller is responsible for attaching getRoot() and for any
        // layout params it needs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingGimbalFineAdjustmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams for the root, while false keeps the
        // result as the layout root itself. The root is then added manually when attachToParent is
        // true, so that case requires a non-null parent.
        View root = inflater.inflate(R.layout.setting_gimbal_fine_adjustment_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingGimbalFineAdjustmentFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in this fixed order and each assigns id first. If, for example, tv_roll
            // is absent, the earlier lookups succeed, id is left at R.id.tv_roll and the thrown
            // message ends in id/tv_roll.
            id = R.id.adjust_btn;
            TextView adjustBtn = ViewBindings.findChildViewById(rootView, id);
            if (adjustBtn == null) {
                break missingId;
            }

            // Taken directly from the argument rather than looked up, so no id check applies. If
            // the root is not a ConstraintLayout, this cast throws ClassCastException before any
            // later lookup runs.
            ConstraintLayout flGimbalRoot = (ConstraintLayout) rootView;

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.iv_gimbal_left;
            ImageView ivGimbalLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivGimbalLeft == null) {
                break missingId;
            }

            id = R.id.iv_gimbal_right;
            ImageView ivGimbalRight = ViewBindings.findChildViewById(rootView, id);
            if (ivGimbalRight == null) {
                break missingId;
            }

            id = R.id.ll_gimbal_main;
            LinearLayout llGimbalMain = ViewBindings.findChildViewById(rootView, id);
            if (llGimbalMain == null) {
                break missingId;
            }

            id = R.id.top_layout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv_pitch;
            TextView tvPitch = ViewBindings.findChildViewById(rootView, id);
            if (tvPitch == null) {
                break missingId;
            }

            id = R.id.tv_roll;
            TextView tvRoll = ViewBindings.findChildViewById(rootView, id);
            if (tvRoll == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.tv_yaw;
            TextView tvYaw = ViewBindings.findChildViewById(rootView, id);
            if (tvYaw == null) {
                break missingId;
            }

            // The root is cast again for the private rootView field; at this point all ten
            // looked-up views are non-null.
            return new SettingGimbalFineAdjustmentFragmentBinding((ConstraintLayout) rootView,
                    adjustBtn, flGimbalRoot, guideline2, ivGimbalLeft, ivGimbalRight, llGimbalMain,
                    topLayout, tvPitch, tvRoll, tvValue, tvYaw);
        }
        // Shared failure path for every break above; NullPointerException is the type thrown here,
        // not the result of a null dereference.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
