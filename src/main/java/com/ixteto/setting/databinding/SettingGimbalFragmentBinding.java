/*
 * Binds the setting_gimbal_fragment layout, rooted at a NestedScrollView, to a holder whose public
 * fields give direct access to its switch, seek and text setting rows and a top container. The
 * inflate overloads create the views and pass the root to bind. bind resolves the six children by
 * id in a set order. It either returns a fully populated binding or throws with the resource name
 * of the first id it could not find.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.CommonItemSwitch;
import com.ixteto.common.widget.CommonItemText;
import com.ixteto.common.widget.CommonSuperSeekView;
import com.ixteto.setting.R;

public final class SettingGimbalFragmentBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final CommonItemSwitch cisCoordinateTurn;

    @NonNull
    public final LinearLayout llGimbalTop;

    @NonNull
    public final CommonItemText viewPtzAutomaticCalibration;

    @NonNull
    public final CommonItemText viewPtzFineAdjustment;

    @NonNull
    public final CommonSuperSeekView viewPtzMaximumPitch;

    @NonNull
    public final CommonItemText viewResetPtzParameters;

    /**
     * Private constructor: bind is the only creator, so every public field is non-null once a
     * binding exists.
     */
    private SettingGimbalFragmentBinding(@NonNull NestedScrollView rootView,
                                         @NonNull CommonItemSwitch cisCoordinateTurn, @NonNull LinearLayout llGimbalTop,
                                         @NonNull CommonItemText viewPtzAutomaticCalibration,
                                         @NonNull CommonItemText viewPtzFineAdjustment,
                                         @NonNull CommonSuperSeekView viewPtzMaximumPitch,
                                         @NonNull CommonItemText viewResetPtzParameters) {
        this.rootView = rootView;
        this.cisCoordinateTurn = cisCoordinateTurn;
        this.llGimbalTop = llGimbalTop;
        this.viewPtzAutomaticCalibration = viewPtzAutomaticCalibration;
        this.viewPtzFineAdjustment = viewPtzFineAdjustment;
        this.viewPtzMaximumPitch = viewPtzMaximumPitch;
        this.viewResetPtzParameters = viewResetPtzParameters;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingGimbalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving placement of getRoot() to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingGimbalFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root, which bind casts to
        // NestedScrollView; parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.setting_gimbal_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingGimbalFragmentBinding bind(@NonNull View rootView) {
        // id always holds the id of the most recent lookup, which is what the error path reports
        // after a break.
        int id;
        missingId:
        {
            // Each lookup searches the descendants of rootView. The first null ends the block, so
            // later views are not searched.
            id = R.id.cis_coordinate_turn;
            CommonItemSwitch cisCoordinateTurn = ViewBindings.findChildViewById(rootView, id);
            if (cisCoordinateTurn == null) {
                break missingId;
            }

            id = R.id.ll_gimbal_top;
            LinearLayout llGimbalTop = ViewBindings.findChildViewById(rootView, id);
            if (llGimbalTop == null) {
                break missingId;
            }

            id = R.id.view_ptz_automatic_calibration;
            CommonItemText viewPtzAutomaticCalibration = ViewBindings.findChildViewById(rootView, id);
            if (viewPtzAutomaticCalibration == null) {
                break missingId;
            }

            id = R.id.view_ptz_fine_adjustment;
            CommonItemText viewPtzFineAdjustment = ViewBindings.findChildViewById(rootView, id);
            if (viewPtzFineAdjustment == null) {
                break missingId;
            }

            // If only this seek view is absent, the four earlier lookups have passed and the
            // exception names view_ptz_maximum_pitch.
            id = R.id.view_ptz_maximum_pitch;
            CommonSuperSeekView viewPtzMaximumPitch = ViewBindings.findChildViewById(rootView, id);
            if (viewPtzMaximumPitch == null) {
                break missingId;
            }

            id = R.id.view_reset_ptz_parameters;
            CommonItemText viewResetPtzParameters = ViewBindings.findChildViewById(rootView, id);
            if (viewResetPtzParameters == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // NestedScrollView.
            return new SettingGimbalFragmentBinding((NestedScrollView) rootView, cisCoordinateTurn,
                    llGimbalTop, viewPtzAutomaticCalibration, viewPtzFineAdjustment, viewPtzMaximumPitch,
                    viewResetPtzParameters);
        }
        // Reached only by a break. The resource name is in package:type/entry form, for example
        // ending in id/view_reset_ptz_parameters if that last view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
