/*
 * Wraps the item layout netmesh_layout_group_formation_item so callers get its root
 * ConstraintLayout and three child views as typed fields instead of repeated lookups. Both inflate
 * overloads create the view tree and pass it to bind. bind finds each child by id in a fixed order
 * and builds the holder only when all three exist. A missing child ends binding with a
 * NullPointerException that names the first absent id. Fields are final and are set once in the
 * private constructor.
 */
package com.ixteto.netmesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.netmesh.R;

public final class NetmeshLayoutGroupFormationItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGroupFormation;

    @NonNull
    public final ImageView ivGroupFormationSetting;

    @NonNull
    public final TextView tvGroupTitle;

    private NetmeshLayoutGroupFormationItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGroupFormation, @NonNull ImageView ivGroupFormationSetting, @NonNull TextView tvGroupTitle) {
        this.rootView = rootView;
        this.ivGroupFormation = ivGroupFormation;
        this.ivGroupFormationSetting = ivGroupFormationSetting;
        this.tvGroupTitle = tvGroupTitle;
    }

    @Override
	@NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NetmeshLayoutGroupFormationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied until the caller adds
        // the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetmeshLayoutGroupFormationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches afterwards, so the returned root is the
        // item view itself and not the parent. parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.netmesh_layout_group_formation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetmeshLayoutGroupFormationItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in the order iv_group_formation, iv_group_formation_setting, tv_group_title,
        // and id holds the current one. If the setting icon is missing, the exception names
        // iv_group_formation_setting even when the title is also absent.
        missingId: {
            id = R.id.iv_group_formation;
            ImageView ivGroupFormation = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupFormation == null) {
                break missingId;
            }

            id = R.id.iv_group_formation_setting;
            ImageView ivGroupFormationSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupFormationSetting == null) {
                break missingId;
            }

            id = R.id.tv_group_title;
            TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupTitle == null) {
                break missingId;
            }

            // The layout's top element must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new NetmeshLayoutGroupFormationItemBinding((ConstraintLayout) rootView, ivGroupFormation,
                    ivGroupFormationSetting, tvGroupTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
