/*
 * Wraps the common_item_radio_button layout, whose root view is itself the RadioButton, so the
 * binding has no child fields and bind does no ID lookups.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixteto.common.R;

public final class CommonItemRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private CommonItemRadioButtonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the optional addView below controls attachment; attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.common_item_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemRadioButtonBinding bind(@NonNull View rootView) {
    // This null check is the only validation, since there are no children to find; a non-null view
    // that is not a RadioButton fails the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonItemRadioButtonBinding((RadioButton) rootView);
  }
}
