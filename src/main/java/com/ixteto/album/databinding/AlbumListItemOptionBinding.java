/*
 * Binds one option row from the album_list_item_option layout: a selected-state icon beside the
 * option text, inside a LinearLayout root. inflate creates the row and delegates to bind, which
 * finds the icon and then the text by ID before storing both with the root. If either is missing,
 * bind throws a NullPointerException naming the absent ID.
 */
package com.ixteto.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.album.R;

public final class AlbumListItemOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOptionTaskSelected;

  @NonNull
  public final TextView tvOptionTask;

  private AlbumListItemOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOptionTaskSelected, @NonNull TextView tvOptionTask) {
    this.rootView = rootView;
    this.ivOptionTaskSelected = ivOptionTaskSelected;
    this.tvOptionTask = tvOptionTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumListItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumListItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent triggers the addView below, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.album_list_item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumListItemOptionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search. If iv_option_task_selected is found but tv_option_task is
    // not, id ends as R.id.tv_option_task and the message names it.
    missingId: {
      id = R.id.iv_option_task_selected;
      ImageView ivOptionTaskSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionTaskSelected == null) {
        break missingId;
      }

      id = R.id.tv_option_task;
      TextView tvOptionTask = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTask == null) {
        break missingId;
      }

      // Reached only when both children exist. The root must be a LinearLayout for the cast to
      // succeed.
      return new AlbumListItemOptionBinding((LinearLayout) rootView, ivOptionTaskSelected,
          tvOptionTask);
    }
    // Turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
