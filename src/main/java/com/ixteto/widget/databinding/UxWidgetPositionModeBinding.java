/*
 * Turns the positioning mode layout into a binding with one OutlineTextView. inflate attaches the
 * layout's views to the given parent and then binds that parent. bind returns the binding, or
 * throws with the ID's resource name when the text view is missing.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.OutlineTextView;
import com.ixteto.widget.R;

/**
 * @Description : 定位模式
 */
public final class UxWidgetPositionModeBinding implements ViewBinding {
  /**
   * After inflate this is the parent container passed in, not a separately inflated root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final OutlineTextView tvPositioningMode;

  private UxWidgetPositionModeBinding(@NonNull View rootView,
      @NonNull OutlineTextView tvPositioningMode) {
    this.rootView = rootView;
    this.tvPositioningMode = tvPositioningMode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UxWidgetPositionModeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null up front, since the non-null annotation has no runtime effect.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the views to it, so bind looks up tv_positioning_mode
    // inside parent.
    inflater.inflate(R.layout.ux_widget_position_mode, parent);
    return bind(parent);
  }

  @NonNull
  public static UxWidgetPositionModeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_positioning_mode;
      OutlineTextView tvPositioningMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPositioningMode == null) {
        break missingId;
      }

      return new UxWidgetPositionModeBinding(rootView, tvPositioningMode);
    }
    // The only path here is the break above, so id is tv_positioning_mode and its name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
