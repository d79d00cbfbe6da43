/*
 * Binds a layout made of a single text view, exposed both as the root and as tvName. No child
 * lookup is made, so bind only rejects null and casts.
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

public final class MissionLayoutSingleSelectItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private MissionLayoutSingleSelectItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionLayoutSingleSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionLayoutSingleSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the text view is returned. addView does any requested attach and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mission_layout_single_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionLayoutSingleSelectItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvName is the root view itself, not a child, so getRoot() and tvName refer to the same
    // object.
    TextView tvName = (TextView) rootView;

    return new MissionLayoutSingleSelectItemBinding((TextView) rootView, tvName);
  }
}
