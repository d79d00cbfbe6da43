/*
 * Inflates or wraps the do-not-agree dialog layout, whose RelativeLayout root must contain a
 * TextView with ID agree, and exposes that TextView as a final field. Both inflate paths end in
 * bind, which checks for the view and builds the binding.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

public final class CommonDoNotAgreeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agree;

  private CommonDoNotAgreeDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView agree) {
    this.rootView = rootView;
    this.agree = agree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDoNotAgreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDoNotAgreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call; the optional addView below is the only place the root joins
    // parent, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.common_do_not_agree_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDoNotAgreeDialogBinding bind(@NonNull View rootView) {
    int id;
    // With one required view the labeled block has a single early exit: a null agree view jumps to
    // the error below.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      return new CommonDoNotAgreeDialogBinding((RelativeLayout) rootView, agree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
