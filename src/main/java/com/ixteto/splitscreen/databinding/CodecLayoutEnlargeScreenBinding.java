/*
 * Gives typed access to an image view and a linear layout that inflate places straight into a
 * caller-supplied parent, so the parent itself is the binding's root. inflate fills the parent and
 * passes it to bind. bind can also be called on its own for a view that already holds these
 * children. It either returns a binding holding both views or throws, naming the first id it could
 * not find.
 */
package com.ixteto.splitscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.splitscreen.R;

public final class CodecLayoutEnlargeScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSplitEnlarge;

  @NonNull
  public final LinearLayout llSplitEnlarge;

  private CodecLayoutEnlargeScreenBinding(@NonNull View rootView, @NonNull ImageView ivSplitEnlarge,
      @NonNull LinearLayout llSplitEnlarge) {
    this.rootView = rootView;
    this.ivSplitEnlarge = ivSplitEnlarge;
    this.llSplitEnlarge = llSplitEnlarge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CodecLayoutEnlargeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked first because it is both the attach target and the root handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind can find them by
    // searching under parent.
    inflater.inflate(R.layout.codec_layout_enlarge_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static CodecLayoutEnlargeScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared error path with id still set to the id just tried,
    // so the message names the first view that is missing.
    missingId: {
      id = R.id.iv_split_enlarge;
      ImageView ivSplitEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (ivSplitEnlarge == null) {
        break missingId;
      }

      id = R.id.ll_split_enlarge;
      LinearLayout llSplitEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (llSplitEnlarge == null) {
        break missingId;
      }

      return new CodecLayoutEnlargeScreenBinding(rootView, ivSplitEnlarge, llSplitEnlarge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
