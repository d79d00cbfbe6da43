/*
 * Binds the setting_dialog_single_take_off layout: a FrameLayout root holding a CardView, a
 * LongClickTakeOffView, a HeightModifyView, an ImageView and two TextViews. Both inflate overloads
 * end in bind. bind resolves the six ids in order and either returns a fully populated instance or
 * throws, naming the first id it could not find.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.HeightModifyView;
import com.ixteto.setting.R;
import com.ixteto.widget.LongClickTakeOffView;

public final class SettingDialogSingleTakeOffBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView contentLayout;

  /**
   * bind casts to LongClickTakeOffView, so a different view class at this id throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LongClickTakeOffView takeoff;

  /**
   * The same cast rule applies to HeightModifyView at this id.
   */
  @NonNull
  public final HeightModifyView takeoffHeight;

  @NonNull
  public final ImageView takeoffIcon;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  private SettingDialogSingleTakeOffBinding(@NonNull FrameLayout rootView,
      @NonNull CardView contentLayout, @NonNull LongClickTakeOffView takeoff,
      @NonNull HeightModifyView takeoffHeight, @NonNull ImageView takeoffIcon,
      @NonNull TextView tips, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.takeoff = takeoff;
    this.takeoffHeight = takeoffHeight;
    this.takeoffIcon = takeoffIcon;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDialogSingleTakeOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left detached with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingDialogSingleTakeOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached but hands parent over, so the root's layout params fit that parent's
    // type.
    View root = inflater.inflate(R.layout.setting_dialog_single_take_off, parent, false);
    // If attachToParent is true with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDialogSingleTakeOffBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // Each failed lookup breaks to the throw below, with id holding the id that was not found.
    missingId: {
      id = R.id.content_layout;
      CardView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.takeoff;
      LongClickTakeOffView takeoff = ViewBindings.findChildViewById(rootView, id);
      if (takeoff == null) {
        break missingId;
      }

      id = R.id.takeoff_height;
      HeightModifyView takeoffHeight = ViewBindings.findChildViewById(rootView, id);
      if (takeoffHeight == null) {
        break missingId;
      }

      id = R.id.takeoff_icon;
      ImageView takeoffIcon = ViewBindings.findChildViewById(rootView, id);
      if (takeoffIcon == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a root of any other type throws
      // ClassCastException after all six lookups succeed.
      return new SettingDialogSingleTakeOffBinding((FrameLayout) rootView, contentLayout, takeoff,
          takeoffHeight, takeoffIcon, tips, title);
    }
    // Turns the failed id into its resource entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
