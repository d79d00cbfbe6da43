/*
 * Binds a layout with an image view, a linear layout and a text view that inflate adds directly
 * into the given parent, which then serves as the root. inflate and bind run in sequence:
 * inflating attaches the children, and bind looks each one up by id under the parent. A binding is
 * returned only when all three are present.
 */
package com.ixteto.splitscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.splitscreen.R;

public final class CodecLayoutNormalSwitchScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSplitDown;

  @NonNull
  public final LinearLayout llSplitSwitch;

  @NonNull
  public final TextView tvSplitSwitch;

  private CodecLayoutNormalSwitchScreenBinding(@NonNull View rootView,
      @NonNull ImageView ivSplitDown, @NonNull LinearLayout llSplitSwitch,
      @NonNull TextView tvSplitSwitch) {
    this.rootView = rootView;
    this.ivSplitDown = ivSplitDown;
    this.llSplitSwitch = llSplitSwitch;
    this.tvSplitSwitch = tvSplitSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CodecLayoutNormalSwitchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the views already exist under parent by the
    // time bind searches it.
    inflater.inflate(R.layout.codec_layout_normal_switch_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static CodecLayoutNormalSwitchScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is overwritten before each one, so after a break it names
    // the failing view. Example: if iv_split_down and ll_split_switch are present but
    // tv_split_switch is absent, the thrown message carries the resource name of tv_split_switch.
    missingId: {
      id = R.id.iv_split_down;
      ImageView ivSplitDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSplitDown == null) {
        break missingId;
      }

      id = R.id.ll_split_switch;
      LinearLayout llSplitSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSplitSwitch == null) {
        break missingId;
      }

      id = R.id.tv_split_switch;
      TextView tvSplitSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitSwitch == null) {
        break missingId;
      }

      return new CodecLayoutNormalSwitchScreenBinding(rootView, ivSplitDown, llSplitSwitch,
          tvSplitSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
