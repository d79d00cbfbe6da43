/*
 * Holds typed references to four status views of the widget_layout_remote_status layout under a
 * LinearLayout root: two ImageViews, a TextView and an OutlineTextView. inflate creates the root
 * unattached, adds it to a parent only on request, and hands it to bind. bind resolves the four
 * ids in order and either returns a fully populated binding or throws, naming the first id it
 * could not find.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.OutlineTextView;
import com.ixteto.widget.R;

public final class WidgetLayoutRemoteStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMissionRemoteElectric;

  @NonNull
  public final ImageView ivRemoteControlSignal;

  @NonNull
  public final TextView tvRcSignalQuality;

  @NonNull
  public final OutlineTextView tvRemoteControlElectric;

  private WidgetLayoutRemoteStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMissionRemoteElectric, @NonNull ImageView ivRemoteControlSignal,
      @NonNull TextView tvRcSignalQuality, @NonNull OutlineTextView tvRemoteControlElectric) {
    this.rootView = rootView;
    this.ivMissionRemoteElectric = ivMissionRemoteElectric;
    this.ivRemoteControlSignal = ivRemoteControlSignal;
    this.tvRcSignalQuality = tvRcSignalQuality;
    this.tvRemoteControlElectric = tvRemoteControlElectric;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutRemoteStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for a detached root with no parent. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutRemoteStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent contributes only layout params. Whether the view is
    // actually added is decided by attachToParent just below.
    View root = inflater.inflate(R.layout.widget_layout_remote_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutRemoteStatusBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it still holds the id that
    // failed. For example, a missing tv_rc_signal_quality is reported by that name even though two
    // earlier lookups succeeded.
    missingId: {
      id = R.id.iv_mission_remote_electric;
      ImageView ivMissionRemoteElectric = ViewBindings.findChildViewById(rootView, id);
      if (ivMissionRemoteElectric == null) {
        break missingId;
      }

      id = R.id.iv_remote_control_signal;
      ImageView ivRemoteControlSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoteControlSignal == null) {
        break missingId;
      }

      id = R.id.tv_rc_signal_quality;
      TextView tvRcSignalQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvRcSignalQuality == null) {
        break missingId;
      }

      id = R.id.tv_remote_control_electric;
      // This lookup expects the OutlineTextView type. A view of another type under this id causes
      // ClassCastException rather than the missing-view exception.
      OutlineTextView tvRemoteControlElectric = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteControlElectric == null) {
        break missingId;
      }

      return new WidgetLayoutRemoteStatusBinding((LinearLayout) rootView,
          ivMissionRemoteElectric, ivRemoteControlSignal, tvRcSignalQuality,
          tvRemoteControlElectric);
    }
    // Reached only through a break; the resource name of the failed id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
