/*
 * View binding for the activity_file_selector layout: it holds typed references to the root
 * LinearLayout and fourteen child views, so callers avoid repeated lookups. Both inflate overloads
 * build the view tree and hand it to bind. bind looks up every required child by ID and either
 * returns a fully populated binding or throws an exception that names the first missing view. The
 * fields are final and set once, so a binding stays tied to the one tree it was created from.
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
public final class ActivityFileSelectorBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView importFile;

  @NonNull
  public final TextView importFileWithHint;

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
  public final TextView tipTextView;

  @NonNull
  public final TextView tvChooseAll;

  @NonNull
  public final TextView tvNoImportTips;

  @NonNull
  public final TextView tvSourcePath;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityFileSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView importFile,
      @NonNull TextView importFileWithHint, @NonNull ImageView ivBack, @NonNull ImageView ivNoData,
      @NonNull RecyclerView rlChooseFile, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlItemContent, @NonNull TextView tipTextView,
      @NonNull TextView tvChooseAll, @NonNull TextView tvNoImportTips,
      @NonNull TextView tvSourcePath, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.importFile = importFile;
    this.importFileWithHint = importFileWithHint;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.rlChooseFile = rlChooseFile;
    this.rlEmpty = rlEmpty;
    this.rlItemContent = rlItemContent;
    this.tipTextView = tipTextView;
    this.tvChooseAll = tvChooseAll;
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
  public static ActivityFileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params are made for it, but attaching is done
    // separately with addView; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_file_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labeled block stands in for one null check and throw per view: id always holds the ID
    // being looked up, so breaking out leaves the missing view's ID for the error message.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById searches the root's descendants; lookups run in field order, so when
      // several views are missing, the first one in this order is reported.
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.import_file;
      TextView importFile = ViewBindings.findChildViewById(rootView, id);
      if (importFile == null) {
        break missingId;
      }

      id = R.id.import_file_with_hint;
      TextView importFileWithHint = ViewBindings.findChildViewById(rootView, id);
      if (importFileWithHint == null) {
        break missingId;
      }

      id = R.id.iv_back;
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

      id = R.id.tip_text_view;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      id = R.id.tv_choose_all;
      TextView tvChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAll == null) {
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

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityFileSelectorBinding((LinearLayout) rootView, bottomLayout, importFile,
          importFileWithHint, ivBack, ivNoData, rlChooseFile, rlEmpty, rlItemContent, tipTextView,
          tvChooseAll, tvNoImportTips, tvSourcePath, tvState, tvTitle);
    }
    // Turns the numeric ID into its resource name, in the form package:id/name, so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
