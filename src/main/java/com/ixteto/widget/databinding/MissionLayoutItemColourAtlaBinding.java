/*
 * Binds a layout whose root is itself an ImageView, so the single field ivPseudo and the view
 * returned by getRoot are the same object. The inflate overloads build that view and pass it to
 * bind, which needs no lookups by ID.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixteto.widget.R;

public final class MissionLayoutItemColourAtlaBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivPseudo;

  private MissionLayoutItemColourAtlaBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivPseudo) {
    this.rootView = rootView;
    this.ivPseudo = ivPseudo;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionLayoutItemColourAtlaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionLayoutItemColourAtlaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mission_layout_item_colour_atla, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionLayoutItemColourAtlaBinding bind(@NonNull View rootView) {
    // A null argument fails here at once, with a message naming rootView; the cast below would let
    // null through without throwing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the view itself, so a root that is not an ImageView fails here with
    // ClassCastException.
    ImageView ivPseudo = (ImageView) rootView;

    return new MissionLayoutItemColourAtlaBinding((ImageView) rootView, ivPseudo);
  }
}
