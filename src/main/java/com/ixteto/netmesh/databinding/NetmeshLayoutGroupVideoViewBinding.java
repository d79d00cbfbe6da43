/*
 * Binds netmesh_layout_group_video_view by inflating it directly into the caller's parent, so
 * getRoot() returns that parent. bind then requires a RecyclerView with id rv_group_setting
 * somewhere under the given root. The settings-view binding uses the same R.id.rv_group_setting
 * constant, so both layouts resolve to one resource id.
 */
package com.ixteto.netmesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.netmesh.R;

public final class NetmeshLayoutGroupVideoViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Non-null once constructed, since bind throws before construction otherwise.
     */
    @NonNull
    public final RecyclerView rvGroupSetting;

    private NetmeshLayoutGroupVideoViewBinding(@NonNull View rootView, @NonNull RecyclerView rvGroupSetting) {
        this.rootView = rootView;
        this.rvGroupSetting = rvGroupSetting;
    }

    @Override
	@NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NetmeshLayoutGroupVideoViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The parent returned by inflate is discarded and the parent argument itself becomes the
        // root that is searched.
        inflater.inflate(R.layout.netmesh_layout_group_video_view, parent);
        return bind(parent);
    }

    @NonNull
    public static NetmeshLayoutGroupVideoViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.rv_group_setting;
            RecyclerView rvGroupSetting = ViewBindings.findChildViewById(rootView, id);
            if (rvGroupSetting == null) {
                break missingId;
            }

            // The root is stored without a cast, so any View containing the RecyclerView is
            // accepted.
            return new NetmeshLayoutGroupVideoViewBinding(rootView, rvGroupSetting);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
