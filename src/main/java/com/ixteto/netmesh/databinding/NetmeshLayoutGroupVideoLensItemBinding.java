/*
 * Binds netmesh_layout_group_video_lens_item, whose whole layout is one TextView reachable only
 * through getRoot(). bind checks the argument for null, casts it to TextView and wraps it. A root
 * of another type throws ClassCastException. No child ids are looked up, so binding cannot fail
 * for a missing view.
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

public final class NetmeshLayoutGroupVideoLensItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private NetmeshLayoutGroupVideoLensItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
	@NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static NetmeshLayoutGroupVideoLensItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetmeshLayoutGroupVideoLensItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then attached only if asked. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.netmesh_layout_group_video_lens_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetmeshLayoutGroupVideoLensItemBinding bind(@NonNull View rootView) {
        // Rejects null before the cast, since casting null would succeed and pass a null root into
        // the holder.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView textView = (TextView) rootView;
        return new NetmeshLayoutGroupVideoLensItemBinding(textView);
    }
}
