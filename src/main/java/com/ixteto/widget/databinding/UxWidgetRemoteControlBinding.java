/*
 * Turns the remote controller power layout into a binding with an ImageView and an
 * OutlineTextView. inflate attaches the layout's views to the caller's parent and hands that
 * parent to bind. bind finds both views beneath the root and returns them together, or throws with
 * the name of the first one missing.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.OutlineTextView;
import com.ixteto.widget.R;

/**
 * @Description : 遥控器剩余电量
 */
public final class UxWidgetRemoteControlBinding implements ViewBinding {
  /**
   * Holds the view given to bind; via inflate this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivRemoteElectric;

  @NonNull
  public final OutlineTextView tvRemoteControlElectric;

  private UxWidgetRemoteControlBinding(@NonNull View rootView,
      @NonNull ImageView ivRemoteElectric, @NonNull OutlineTextView tvRemoteControlElectric) {
    this.rootView = rootView;
    this.ivRemoteElectric = ivRemoteElectric;
    this.tvRemoteControlElectric = tvRemoteControlElectric;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UxWidgetRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so null is rejected before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent during inflation is why parent itself is bound afterwards.
    inflater.inflate(R.layout.ux_widget_remote_control, parent);
    return bind(parent);
  }

  @NonNull
  public static UxWidgetRemoteControlBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The image view is checked before the text view, so when both are absent the exception names
    // iv_remote_electric.
    missingId: {
      id = R.id.iv_remote_electric;
      ImageView ivRemoteElectric = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoteElectric == null) {
        break missingId;
      }

      id = R.id.tv_remote_control_electric;
      OutlineTextView tvRemoteControlElectric = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteControlElectric == null) {
        break missingId;
      }

      return new UxWidgetRemoteControlBinding(rootView, ivRemoteElectric, tvRemoteControlElectric);
    }
    // id holds the last ID assigned before the break, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
