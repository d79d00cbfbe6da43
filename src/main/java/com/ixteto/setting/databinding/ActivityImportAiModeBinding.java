/*
 * View binding for the activity_import_ai_mode layout, holding the root LinearLayout and eleven
 * typed child views. The inflate overloads create the tree and pass it to bind. bind resolves each
 * child by ID in a fixed order and either builds the binding or throws an exception that names the
 * first ID it could not find.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;

@SuppressWarnings("all")
public final class ActivityImportAiModeBinding implements ViewBinding {
  /**
   * Top view of the layout; the cast in bind means the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rlChooseFile;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlItemContent;

  @NonNull
  public final TextView tvChooseAll;

  @NonNull
  public final TextView tvImportOfflineMode;

  @NonNull
  public final TextView tvNoImportTips;

  @NonNull
  public final TextView tvSourcePath;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all eleven views present.
   */
  private ActivityImportAiModeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivNoData, @NonNull RecyclerView rlChooseFile,
      @NonNull RelativeLayout rlEmpty, @NonNull RelativeLayout rlItemContent,
      @NonNull TextView tvChooseAll, @NonNull TextView tvImportOfflineMode,
      @NonNull TextView tvNoImportTips, @NonNull TextView tvSourcePath, @NonNull TextView tvState,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.rlChooseFile = rlChooseFile;
    this.rlEmpty = rlEmpty;
    this.rlItemContent = rlItemContent;
    this.tvChooseAll = tvChooseAll;
    this.tvImportOfflineMode = tvImportOfflineMode;
    this.tvNoImportTips = tvNoImportTips;
    this.tvSourcePath = tvSourcePath;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportAiModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then takes no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportAiModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself rather than the parent, which
    // bind needs; attaching is then done with addView, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_import_ai_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportAiModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves exactly the ID
    // whose view was null.
    missingId: {
      id = R.id.iv_back;
      // Lookups run in this order, so if several views are missing, only the first one, counting
      // from iv_back, is reported.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rl_choose_file;
      RecyclerView rlChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseFile == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_item_content;
      RelativeLayout rlItemContent = ViewBindings.findChildViewById(rootView, id);
      if (rlItemContent == null) {
        break missingId;
      }

      id = R.id.tv_choose_all;
      TextView tvChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAll == null) {
        break missingId;
      }

      id = R.id.tv_import_offline_mode;
      TextView tvImportOfflineMode = ViewBindings.findChildViewById(rootView, id);
      if (tvImportOfflineMode == null) {
        break missingId;
      }

      id = R.id.tv_no_import_tips;
      TextView tvNoImportTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoImportTips == null) {
        break missingId;
      }

      id = R.id.tv_source_path;
      TextView tvSourcePath = ViewBindings.findChildViewById(rootView, id);
      if (tvSourcePath == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have found a view.
      return new ActivityImportAiModeBinding((LinearLayout) rootView, ivBack, ivNoData, rlChooseFile,
          rlEmpty, rlItemContent, tvChooseAll, tvImportOfflineMode, tvNoImportTips, tvSourcePath,
          tvState, tvTitle);
    }
    // getResourceName turns the int ID into a readable name, in the form package:id/name, for the
    // exception text; the exception is a NullPointerException, matching the null lookup that
    // caused it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
