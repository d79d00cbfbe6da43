/*
 * Binds a dialog layout under a CardView root: a title, content text, confirm and cancel texts,
 * and an agreement row that holds an image. Both inflate overloads delegate to bind. bind finds
 * the six children in order and builds the binding, or throws an exception naming the first
 * missing id. The binding only holds view references, and this code sets no click handling and no
 * agreement state.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

public final class CommonLayoutDisclaimerDialogBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIAgree;

  @NonNull
  public final RelativeLayout rlIAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found every child, which backs the NonNull
   * fields.
   */
  private CommonLayoutDisclaimerDialogBinding(@NonNull CardView rootView,
      @NonNull ImageView ivIAgree, @NonNull RelativeLayout rlIAgree, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIAgree = ivIAgree;
    this.rlIAgree = rlIAgree;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutDisclaimerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutDisclaimerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root that suit the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.common_layout_disclaimer_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutDisclaimerDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    // The order of lookups decides which id is reported when several views are missing: the first
    // in this sequence wins.
    missingId: {
      id = R.id.iv_i_agree;
      ImageView ivIAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivIAgree == null) {
        break missingId;
      }

      id = R.id.rl_i_agree;
      RelativeLayout rlIAgree = ViewBindings.findChildViewById(rootView, id);
      if (rlIAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to CardView, so binding a view of another type throws ClassCastException.
      return new CommonLayoutDisclaimerDialogBinding((CardView) rootView, ivIAgree, rlIAgree,
          tvCancel, tvConfirm, tvContent, tvTitle);
    }
    // For example, if tv_confirm is missing, id holds R.id.tv_confirm, tv_content and tv_title are
    // never searched, and the message names tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
