/*
 * Binds the views of one setting_ai_model_item row to typed fields. inflate creates the row and
 * passes it to bind, which checks each required child and builds the object only when all are
 * present. The root RelativeLayout is exposed twice, as getRoot and as rlContainer. Each instance
 * refers to exactly one row's views and shares nothing with other rows.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;

/**
 * All fields are final and set once. Because bind rejects any missing child, no field is ever
 * null.
 */
public final class SettingAiModelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivStateUploaded;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final ProgressBar progress;

  /**
   * Refers to the same object as rootView, so getRoot() == rlContainer holds for every instance.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final TextView tvIsBest;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final View vBottomLine;

  private SettingAiModelItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivState, @NonNull ImageView ivStateUploaded,
      @NonNull LinearLayout llState, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlState,
      @NonNull TextView tvIsBest, @NonNull TextView tvProgress, @NonNull TextView tvTitleName,
      @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivState = ivState;
    this.ivStateUploaded = ivStateUploaded;
    this.llState = llState;
    this.progress = progress;
    this.rlContainer = rlContainer;
    this.rlState = rlState;
    this.tvIsBest = tvIsBest;
    this.tvProgress = tvProgress;
    this.tvTitleName = tvTitleName;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingAiModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAiModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false for attaching; when attachToParent is true, the row is added by
    // hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.setting_ai_model_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a row already added to parent by the previous line stays attached.
    return bind(root);
  }

  @NonNull
  public static SettingAiModelItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On a break, id names the child that was not found, in the order the lookups run.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_state_uploaded;
      ImageView ivStateUploaded = ViewBindings.findChildViewById(rootView, id);
      if (ivStateUploaded == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // rl_container is the ID of the layout root itself, so it is taken by casting rootView
      // instead of searching. findChildViewById searches only below the root and would not find
      // it. The cast also fails early with a ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rl_state;
      RelativeLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.tv_is_best;
      TextView tvIsBest = ViewBindings.findChildViewById(rootView, id);
      if (tvIsBest == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; this repeats the earlier cast on the
      // same object.
      return new SettingAiModelItemBinding((RelativeLayout) rootView, ivDelete, ivState,
          ivStateUploaded, llState, progress, rlContainer, rlState, tvIsBest, tvProgress,
          tvTitleName, vBottomLine);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
