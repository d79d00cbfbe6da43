/*
 * Binds the setting_fragment_plugins_config layout to a holder with its ConstraintLayout root and
 * one RecyclerView child. The inflate overloads create the view tree and delegate to bind, which
 * can also be called on an already inflated view. bind returns a binding only when the
 * RecyclerView is present and otherwise throws naming the absent id.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;

public final class SettingFragmentPluginsConfigBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerviewConfig;

    private SettingFragmentPluginsConfigBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull RecyclerView recyclerviewConfig) {
        this.rootView = rootView;
        this.recyclerviewConfig = recyclerviewConfig;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingFragmentPluginsConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingFragmentPluginsConfigBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the returned view is the layout's own root rather than
        // parent, which bind needs for its ConstraintLayout cast.
        View root = inflater.inflate(R.layout.setting_fragment_plugins_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingFragmentPluginsConfigBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.recyclerview_config;
            RecyclerView recyclerviewConfig = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewConfig == null) {
                break missingId;
            }

            return new SettingFragmentPluginsConfigBinding((ConstraintLayout) rootView,
                    recyclerviewConfig);
        }
        // getResourceName turns the numeric id into its package:type/entry form so the message is
        // readable. This line is reached only through a break, never after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
