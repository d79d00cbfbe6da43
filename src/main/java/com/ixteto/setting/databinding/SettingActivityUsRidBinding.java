/*
 * Wraps the views of the setting_activity_us_rid layout, whose root is a LinearLayoutCompat, in
 * final fields. inflate builds the tree, optionally adds it to a parent, and passes it to bind.
 * bind looks up each required child in a fixed order, throws on the first one that is missing, and
 * otherwise builds the holder.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;

public final class SettingActivityUsRidBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type is guaranteed only by the cast at the end of bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout clTitle;

  @NonNull
  public final TextView droneSn;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final FrameLayout layoutPilot;

  @NonNull
  public final FrameLayout layoutTarget;

  @NonNull
  public final TextView pilotId;

  @NonNull
  public final TextView purpose;

  private SettingActivityUsRidBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout clTitle, @NonNull TextView droneSn,
      @NonNull AppCompatImageView ivClose, @NonNull FrameLayout layoutPilot,
      @NonNull FrameLayout layoutTarget, @NonNull TextView pilotId, @NonNull TextView purpose) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.droneSn = droneSn;
    this.ivClose = ivClose;
    this.layoutPilot = layoutPilot;
    this.layoutTarget = layoutTarget;
    this.pilotId = pilotId;
    this.purpose = purpose;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityUsRidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityUsRidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by addView below. That call
    // throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.setting_activity_us_rid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityUsRidBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out and is reported by ID.
    int id;
    // id always holds the ID currently being checked, so a break reports the first absent view.
    // For example, if pilotId is missing after layout_target was found, purpose is never looked up
    // and the message names pilotId.
    missingId: {
      id = R.id.cl_title;
      FrameLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.drone_sn;
      TextView droneSn = ViewBindings.findChildViewById(rootView, id);
      if (droneSn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_pilot;
      FrameLayout layoutPilot = ViewBindings.findChildViewById(rootView, id);
      if (layoutPilot == null) {
        break missingId;
      }

      id = R.id.layout_target;
      FrameLayout layoutTarget = ViewBindings.findChildViewById(rootView, id);
      if (layoutTarget == null) {
        break missingId;
      }

      id = R.id.pilotId;
      TextView pilotId = ViewBindings.findChildViewById(rootView, id);
      if (pilotId == null) {
        break missingId;
      }

      id = R.id.purpose;
      TextView purpose = ViewBindings.findChildViewById(rootView, id);
      if (purpose == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root of another type fails with ClassCastException
      // rather than the missing-view message.
      return new SettingActivityUsRidBinding((LinearLayoutCompat) rootView, clTitle, droneSn,
          ivClose, layoutPilot, layoutTarget, pilotId, purpose);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
