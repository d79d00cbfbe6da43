/*
 * Binds netmesh_layout_group_setting_item, a layout whose root is a single TextView, so there are
 * no child lookups. bind casts the root and stores it both as the root and as tvGroupSetting, so
 * the two fields point at one view. A root of any other type fails with ClassCastException.
 */
package com.ixteto.netmesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixteto.netmesh.R;

public final class NetmeshLayoutGroupSettingItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvGroupSetting;

    private NetmeshLayoutGroupSettingItemBinding(@NonNull TextView rootView, @NonNull TextView tvGroupSetting) {
        this.rootView = rootView;
        this.tvGroupSetting = tvGroupSetting;
    }

    @Override
	@NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static NetmeshLayoutGroupSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetmeshLayoutGroupSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.netmesh_layout_group_setting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetmeshLayoutGroupSettingItemBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException labelled rootView up front. Without it,
        // casting null would succeed and the failure would only appear later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView tvGroupSetting = (TextView) rootView;
        // The same instance is passed twice, so getRoot() and tvGroupSetting are interchangeable.
        return new NetmeshLayoutGroupSettingItemBinding(tvGroupSetting, tvGroupSetting);
    }
}
