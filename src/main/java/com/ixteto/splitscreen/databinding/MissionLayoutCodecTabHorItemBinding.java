/*
 * Binds a layout made of a single text view, which is itself the root, so bind only checks for
 * null and casts.
 */
package com.ixteto.splitscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixteto.splitscreen.R;

public final class MissionLayoutCodecTabHorItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MissionLayoutCodecTabHorItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionLayoutCodecTabHorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionLayoutCodecTabHorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the text view itself is returned. A requested attach goes through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.mission_layout_codec_tab_hor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionLayoutCodecTabHorItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException, since there are no child
    // lookups to fail first.
    return new MissionLayoutCodecTabHorItemBinding((TextView) rootView);
  }
}
