/*
 * Binds the setting_fragment_japan_rid layout to a typed holder that exposes its MyWebView child
 * and its ConstraintLayout root. Both inflate overloads funnel into bind. bind looks up the web
 * view by id and either builds the binding or throws an exception naming the missing id's
 * resource.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.web.MyWebView;
import com.ixteto.setting.R;

public final class SettingFragmentJapanRidBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MyWebView webJapanRid;

    private SettingFragmentJapanRidBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull MyWebView webJapanRid) {
        this.rootView = rootView;
        this.webJapanRid = webJapanRid;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingFragmentJapanRidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingFragmentJapanRidBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams for root. attachToRoot
        // is false and any attaching happens below, so a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.setting_fragment_japan_rid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingFragmentJapanRidBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before the lookup so that, after a break, the error path below reports
            // this exact resource.
            id = R.id.web_japan_rid;
            MyWebView webJapanRid = ViewBindings.findChildViewById(rootView, id);
            if (webJapanRid == null) {
                break missingId;
            }

            return new SettingFragmentJapanRidBinding((ConstraintLayout) rootView, webJapanRid);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
