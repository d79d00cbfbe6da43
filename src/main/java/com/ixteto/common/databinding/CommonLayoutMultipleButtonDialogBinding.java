/*
 * Holds typed references to the views of the multiple-button dialog layout. Either inflate method
 * builds the view tree and hands its root to bind. bind looks up every required child by id and
 * only then constructs the binding, after which callers use the public fields and getRoot. A
 * layout missing any of the five ids makes bind throw instead of returning a partial binding.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

public final class CommonLayoutMultipleButtonDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final View horizontalLineBottom;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTitle;

  private CommonLayoutMultipleButtonDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content, @NonNull View horizontalLine,
      @NonNull View horizontalLineBottom, @NonNull TextView tvBottom,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.horizontalLine = horizontalLine;
    this.horizontalLineBottom = horizontalLineBottom;
    this.tvBottom = tvBottom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutMultipleButtonDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutMultipleButtonDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching by hand below keeps the inflated root, not the parent, as what bind receives.
    View root = inflater.inflate(R.layout.common_layout_multiple_button_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutMultipleButtonDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Because id is set before each search, breaking out leaves it at the first absent view in the
    // order content, horizontal_line, horizontal_line_bottom, tv_bottom, tv_title.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.horizontal_line_bottom;
      View horizontalLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineBottom == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonLayoutMultipleButtonDialogBinding((FrameLayout) rootView, content,
          horizontalLine, horizontalLineBottom, tvBottom, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
