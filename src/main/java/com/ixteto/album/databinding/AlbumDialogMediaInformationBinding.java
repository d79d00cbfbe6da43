/*
 * Wraps the album_dialog_media_information layout in a typed holder for a media-information
 * dialog. inflate builds the view tree from the layout resource and hands the root to bind. bind
 * looks up the four required children by ID and stores them next to the LinearLayout root. Callers
 * reach the title, confirm text, divider and info container through the public final fields, and
 * use getRoot to get the view to show. If any of the four IDs is absent, binding stops with a
 * NullPointerException that names that resource.
 */
package com.ixteto.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.album.R;

public final class AlbumDialogMediaInformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContainerInfo;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewDivider;

    private AlbumDialogMediaInformationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llContainerInfo, @NonNull TextView tvConfirm,
            @NonNull TextView tvTitle, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.llContainerInfo = llContainerInfo;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlbumDialogMediaInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlbumDialogMediaInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so parent only supplies layout params here.
        // The root is added by hand below, which means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.album_dialog_media_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlbumDialogMediaInformationBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id at the first view
        // not found. For example, if tv_confirm is absent, id equals R.id.tv_confirm and the
        // exception names it.
        missingId: {
            id = R.id.ll_container_info;
            LinearLayout llContainerInfo = ViewBindings.findChildViewById(rootView, id);
            if (llContainerInfo == null) {
                break missingId;
            }
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }
            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            return new AlbumDialogMediaInformationBinding((LinearLayout) rootView, llContainerInfo,
                    tvConfirm, tvTitle, viewDivider);
        }
        // getResourceName turns the numeric ID into its full package:type/name form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
