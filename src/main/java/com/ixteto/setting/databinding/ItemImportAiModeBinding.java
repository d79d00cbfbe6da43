/*
 * Binds one row of the item_import_ai_mode layout, built from a RelativeLayout root holding two
 * images, a file-name text view and a bottom divider view. The inflate overloads produce the tree
 * and bind collects the children, and bind also accepts a row view already inflated. Unlike the
 * other fields, the container field is the root itself rather than a child found by id.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;

public final class ItemImportAiModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivFileType;

  /**
   * Refers to the same object as rootView, so changes made through rlContainer and through
   * getRoot() affect one view.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvFileName;

  /**
   * Typed as plain View because only its id is required; any view class carrying v_bottom_line is
   * accepted.
   */
  @NonNull
  public final View vBottomLine;

  private ItemImportAiModeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoose,
      @NonNull ImageView ivFileType, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvFileName, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivFileType = ivFileType;
    this.rlContainer = rlContainer;
    this.tvFileName = tvFileName;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportAiModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportAiModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_import_ai_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportAiModeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_file_type;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      // There is no id lookup here because findChildViewById checks only the descendants of
      // rootView, never rootView itself. The cast throws ClassCastException if the row's top view
      // is not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlContainer.
      return new ItemImportAiModeBinding((RelativeLayout) rootView, ivChoose, ivFileType,
          rlContainer, tvFileName, vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
