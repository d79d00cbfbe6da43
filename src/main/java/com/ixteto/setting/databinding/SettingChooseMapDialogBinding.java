/*
 * Binds the choice dialog layout, whose root is a LinearLayout, to three TextView fields. inflate
 * builds R.layout.setting_choose_map_dialog and passes the root to bind, which finds the three
 * option views by id and hands them to the private constructor, or throws a NullPointerException
 * naming the first id that is absent.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;

public final class SettingChooseMapDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseBaidu;

  @NonNull
  public final TextView chooseGaode;

  @NonNull
  public final TextView chooseGoogle;

  private SettingChooseMapDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseBaidu, @NonNull TextView chooseGaode, @NonNull TextView chooseGoogle) {
    this.rootView = rootView;
    this.chooseBaidu = chooseBaidu;
    this.chooseGaode = chooseGaode;
    this.chooseGoogle = chooseGoogle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingChooseMapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached, and no parent
    // layout params are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingChooseMapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below instead of by the inflater, which would otherwise return parent
    // rather than the new root that bind expects.
    View root = inflater.inflate(R.layout.setting_choose_map_dialog, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking for attachment
    // must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingChooseMapDialogBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    // The three ids are checked in declaration order, so the first absent one is the one named in
    // the exception message.
    missingId: {
      id = R.id.choose_baidu;
      TextView chooseBaidu = ViewBindings.findChildViewById(rootView, id);
      if (chooseBaidu == null) {
        break missingId;
      }

      id = R.id.choose_gaode;
      TextView chooseGaode = ViewBindings.findChildViewById(rootView, id);
      if (chooseGaode == null) {
        break missingId;
      }

      id = R.id.choose_google;
      TextView chooseGoogle = ViewBindings.findChildViewById(rootView, id);
      if (chooseGoogle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new SettingChooseMapDialogBinding((LinearLayout) rootView, chooseBaidu, chooseGaode,
          chooseGoogle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
