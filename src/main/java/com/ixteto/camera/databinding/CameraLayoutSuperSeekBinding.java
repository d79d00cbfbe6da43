/*
 * Keeps direct references to the views of the camera_layout_super_seek layout, so callers do not
 * repeat view lookups. Either inflate overload builds the layout and passes its root to bind, and
 * bind can also be called on a root that already exists. bind looks up each required child by id
 * and builds the holder only when all of them are found. The constructor is private, so bind is
 * the only way to get an instance, and each field is fixed once it is set.
 */
package com.ixteto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.camera.R;
import com.ixteto.ui.SwitchButton;

public final class CameraLayoutSuperSeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbFollowRoute;

  @NonNull
  public final EditText etSeekValueEnd;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The same object as the root, not a separate child, because bind assigns it by casting
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final SeekBar sbSeek;

  @NonNull
  public final ConstraintLayout selectContent;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvTitle;

  private CameraLayoutSuperSeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbFollowRoute, @NonNull EditText etSeekValueEnd,
      @NonNull ConstraintLayout layoutItem, @NonNull View lineBottom,
      @NonNull RadioGroup radioGroup, @NonNull ConstraintLayout rlContainer,
      @NonNull SeekBar sbSeek, @NonNull ConstraintLayout selectContent,
      @NonNull SwitchButton switchButton, @NonNull TextView tvMax, @NonNull TextView tvMin,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbFollowRoute = cbFollowRoute;
    this.etSeekValueEnd = etSeekValueEnd;
    this.layoutItem = layoutItem;
    this.lineBottom = lineBottom;
    this.radioGroup = radioGroup;
    this.rlContainer = rlContainer;
    this.sbSeek = sbSeek;
    this.selectContent = selectContent;
    this.switchButton = switchButton;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraLayoutSuperSeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraLayoutSuperSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater still builds layout params from parent, while
    // attaching is left to the explicit addView below; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.camera_layout_super_seek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraLayoutSuperSeekBinding bind(@NonNull View rootView) {
    // Always holds the id tried last, so after a break it identifies exactly the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.cb_follow_route;
      CheckBox cbFollowRoute = ViewBindings.findChildViewById(rootView, id);
      if (cbFollowRoute == null) {
        break missingId;
      }

      id = R.id.et_seek_value_end;
      EditText etSeekValueEnd = ViewBindings.findChildViewById(rootView, id);
      if (etSeekValueEnd == null) {
        break missingId;
      }

      id = R.id.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Cast rather than looked up: findChildViewById searches only the root's children, so the
      // root's own id would never be found.
      ConstraintLayout rlContainer = (ConstraintLayout) rootView;

      id = R.id.sb_seek;
      SeekBar sbSeek = ViewBindings.findChildViewById(rootView, id);
      if (sbSeek == null) {
        break missingId;
      }

      id = R.id.select_content;
      ConstraintLayout selectContent = ViewBindings.findChildViewById(rootView, id);
      if (selectContent == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CameraLayoutSuperSeekBinding((ConstraintLayout) rootView, cbFollowRoute,
          etSeekValueEnd, layoutItem, lineBottom, radioGroup, rlContainer, sbSeek, selectContent,
          switchButton, tvMax, tvMin, tvTitle);
    }
    // Example: if the first five lookups succeed but sb_seek is absent, id is R.id.sb_seek here
    // and the message ends with its full resource name in the package:id/sb_seek form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
