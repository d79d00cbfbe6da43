/*
 * Binds a layout whose only view is a text view serving as the root, so there are no child ids to
 * look up.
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

public final class MissionLayoutCodecTabVerticalItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MissionLayoutCodecTabVerticalItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionLayoutCodecTabVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionLayoutCodecTabVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the text view rather than parent. addView then
    // attaches it on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.mission_layout_codec_tab_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionLayoutCodecTabVerticalItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check beyond null; a root that is not a TextView throws
    // ClassCastException.
    return new MissionLayoutCodecTabVerticalItemBinding((TextView) rootView);
  }
}
