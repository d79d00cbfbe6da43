/*
 * Binds the views of the camera_view_temp_range layout into a parent the caller supplies, instead
 * of into a root of its own. inflate puts the layout's views directly under that parent and then
 * binds the parent, so getRoot returns the caller's ViewGroup. bind looks up edit fields for the
 * high and low values, two labels, a switch, a ConstraintLayout Group, an
 * AdjustIntegerTemperatureView, four increase and decrease text views and a title. The holder is
 * built through the private constructor only when all twelve are found.
 */
package com.ixteto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.camera.R;
import com.ixteto.camera.view.AdjustIntegerTemperatureView;
import com.ixteto.ui.SwitchButton;

public final class CameraViewTempRangeBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent or view the caller passes, with no
   * cast to a layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText editHigh;

  @NonNull
  public final EditText editLow;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final Group tempSpanGroup;

  @NonNull
  public final AdjustIntegerTemperatureView tempSpanRange;

  @NonNull
  public final TextView tvHighDecrease;

  @NonNull
  public final TextView tvHighIncrease;

  @NonNull
  public final TextView tvLowDecrease;

  @NonNull
  public final TextView tvLowIncrease;

  @NonNull
  public final TextView tvTitle;

  private CameraViewTempRangeBinding(@NonNull View rootView, @NonNull EditText editHigh,
      @NonNull EditText editLow, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull SwitchButton switchButton, @NonNull Group tempSpanGroup,
      @NonNull AdjustIntegerTemperatureView tempSpanRange, @NonNull TextView tvHighDecrease,
      @NonNull TextView tvHighIncrease, @NonNull TextView tvLowDecrease,
      @NonNull TextView tvLowIncrease, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editHigh = editHigh;
    this.editLow = editLow;
    this.label1 = label1;
    this.label2 = label2;
    this.switchButton = switchButton;
    this.tempSpanGroup = tempSpanGroup;
    this.tempSpanRange = tempSpanRange;
    this.tvHighDecrease = tvHighDecrease;
    this.tvHighIncrease = tvHighIncrease;
    this.tvLowDecrease = tvLowDecrease;
    this.tvLowIncrease = tvLowIncrease;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraViewTempRangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, so a null parent fails at once with the message parent instead of failing
    // later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the layout's views become
    // children of parent and no separate root is kept.
    inflater.inflate(R.layout.camera_view_temp_range, parent);
    // parent is bound, not the value returned by inflate, so the lookups search the parent's
    // children, which now include the newly added views.
    return bind(parent);
  }

  @NonNull
  public static CameraViewTempRangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_high;
      EditText editHigh = ViewBindings.findChildViewById(rootView, id);
      if (editHigh == null) {
        break missingId;
      }

      id = R.id.edit_low;
      EditText editLow = ViewBindings.findChildViewById(rootView, id);
      if (editLow == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.temp_span_group;
      Group tempSpanGroup = ViewBindings.findChildViewById(rootView, id);
      if (tempSpanGroup == null) {
        break missingId;
      }

      id = R.id.temp_span_range;
      AdjustIntegerTemperatureView tempSpanRange = ViewBindings.findChildViewById(rootView, id);
      if (tempSpanRange == null) {
        break missingId;
      }

      id = R.id.tv_high_decrease;
      TextView tvHighDecrease = ViewBindings.findChildViewById(rootView, id);
      if (tvHighDecrease == null) {
        break missingId;
      }

      id = R.id.tv_high_increase;
      TextView tvHighIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvHighIncrease == null) {
        break missingId;
      }

      id = R.id.tv_low_decrease;
      TextView tvLowDecrease = ViewBindings.findChildViewById(rootView, id);
      if (tvLowDecrease == null) {
        break missingId;
      }

      id = R.id.tv_low_increase;
      TextView tvLowIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvLowIncrease == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View whose children carry these twelve ids can be bound.
      return new CameraViewTempRangeBinding(rootView, editHigh, editLow, label1, label2,
          switchButton, tempSpanGroup, tempSpanRange, tvHighDecrease, tvHighIncrease,
          tvLowDecrease, tvLowIncrease, tvTitle);
    }
    // id holds the failed lookup; for example a missing temp_span_range gives a message ending
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
