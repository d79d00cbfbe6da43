/*
 * Binds netmesh_layout_group_video_item, a ConstraintLayout row that exposes ten typed children:
 * four icons, a LinearLayout container and five text views. inflate creates the tree detached and
 * attaches it only if asked, then bind resolves each child by id in declaration order. The first
 * missing child stops binding with a NullPointerException naming its id. Some text views are
 * AppCompatTextView and others plain TextView, so each declared type must match the layout element
 * or the assignment throws ClassCastException.
 */
package com.ixteto.netmesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.netmesh.R;

public final class NetmeshLayoutGroupVideoItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDeleteDrone;

    @NonNull
    public final ImageView ivMissionAircraftElectric;

    @NonNull
    public final ImageView ivMissionGps;

    @NonNull
    public final ImageView ivRemoteControlSignal;

    /**
     * Typed as LinearLayout, so callers can add or remove its children without casting.
     */
    @NonNull
    public final LinearLayout llLensContainer;

    @NonNull
    public final TextView tvAircraftElectric;

    @NonNull
    public final AppCompatTextView tvDroneName;

    @NonNull
    public final TextView tvDroneNum;

    @NonNull
    public final AppCompatTextView tvGpsCount;

    @NonNull
    public final AppCompatTextView tvGpsSignal;

    /**
     * Arguments follow the same order as the lookups in bind. Swapping two of the same type, such
     * as the four ImageViews, would compile but bind the wrong views.
     */
    private NetmeshLayoutGroupVideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDeleteDrone, @NonNull ImageView ivMissionAircraftElectric, @NonNull ImageView ivMissionGps, @NonNull ImageView ivRemoteControlSignal, @NonNull LinearLayout llLensContainer, @NonNull TextView tvAircraftElectric, @NonNull AppCompatTextView tvDroneName, @NonNull TextView tvDroneNum, @NonNull AppCompatTextView tvGpsCount, @NonNull AppCompatTextView tvGpsSignal) {
        this.rootView = rootView;
        this.ivDeleteDrone = ivDeleteDrone;
        this.ivMissionAircraftElectric = ivMissionAircraftElectric;
        this.ivMissionGps = ivMissionGps;
        this.ivRemoteControlSignal = ivRemoteControlSignal;
        this.llLensContainer = llLensContainer;
        this.tvAircraftElectric = tvAircraftElectric;
        this.tvDroneName = tvDroneName;
        this.tvDroneNum = tvDroneNum;
        this.tvGpsCount = tvGpsCount;
        this.tvGpsSignal = tvGpsSignal;
    }

    @Override
	@NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NetmeshLayoutGroupVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no parent layout params are applied at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetmeshLayoutGroupVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. Attachment happens through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.netmesh_layout_group_video_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetmeshLayoutGroupVideoItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Ten lookups run in the order written, and id tracks the current one. If only
        // tv_drone_num is missing, the first seven succeed and the message names tv_drone_num.
        missingId: {
            id = R.id.iv_delete_drone;
            ImageView ivDeleteDrone = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteDrone == null) {
                break missingId;
            }

            id = R.id.iv_mission_aircraft_electric;
            ImageView ivMissionAircraftElectric = ViewBindings.findChildViewById(rootView, id);
            if (ivMissionAircraftElectric == null) {
                break missingId;
            }

            id = R.id.iv_mission_gps;
            ImageView ivMissionGps = ViewBindings.findChildViewById(rootView, id);
            if (ivMissionGps == null) {
                break missingId;
            }

            id = R.id.iv_remote_control_signal;
            ImageView ivRemoteControlSignal = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoteControlSignal == null) {
                break missingId;
            }

            id = R.id.ll_lens_container;
            // Checked like the rest. If the layout uses another ViewGroup type at this id, the
            // failure is a cast error, not a missing-id error.
            LinearLayout llLensContainer = ViewBindings.findChildViewById(rootView, id);
            if (llLensContainer == null) {
                break missingId;
            }

            id = R.id.tv_aircraft_electric;
            TextView tvAircraftElectric = ViewBindings.findChildViewById(rootView, id);
            if (tvAircraftElectric == null) {
                break missingId;
            }

            id = R.id.tv_drone_name;
            AppCompatTextView tvDroneName = ViewBindings.findChildViewById(rootView, id);
            if (tvDroneName == null) {
                break missingId;
            }

            id = R.id.tv_drone_num;
            TextView tvDroneNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDroneNum == null) {
                break missingId;
            }

            id = R.id.tv_gps_count;
            AppCompatTextView tvGpsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGpsCount == null) {
                break missingId;
            }

            id = R.id.tv_gps_signal;
            AppCompatTextView tvGpsSignal = ViewBindings.findChildViewById(rootView, id);
            if (tvGpsSignal == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout as the layout's top element.
            return new NetmeshLayoutGroupVideoItemBinding((ConstraintLayout) rootView,
                    ivDeleteDrone, ivMissionAircraftElectric, ivMissionGps, ivRemoteControlSignal,
                    llLensContainer, tvAircraftElectric, tvDroneName, tvDroneNum, tvGpsCount,
                    tvGpsSignal);
        }
        // Reached only through a break, with id set to the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
