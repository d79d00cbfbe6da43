/*
 * Holds typed references to the dialog_upload_ai_mode layout: its CardView root, a progress
 * indicator and five text views. Callers get an instance from either inflate overload, which
 * inflates the layout and passes its top view to bind, or by calling bind directly on an existing
 * tree. bind fetches each child by id in a fixed order and throws on the first one absent, so all
 * six public fields are non-null once an instance exists.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class DialogUploadAiModeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  private DialogUploadAiModeBinding(@NonNull CardView rootView,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView tvCancel,
      @NonNull TextView tvName, @NonNull TextView tvProgress, @NonNull TextView tvSpeed,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadAiModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadAiModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_upload_ai_mode, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, since addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadAiModeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.progressBar;
      // findChildViewById searches only below rootView, not rootView itself, so an id set on the
      // card root would not match here.
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the tree's top view is not a CardView, for
      // example when bind is handed a child instead of the layout root.
      return new DialogUploadAiModeBinding((CardView) rootView, progressBar, tvCancel, tvName,
          tvProgress, tvSpeed, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the first failing lookup decides the name, so with tv_name and
    // tv_title both absent the message names tv_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
