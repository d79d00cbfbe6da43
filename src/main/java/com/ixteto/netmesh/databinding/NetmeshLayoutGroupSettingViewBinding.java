/*
 * Binds netmesh_layout_group_setting_view by inflating its contents straight into a
 * caller-supplied parent, so the binding's root is that parent rather than a new view. After
 * inflation, bind searches under the parent for rv_group_setting. If it is absent, bind throws a
 * NullPointerException naming the id. There is no detached inflate overload, so a parent is always
 * required.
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

public final class NetmeshLayoutGroupSettingViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView rvGroupSetting;

    private NetmeshLayoutGroupSettingViewBinding(@NonNull View rootView, @NonNull RecyclerView rvGroupSetting) {
        this.rootView = rootView;
        this.rvGroupSetting = rvGroupSetting;
    }

    @Override
	@NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NetmeshLayoutGroupSettingViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent and returns the parent. The return value is
        // ignored and the parent itself is bound.
        inflater.inflate(R.layout.netmesh_layout_group_setting_view, parent);
        return bind(parent);
    }

    @NonNull
    public static NetmeshLayoutGroupSettingViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.rv_group_setting;
            // No cast is applied to rootView, so any ancestor that contains rv_group_setting can
            // be bound.
            RecyclerView rvGroupSetting = ViewBindings.findChildViewById(rootView, id);
            if (rvGroupSetting == null) {
                break missingId;
            }

            return new NetmeshLayoutGroupSettingViewBinding(rootView, rvGroupSetting);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
