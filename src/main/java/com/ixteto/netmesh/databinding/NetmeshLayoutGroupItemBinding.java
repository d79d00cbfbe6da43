/*
 * Binds netmesh_layout_group_item and exposes its root ConstraintLayout (again as bg), an icon, a
 * loading image with its own background view, and two text views. The inflate overloads build the
 * tree and defer to bind, which looks up the five children by id and fails on the first one
 * missing. bg is taken from the root, not looked up, so no id check applies to it, but the
 * layout's top element must be a ConstraintLayout.
 */
package com.ixteto.netmesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.netmesh.R;

public final class NetmeshLayoutGroupItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object that getRoot() returns. Changes made through bg, such as background or
     * padding, apply to the whole item.
     */
    @NonNull
    public final ConstraintLayout bg;

    @NonNull
    public final ImageView ivGroup;

    @NonNull
    public final AppCompatImageView ivLoading;

    /**
     * Declared as a plain View, so any view type at loading_bg satisfies the lookup.
     */
    @NonNull
    public final View loadingBg;

    @NonNull
    public final AppCompatTextView tvGroupDevice;

    @NonNull
    public final AppCompatTextView tvGroupName;

    private NetmeshLayoutGroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bg, @NonNull ImageView ivGroup, @NonNull AppCompatImageView ivLoading, @NonNull View loadingBg, @NonNull AppCompatTextView tvGroupDevice, @NonNull AppCompatTextView tvGroupName) {
        this.rootView = rootView;
        this.bg = bg;
        this.ivGroup = ivGroup;
        this.ivLoading = ivLoading;
        this.loadingBg = loadingBg;
        this.tvGroupDevice = tvGroupDevice;
        this.tvGroupName = tvGroupName;
    }

    @Override
	@NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NetmeshLayoutGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetmeshLayoutGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the root comes back and not the parent. addView then
        // attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.netmesh_layout_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetmeshLayoutGroupItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // 直接将 rootView 转换为 ConstraintLayout，因为 bg 就是根视图本身
            ConstraintLayout bg = (ConstraintLayout) rootView;

            // Children are checked in the order iv_group, iv_loading, loading_bg, tv_group_device,
            // tv_group_name. The first null stops the scan, so the error names only that one id.
            id = R.id.iv_group;
            ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
            if (ivGroup == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            AppCompatImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.loading_bg;
            View loadingBg = ViewBindings.findChildViewById(rootView, id);
            if (loadingBg == null) {
                break missingId;
            }

            id = R.id.tv_group_device;
            AppCompatTextView tvGroupDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupDevice == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            // This cast repeats the one used for bg, so the first two constructor arguments are
            // the same instance.
            return new NetmeshLayoutGroupItemBinding((ConstraintLayout) rootView, bg, ivGroup,
                    ivLoading, loadingBg, tvGroupDevice, tvGroupName);
        }
        // Reached only through a break, with id still holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
