/*
 * Binds the setting_dialog_purpose layout: a FrameLayout root with cancel and save text views, an
 * IxtetoTextView label, a length TextView, a divider View and an AppCompatEditText. Both inflate
 * overloads end in bind. bind checks the six ids in order and throws NullPointerException naming
 * the first one that is absent. Otherwise it returns an instance whose fields are all non-null.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.IxtetoTextView;
import com.ixteto.setting.R;

public final class SettingDialogPurposeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * bind's assignment casts to IxtetoTextView, so a plain TextView at this id throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final IxtetoTextView label;

  @NonNull
  public final TextView length;

  /**
   * Held only as View, so any view type at this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatEditText purpose;

  @NonNull
  public final TextView save;

  private SettingDialogPurposeBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull IxtetoTextView label, @NonNull TextView length, @NonNull View line,
      @NonNull AppCompatEditText purpose, @NonNull TextView save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.label = label;
    this.length = length;
    this.line = line;
    this.purpose = purpose;
    this.save = save;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDialogPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingDialogPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is done explicitly below, so bind always receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.setting_dialog_purpose, parent, false);
    // When this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDialogPurposeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // A failed lookup breaks out to the throw. Falling off the end of this block is not possible
    // because it ends in a return.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.label;
      IxtetoTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.length;
      TextView length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.purpose;
      AppCompatEditText purpose = ViewBindings.findChildViewById(rootView, id);
      if (purpose == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // A root other than a FrameLayout throws ClassCastException here, after every child was
      // found.
      return new SettingDialogPurposeBinding((FrameLayout) rootView, cancel, label, length, line,
          purpose, save);
    }
    // id still holds the failed lookup, and its resource entry name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
