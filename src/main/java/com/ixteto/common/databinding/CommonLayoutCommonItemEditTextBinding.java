/*
 * Binds an edit-text item whose views are inflated straight into the caller's container instead of
 * under a root of their own. The views are a title, a subtitle, an explain icon, a value field, a
 * bottom line and a constraint barrier. The only inflate entry adds the layout's content to parent
 * and then binds parent itself, so getRoot returns that container. bind finds the six children by
 * id in order and throws, naming the first one that is absent.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

public final class CommonLayoutCommonItemEditTextBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the caller supplied, not a type fixed by
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vBottomLine;

  private CommonLayoutCommonItemEditTextBinding(@NonNull View rootView,
      @NonNull Barrier barrierBottom, @NonNull EditText etValue, @NonNull ImageView ivExplain,
      @NonNull TextView tvSubTitle, @NonNull AppCompatTextView tvTitle, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.etValue = etValue;
    this.ivExplain = ivExplain;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutCommonItemEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation does not stop a null at run time. This check throws with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. Its return value is not used,
    // because binding searches parent directly.
    inflater.inflate(R.layout.common_layout_common_item_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonLayoutCommonItemEditTextBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The barrier is looked up like any other view, so the layout must give it this id, or bind
      // fails on it first.
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.iv_explain;
      ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // No cast is applied here, so any View can serve as the root, unlike the other bindings'
      // typed roots.
      return new CommonLayoutCommonItemEditTextBinding(rootView, barrierBottom, etValue, ivExplain,
          tvSubTitle, tvTitle, vBottomLine);
    }
    // For example, if et_value and the views before it are found but iv_explain is missing, the
    // message names iv_explain and the last three lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
