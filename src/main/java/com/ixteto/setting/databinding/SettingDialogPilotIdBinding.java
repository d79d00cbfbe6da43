/*
 * Binds the setting_dialog_pilot_id layout: a FrameLayout root with two text buttons, two labels,
 * a divider View, an AppCompatEditText and an AppCompatCheckBox. Both inflate overloads end in
 * bind. bind resolves the seven ids in order and either builds the instance or throws, naming the
 * first id that is missing. The constructor is private, so bind is the only way to get an
 * instance, and every field is non-null.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.IxtetoTextView;
import com.ixteto.setting.R;

public final class SettingDialogPilotIdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Declared as IxtetoTextView, so the layout must place that class or a subclass at this id.
   */
  @NonNull
  public final IxtetoTextView label;

  @NonNull
  public final TextView label2;

  /**
   * Typed only as View, so any view class at this id binds. A caller that needs more than View
   * methods must cast it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatEditText pilotId;

  @NonNull
  public final AppCompatCheckBox remember;

  @NonNull
  public final TextView save;

  private SettingDialogPilotIdBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull IxtetoTextView label, @NonNull TextView label2, @NonNull View line,
      @NonNull AppCompatEditText pilotId, @NonNull AppCompatCheckBox remember,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.label = label;
    this.label2 = label2;
    this.line = line;
    this.pilotId = pilotId;
    this.remember = remember;
    this.save = save;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDialogPilotIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingDialogPilotIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached while still giving parent to LayoutInflater, so the root's layout params
    // match the parent's type.
    View root = inflater.inflate(R.layout.setting_dialog_pilot_id, parent, false);
    // If attachToParent is true with a null parent, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDialogPilotIdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that was
    // not found.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.label;
      // Each result is cast to its declared type at assignment. If this id holds a plain TextView
      // instead of an IxtetoTextView, bind throws ClassCastException, not the missing-view error.
      IxtetoTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pilot_id;
      AppCompatEditText pilotId = ViewBindings.findChildViewById(rootView, id);
      if (pilotId == null) {
        break missingId;
      }

      id = R.id.remember;
      AppCompatCheckBox remember = ViewBindings.findChildViewById(rootView, id);
      if (remember == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a root of another type throws
      // ClassCastException after all seven lookups succeed.
      return new SettingDialogPilotIdBinding((FrameLayout) rootView, cancel, label, label2, line,
          pilotId, remember, save);
    }
    // Converts the failed id to its resource entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
