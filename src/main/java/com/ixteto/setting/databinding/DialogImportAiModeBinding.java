/*
 * View binding for the dialog_import_ai_mode layout, whose root is a CardView holding five text
 * views. inflate builds the tree and bind resolves each view by ID. bind returns the binding only
 * when all five views exist and otherwise throws with the name of the first missing one.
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

@SuppressWarnings("all")
public final class DialogImportAiModeBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's root element to be a CardView; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJumpToImport;

  @NonNull
  public final TextView tvPlayTitle;

  @NonNull
  public final TextView tvReplace;

  private DialogImportAiModeBinding(@NonNull CardView rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvJumpToImport, @NonNull TextView tvPlayTitle,
      @NonNull TextView tvReplace) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvJumpToImport = tvJumpToImport;
    this.tvPlayTitle = tvPlayTitle;
    this.tvReplace = tvReplace;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportAiModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportAiModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated CardView as the returned root even when a parent is given,
    // since bind needs that root; attaching is then done with addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_import_ai_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImportAiModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order tv_cancel, tv_content, tv_jump_to_import, tv_play_title,
    // tv_replace; id is updated before each one, so the first null lookup leaves its ID behind.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_jump_to_import;
      TextView tvJumpToImport = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpToImport == null) {
        break missingId;
      }

      id = R.id.tv_play_title;
      TextView tvPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTitle == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      return new DialogImportAiModeBinding((CardView) rootView, tvCancel, tvContent, tvJumpToImport,
          tvPlayTitle, tvReplace);
    }
    // Reached only through a break; turns the stored ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
