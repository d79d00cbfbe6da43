/*
 * Gives typed references to the eight views of the dialog_band_info layout: a CommonItemSwitch, a
 * code input field, a divider view, band-mode, confirm, country-code and title text, and a close
 * control named tvClose that is typed as an ImageView. Both inflate overloads funnel into bind,
 * which resolves every child by id and builds the binding only when all of them exist. The root is
 * kept as a FrameLayout. Callers read the public final fields directly after one inflate or bind
 * call, and nothing is re-resolved later.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.CommonItemSwitch;
import com.ixteto.widget.R;

public final class DialogBandInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonItemSwitch civSwitch;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView tvBandMode;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvTitle;

  private DialogBandInfoBinding(@NonNull FrameLayout rootView,
      @NonNull CommonItemSwitch civSwitch, @NonNull EditText etInputCode,
      @NonNull View horizontalLine, @NonNull TextView tvBandMode, @NonNull ImageView tvClose,
      @NonNull TextView tvConfirm, @NonNull TextView tvCountryCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civSwitch = civSwitch;
    this.etInputCode = etInputCode;
    this.horizontalLine = horizontalLine;
    this.tvBandMode = tvBandMode;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvCountryCode = tvCountryCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBandInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no container layout params and stays detached, so
    // the caller must add getRoot to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the root is added by hand afterwards. Letting inflate attach
    // would make it return the parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.dialog_band_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBandInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this block to the error path, with id naming the child that
    // was not found. If both et_input_code and tv_title are absent, only et_input_code is
    // reported, because it is checked earlier.
    missingId: {
      id = R.id.civ_switch;
      CommonItemSwitch civSwitch = ViewBindings.findChildViewById(rootView, id);
      if (civSwitch == null) {
        break missingId;
      }

      id = R.id.et_input_code;
      EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.tv_band_mode;
      TextView tvBandMode = ViewBindings.findChildViewById(rootView, id);
      if (tvBandMode == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException here.
      return new DialogBandInfoBinding((FrameLayout) rootView, civSwitch, etInputCode,
          horizontalLine, tvBandMode, tvClose, tvConfirm, tvCountryCode, tvTitle);
    }
    // Converts the numeric id into its resource name, so the exception message reads like
    // package:id/tv_confirm rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
