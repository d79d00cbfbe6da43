/*
 * Holds direct references to the views of the setting_controller_custom_key_fragment layout, so
 * callers can reach an image, a linear container, two text views and two CommonSpinnerView widgets
 * without repeated lookups. Callers get an instance through inflate, which inflates the layout and
 * hands the root to bind, or through bind on a view that is already inflated. bind finds every
 * required child or throws, and the private constructor stores what it found.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.spinnerview.CommonSpinnerView;
import com.ixteto.setting.R;

/**
 * Setting Controller Custom Key Fragment Binding
 *
 */
public final class SettingControllerCustomKeyFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the passed view to ConstraintLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivKeyDefine;

  @NonNull
  public final LinearLayout llCustomRight;

  @NonNull
  public final TextView tvCustomLeft;

  @NonNull
  public final TextView tvKeyDefine;

  @NonNull
  public final CommonSpinnerView tvSelectC1Spinner;

  @NonNull
  public final CommonSpinnerView tvSelectC2Spinner;

  /**
   * Only bind calls this, so each field is set once, to a view that bind has already found to be
   * non-null.
   */
  private SettingControllerCustomKeyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivKeyDefine, @NonNull LinearLayout llCustomRight,
      @NonNull TextView tvCustomLeft, @NonNull TextView tvKeyDefine,
      @NonNull CommonSpinnerView tvSelectC1Spinner, @NonNull CommonSpinnerView tvSelectC2Spinner) {
    this.rootView = rootView;
    this.ivKeyDefine = ivKeyDefine;
    this.llCustomRight = llCustomRight;
    this.tvCustomLeft = tvCustomLeft;
    this.tvKeyDefine = tvKeyDefine;
    this.tvSelectC1Spinner = tvSelectC1Spinner;
    this.tvSelectC2Spinner = tvSelectC2Spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingControllerCustomKeyFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingControllerCustomKeyFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // left to the next step. With attachToParent true, the parent must be non-null because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.setting_controller_custom_key_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingControllerCustomKeyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so when a break leaves the labeled block, id
    // still names the view that was not found. The lookups run in this order, so if several views
    // are missing, the first one here is reported.
    missingId: {
      id = R.id.iv_key_define;
      ImageView ivKeyDefine = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyDefine == null) {
        break missingId;
      }

      id = R.id.ll_custom_right;
      LinearLayout llCustomRight = ViewBindings.findChildViewById(rootView, id);
      if (llCustomRight == null) {
        break missingId;
      }

      id = R.id.tv_custom_left;
      TextView tvCustomLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomLeft == null) {
        break missingId;
      }

      id = R.id.tv_key_define;
      TextView tvKeyDefine = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyDefine == null) {
        break missingId;
      }

      id = R.id.tv_select_c1_spinner;
      CommonSpinnerView tvSelectC1Spinner = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectC1Spinner == null) {
        break missingId;
      }

      id = R.id.tv_select_c2_spinner;
      CommonSpinnerView tvSelectC2Spinner = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectC2Spinner == null) {
        break missingId;
      }

      return new SettingControllerCustomKeyFragmentBinding((ConstraintLayout) rootView, ivKeyDefine,
          llCustomRight, tvCustomLeft, tvKeyDefine, tvSelectC1Spinner, tvSelectC2Spinner);
    }
    // Example: if the first three views are found but tv_key_define is missing, id is
    // R.id.tv_key_define, and the message ends with its resource name, of the form
    // package:id/tv_key_define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
