/*
 * Binds the album_decryption_progress_dialog layout, rooted in a RelativeLayout, to a ProgressBar
 * and a TextView. inflate builds the tree and hands it to bind, which checks both IDs in order and
 * throws a NullPointerException naming the first one absent.
 */
package com.ixteto.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.album.R;

public final class AlbumDecryptionProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbDialogProgress;

  @NonNull
  public final TextView tvCancel;

  private AlbumDecryptionProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbDialogProgress, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.pbDialogProgress = pbDialogProgress;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumDecryptionProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumDecryptionProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the attach request is honoured by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.album_decryption_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumDecryptionProgressDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a tree missing both views reports pb_dialog_progress.
      id = R.id.pb_dialog_progress;
      ProgressBar pbDialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDialogProgress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even if both
      // children were found.
      return new AlbumDecryptionProgressDialogBinding((RelativeLayout) rootView, pbDialogProgress,
          tvCancel);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
