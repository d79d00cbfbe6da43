/*
 * Binds the setting_fragment_payload layout, whose root is a NestedScrollView, to a holder
 * exposing a CommonItemSwitch and a RecyclerView. Either inflate overload creates the view tree
 * and hands it to bind, which resolves both children by id in a fixed order. The instance is built
 * only when every lookup succeeds; otherwise an exception names the first id that was not found.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.CommonItemSwitch;
import com.ixteto.setting.R;

public final class SettingFragmentPayloadBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final CommonItemSwitch cisPluginInfoTurn;

    @NonNull
    public final RecyclerView recyclerviewPlugins;

    private SettingFragmentPayloadBinding(@NonNull NestedScrollView rootView,
                                          @NonNull CommonItemSwitch cisPluginInfoTurn,
                                          @NonNull RecyclerView recyclerviewPlugins) {
        this.rootView = rootView;
        this.cisPluginInfoTurn = cisPluginInfoTurn;
        this.recyclerviewPlugins = recyclerviewPlugins;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingFragmentPayloadBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no LayoutParams from a parent and is not
        // attached anywhere, so the caller must add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingFragmentPayloadBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.setting_fragment_payload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingFragmentPayloadBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.cis_plugin_info_turn;
            CommonItemSwitch cisPluginInfoTurn = ViewBindings.findChildViewById(rootView, id);
            if (cisPluginInfoTurn == null) {
                break missingId;
            }

            // Reaching here means the switch was found. If the RecyclerView is missing, id now
            // holds recyclerview_plugins and the message ends in id/recyclerview_plugins.
            id = R.id.recyclerview_plugins;
            RecyclerView recyclerviewPlugins = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewPlugins == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a NestedScrollView; any other root type fails
            // here with a ClassCastException rather than the missing-view exception.
            return new SettingFragmentPayloadBinding((NestedScrollView) rootView,
                    cisPluginInfoTurn, recyclerviewPlugins);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
