/*
 * Binds netmesh_layout_member_item and exposes its ConstraintLayout root (also as bg), a nested
 * bottom ConstraintLayout, three text views, a ShapeableImageView, a plain ImageView and a
 * DroneWhitBatteryView. Inflation creates the tree detached and attaches it only if asked. bind
 * takes bg from the root, then resolves seven children by id in a fixed order. The first absent
 * child raises a NullPointerException naming its id, and a root or child of the wrong type raises
 * ClassCastException.
 */
package com.ixteto.netmesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.netmesh.R;
import com.ixteto.netmesh.meshDeviceList.view.DroneWhitBatteryView;
import com.google.android.material.imageview.ShapeableImageView;

public final class NetmeshLayoutMemberItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same instance as rootView, so either reference reaches the whole item.
     */
    @NonNull
    public final ConstraintLayout bg;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final AppCompatTextView centerIcon;

    @NonNull
    public final AppCompatTextView deviceName;

    @NonNull
    public final AppCompatTextView functionEntry;

    @NonNull
    public final ShapeableImageView remote;

    @NonNull
    public final ImageView remoteLogo;

    /**
     * Declared as the custom DroneWhitBatteryView, so the element with id type must be that class
     * or a subclass.
     */
    @NonNull
    public final DroneWhitBatteryView type;

    /**
     * Parameter order must match the call in bind. bg and bottomLayout share a type, as do the
     * three text views, so a swap would compile silently.
     */
    private NetmeshLayoutMemberItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bg, @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatTextView centerIcon, @NonNull AppCompatTextView deviceName, @NonNull AppCompatTextView functionEntry, @NonNull ShapeableImageView remote, @NonNull ImageView remoteLogo, @NonNull DroneWhitBatteryView type) {
        this.rootView = rootView;
        this.bg = bg;
        this.bottomLayout = bottomLayout;
        this.centerIcon = centerIcon;
        this.deviceName = deviceName;
        this.functionEntry = functionEntry;
        this.remote = remote;
        this.remoteLogo = remoteLogo;
        this.type = type;
    }

    @Override
	@NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NetmeshLayoutMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetmeshLayoutMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the item root is returned. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.netmesh_layout_member_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetmeshLayoutMemberItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Since rootView is the ConstraintLayout itself, use it directly
            ConstraintLayout bg = (ConstraintLayout) rootView;

            // Lookup order is bottom_layout, center_icon, device_name, function_entry, remote,
            // remote_logo, type. If remote and type are both missing, the message names remote.
            id = R.id.bottom_layout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.center_icon;
            AppCompatTextView centerIcon = ViewBindings.findChildViewById(rootView, id);
            if (centerIcon == null) {
                break missingId;
            }

            id = R.id.device_name;
            AppCompatTextView deviceName = ViewBindings.findChildViewById(rootView, id);
            if (deviceName == null) {
                break missingId;
            }

            id = R.id.function_entry;
            AppCompatTextView functionEntry = ViewBindings.findChildViewById(rootView, id);
            if (functionEntry == null) {
                break missingId;
            }

            id = R.id.remote;
            ShapeableImageView remote = ViewBindings.findChildViewById(rootView, id);
            if (remote == null) {
                break missingId;
            }

            id = R.id.remote_logo;
            ImageView remoteLogo = ViewBindings.findChildViewById(rootView, id);
            if (remoteLogo == null) {
                break missingId;
            }

            id = R.id.type;
            DroneWhitBatteryView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            // The root is cast again here, so the first two constructor arguments are the same
            // object.
            return new NetmeshLayoutMemberItemBinding((ConstraintLayout) rootView, bg, bottomLayout,
                    centerIcon, deviceName, functionEntry, remote, remoteLogo, type);
        }
        // Reached only through a break, with id still holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
