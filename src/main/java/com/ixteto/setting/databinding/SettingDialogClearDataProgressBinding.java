/*
 * Inflates or wraps the setting_dialog_clear_data_progress layout, whose root is a RelativeLayout,
 * and exposes its cancel text, title text and LinearProgressIndicator as final fields. Both
 * inflate overloads go through bind. bind looks the three ids up in order and throws, naming the
 * first one that is absent.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class SettingDialogClearDataProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * The assignment in bind casts to the Material LinearProgressIndicator, so the layout must place
   * that class or a subclass at this id.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView titleTv;

  private SettingDialogClearDataProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTv, @NonNull LinearProgressIndicator progressBar,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.progressBar = progressBar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDialogClearDataProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingDialogClearDataProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but passes parent so the root's layout params suit it. If
    // attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.setting_dialog_clear_data_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDialogClearDataProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // Leaving this block by break is the only way to reach the throw below, and id then holds the
    // lookup that failed.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast makes a root other than a RelativeLayout throw ClassCastException, even though
      // all three children were found.
      return new SettingDialogClearDataProgressBinding((RelativeLayout) rootView, cancelTv,
          progressBar, titleTv);
    }
    // Turns the failed id into its resource entry name, so the exception message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
