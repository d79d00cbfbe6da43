/*
 * Holds the inflated netmesh_layout_group_formation_view layout: its ConstraintLayout root and the
 * RecyclerView rv_group_formation. Inflation always creates the tree detached and then adds the
 * root to the parent only if asked. bind then checks for the single required child. If the
 * RecyclerView is absent, binding fails with a NullPointerException carrying the id's resource
 * name.
 */
package com.ixteto.netmesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.netmesh.R;

public final class NetmeshLayoutGroupFormationViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Non-null once constructed, because bind refuses to build the holder without it.
     */
    @NonNull
    public final RecyclerView rvGroupFormation;

    private NetmeshLayoutGroupFormationViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvGroupFormation) {
        this.rootView = rootView;
        this.rvGroupFormation = rvGroupFormation;
    }

    @Override
	@NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NetmeshLayoutGroupFormationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetmeshLayoutGroupFormationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params here. When attachToParent is true, addView needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.netmesh_layout_group_formation_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetmeshLayoutGroupFormationViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // With one required child the labelled block has a single exit, which leaves id set to
        // rv_group_formation for the error path.
        missingId: {
            id = R.id.rv_group_formation;
            RecyclerView rvGroupFormation = ViewBindings.findChildViewById(rootView, id);
            if (rvGroupFormation == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout.
            return new NetmeshLayoutGroupFormationViewBinding((ConstraintLayout) rootView,
                    rvGroupFormation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
