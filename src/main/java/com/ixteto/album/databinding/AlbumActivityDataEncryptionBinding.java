/*
 * Binds the album_activity_data_encryption layout, whose root is a NestedScrollView, to three
 * final fields: an image view, a CommonItemSwitch and a text view. inflate creates the tree and
 * delegates to bind, which resolves each view by ID and throws before constructing the instance if
 * any is absent.
 */
package com.ixteto.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.album.R;
import com.ixteto.common.widget.CommonItemSwitch;

public final class AlbumActivityDataEncryptionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CommonItemSwitch securityCodeSwitch;

  @NonNull
  public final TextView tvTitle;

  private AlbumActivityDataEncryptionBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivBack, @NonNull CommonItemSwitch securityCodeSwitch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.securityCodeSwitch = securityCodeSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumActivityDataEncryptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumActivityDataEncryptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this step; attaching happens
    // separately below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.album_activity_data_encryption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumActivityDataEncryptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first missing ID wins, so if both iv_back and
      // tv_title are absent the message names iv_back.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.security_code_switch;
      CommonItemSwitch securityCodeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new AlbumActivityDataEncryptionBinding((NestedScrollView) rootView, ivBack,
          securityCodeSwitch, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
