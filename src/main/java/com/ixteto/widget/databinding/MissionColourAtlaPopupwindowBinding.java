/*
 * Binds the views of mission_colour_atla_popupwindow, rooted at a ConstraintLayout, to final
 * fields: an image, a RecyclerView and a text view. Both inflate overloads create the layout
 * detached and give its root to bind. bind looks up iv_colour_atla, rv_content and tv_colour_atla
 * in order and constructs the binding only if all three are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.widget.R;

public final class MissionColourAtlaPopupwindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivColourAtla;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvColourAtla;

  private MissionColourAtlaPopupwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivColourAtla, @NonNull RecyclerView rvContent,
      @NonNull TextView tvColourAtla) {
    this.rootView = rootView;
    this.ivColourAtla = ivColourAtla;
    this.rvContent = rvContent;
    this.tvColourAtla = tvColourAtla;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is inflated and left unattached, so the caller decides where it is
   * shown.
   */
  @NonNull
  public static MissionColourAtlaPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionColourAtlaPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mission_colour_atla_popupwindow, parent, false);
    // A true attachToParent with a null parent fails at addView, so a parent must be given
    // whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionColourAtlaPopupwindowBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_colour_atla;
      ImageView ivColourAtla = ViewBindings.findChildViewById(rootView, id);
      if (ivColourAtla == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // The RecyclerView is only located here; this class gives it no adapter or layout manager.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_colour_atla;
      TextView tvColourAtla = ViewBindings.findChildViewById(rootView, id);
      if (tvColourAtla == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all lookups, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new MissionColourAtlaPopupwindowBinding((ConstraintLayout) rootView, ivColourAtla,
          rvContent, tvColourAtla);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
