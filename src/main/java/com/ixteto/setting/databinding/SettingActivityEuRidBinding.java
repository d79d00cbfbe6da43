/*
 * Binds the seven views of the setting_activity_eu_rid layout to typed fields on a
 * ConstraintLayout root: an AppCompatImageView, an EditText, an ImageView, a FrameLayout and three
 * TextViews. inflate builds the view tree and hands its root to bind, which resolves each ID in
 * declaration order and throws with the name of the first ID it cannot find.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;

public final class SettingActivityEuRidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView clear;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView inputTips;

  @NonNull
  public final ImageView ivClearEdittext;

  @NonNull
  public final TextView login;

  /**
   * Here R.id.title is a plain FrameLayout, unlike the CommonTitleView in the other two layouts,
   * so only FrameLayout methods are available through this field.
   */
  @NonNull
  public final FrameLayout title;

  /**
   * Its only caller is bind, which calls it once every view has passed its null check.
   */
  private SettingActivityEuRidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull TextView clear, @NonNull EditText input,
      @NonNull TextView inputTips, @NonNull ImageView ivClearEdittext, @NonNull TextView login,
      @NonNull FrameLayout title) {
    this.rootView = rootView;
    this.back = back;
    this.clear = clear;
    this.input = input;
    this.inputTips = inputTips;
    this.ivClearEdittext = ivClearEdittext;
    this.login = login;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityEuRidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityEuRidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the inflater is told not to attach, so the returned root
    // is always the inflated view.
    View root = inflater.inflate(R.layout.setting_activity_eu_rid, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityEuRidBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is back, clear, input, input_tips, iv_clear_edittext, login, title; the first
    // one missing breaks out with id still set to it.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.input;
      // A view under R.id.input that is not an EditText throws ClassCastException here rather than
      // taking the missing-ID path.
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_tips;
      TextView inputTips = ViewBindings.findChildViewById(rootView, id);
      if (inputTips == null) {
        break missingId;
      }

      id = R.id.iv_clear_edittext;
      ImageView ivClearEdittext = ViewBindings.findChildViewById(rootView, id);
      if (ivClearEdittext == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.title;
      FrameLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all seven lookups have
      // passed.
      return new SettingActivityEuRidBinding((ConstraintLayout) rootView, back, clear, input,
          inputTips, ivClearEdittext, login, title);
    }
    // Example: if only login is missing, five lookups succeed, id equals R.id.login at the break,
    // and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
