/*
 * Binds the calibration screen's layout to typed fields. The three-argument inflate builds the
 * view tree from R.layout.setting_controller_calibration_fragment and hands its root to bind, and
 * the one-argument inflate calls it with no parent. bind looks up each required child by resource
 * id and only then calls the private constructor. The instance holds ConstraintLayout containers,
 * RemoteCalibrationImageView children for the left and right sides, two ConstraintLayout Group
 * helpers, a TextView title, a CommonTitleView, and bindings for two included layouts. Lookups run
 * in a fixed order and stop at the first missing id, which is reported by a NullPointerException
 * naming that resource.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.CommonTitleView;
import com.ixteto.setting.R;
import com.ixteto.setting.widget.RemoteCalibrationImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and set once, so an instance stays tied to the single view tree that was passed to bind.
 */
public final class SettingControllerCalibrationFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLeftCalibration;

  @NonNull
  public final ConstraintLayout clLeftRoll;

  @NonNull
  public final RemoteCalibrationImageView clLeftRollIv;

  @NonNull
  public final ConstraintLayout clRightCalibration;

  @NonNull
  public final ConstraintLayout clRightRoll;

  @NonNull
  public final RemoteCalibrationImageView clRightRollIv;

  @NonNull
  public final RemoteCalibrationImageView clRightRollUpIv;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references in the layout, so
   * callers can toggle this one field to show or hide that set together instead of touching each
   * view.
   */
  @NonNull
  public final Group gpCalibrationContent;

  /**
   * Holds a binding object for an included layout rather than a View. Its root and children come
   * from SettingViewCalibrationStatusBinding.bind, which runs inside this class's bind.
   */
  @NonNull
  public final SettingViewCalibrationStatusBinding includeCalibrationResult;

  /**
   * Binding for the included start layout, built by
   * SettingControllerCalibrationStartFragmentBinding.bind on the include's root. Its button, icon
   * and title are reached through this field, for example
   * includeStartControllerCalibration.buttonCalibrationStart.
   */
  @NonNull
  public final SettingControllerCalibrationStartFragmentBinding includeStartControllerCalibration;

  /**
   * The unnumbered view and the numbered views 1 to 8 on each side are separate fields. Nothing
   * here groups them into an array or list, so code that walks them must name each one.
   */
  @NonNull
  public final RemoteCalibrationImageView ivLeftCalibration;

  @NonNull
  public final RemoteCalibrationImageView ivLeftCalibration1;

  @NonNull
  public final RemoteCalibrationImageView ivLeftCalibration2;

  @NonNull
  public final RemoteCalibrationImageView ivLeftCalibration3;

  @NonNull
  public final RemoteCalibrationImageView ivLeftCalibration4;

  @NonNull
  public final RemoteCalibrationImageView ivLeftCalibration5;

  @NonNull
  public final RemoteCalibrationImageView ivLeftCalibration6;

  @NonNull
  public final RemoteCalibrationImageView ivLeftCalibration7;

  @NonNull
  public final RemoteCalibrationImageView ivLeftCalibration8;

  @NonNull
  public final RemoteCalibrationImageView ivLeftRollLeft;

  @NonNull
  public final RemoteCalibrationImageView ivLeftRollRight;

  @NonNull
  public final RemoteCalibrationImageView ivRightCalibration;

  @NonNull
  public final RemoteCalibrationImageView ivRightCalibration1;

  @NonNull
  public final RemoteCalibrationImageView ivRightCalibration2;

  @NonNull
  public final RemoteCalibrationImageView ivRightCalibration3;

  @NonNull
  public final RemoteCalibrationImageView ivRightCalibration4;

  @NonNull
  public final RemoteCalibrationImageView ivRightCalibration5;

  @NonNull
  public final RemoteCalibrationImageView ivRightCalibration6;

  @NonNull
  public final RemoteCalibrationImageView ivRightCalibration7;

  @NonNull
  public final RemoteCalibrationImageView ivRightCalibration8;

  @NonNull
  public final RemoteCalibrationImageView ivRightRollLeft;

  @NonNull
  public final RemoteCalibrationImageView ivRightRollRight;

  @NonNull
  public final RemoteCalibrationImageView ivRightRollUpLeft;

  @NonNull
  public final RemoteCalibrationImageView ivRightRollUpRight;

  /**
   * A second Group, found by bind after the right-side image views; its visibility likewise
   * carries over to the views it references.
   */
  @NonNull
  public final Group rightRollUp;

  @NonNull
  public final TextView tvControllerCalibrationTitle;

  @NonNull
  public final CommonTitleView viewTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned non-null. The constructor only stores the references, in the same order as its
   * parameters.
   */
  private SettingControllerCalibrationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeftCalibration, @NonNull ConstraintLayout clLeftRoll,
      @NonNull RemoteCalibrationImageView clLeftRollIv, @NonNull ConstraintLayout clRightCalibration,
      @NonNull ConstraintLayout clRightRoll, @NonNull RemoteCalibrationImageView clRightRollIv,
      @NonNull RemoteCalibrationImageView clRightRollUpIv, @NonNull Group gpCalibrationContent,
      @NonNull SettingViewCalibrationStatusBinding includeCalibrationResult,
      @NonNull SettingControllerCalibrationStartFragmentBinding includeStartControllerCalibration,
      @NonNull RemoteCalibrationImageView ivLeftCalibration,
      @NonNull RemoteCalibrationImageView ivLeftCalibration1,
      @NonNull RemoteCalibrationImageView ivLeftCalibration2,
      @NonNull RemoteCalibrationImageView ivLeftCalibration3,
      @NonNull RemoteCalibrationImageView ivLeftCalibration4,
      @NonNull RemoteCalibrationImageView ivLeftCalibration5,
      @NonNull RemoteCalibrationImageView ivLeftCalibration6,
      @NonNull RemoteCalibrationImageView ivLeftCalibration7,
      @NonNull RemoteCalibrationImageView ivLeftCalibration8,
      @NonNull RemoteCalibrationImageView ivLeftRollLeft,
      @NonNull RemoteCalibrationImageView ivLeftRollRight,
      @NonNull RemoteCalibrationImageView ivRightCalibration,
      @NonNull RemoteCalibrationImageView ivRightCalibration1,
      @NonNull RemoteCalibrationImageView ivRightCalibration2,
      @NonNull RemoteCalibrationImageView ivRightCalibration3,
      @NonNull RemoteCalibrationImageView ivRightCalibration4,
      @NonNull RemoteCalibrationImageView ivRightCalibration5,
      @NonNull RemoteCalibrationImageView ivRightCalibration6,
      @NonNull RemoteCalibrationImageView ivRightCalibration7,
      @NonNull RemoteCalibrationImageView ivRightCalibration8,
      @NonNull RemoteCalibrationImageView ivRightRollLeft,
      @NonNull RemoteCalibrationImageView ivRightRollRight,
      @NonNull RemoteCalibrationImageView ivRightRollUpLeft,
      @NonNull RemoteCalibrationImageView ivRightRollUpRight, @NonNull Group rightRollUp,
      @NonNull TextView tvControllerCalibrationTitle, @NonNull CommonTitleView viewTitle) {
    this.rootView = rootView;
    this.clLeftCalibration = clLeftCalibration;
    this.clLeftRoll = clLeftRoll;
    this.clLeftRollIv = clLeftRollIv;
    this.clRightCalibration = clRightCalibration;
    this.clRightRoll = clRightRoll;
    this.clRightRollIv = clRightRollIv;
    this.clRightRollUpIv = clRightRollUpIv;
    this.gpCalibrationContent = gpCalibrationContent;
    this.includeCalibrationResult = includeCalibrationResult;
    this.includeStartControllerCalibration = includeStartControllerCalibration;
    this.ivLeftCalibration = ivLeftCalibration;
    this.ivLeftCalibration1 = ivLeftCalibration1;
    this.ivLeftCalibration2 = ivLeftCalibration2;
    this.ivLeftCalibration3 = ivLeftCalibration3;
    this.ivLeftCalibration4 = ivLeftCalibration4;
    this.ivLeftCalibration5 = ivLeftCalibration5;
    this.ivLeftCalibration6 = ivLeftCalibration6;
    this.ivLeftCalibration7 = ivLeftCalibration7;
    this.ivLeftCalibration8 = ivLeftCalibration8;
    this.ivLeftRollLeft = ivLeftRollLeft;
    this.ivLeftRollRight = ivLeftRollRight;
    this.ivRightCalibration = ivRightCalibration;
    this.ivRightCalibration1 = ivRightCalibration1;
    this.ivRightCalibration2 = ivRightCalibration2;
    this.ivRightCalibration3 = ivRightCalibration3;
    this.ivRightCalibration4 = ivRightCalibration4;
    this.ivRightCalibration5 = ivRightCalibration5;
    this.ivRightCalibration6 = ivRightCalibration6;
    this.ivRightCalibration7 = ivRightCalibration7;
    this.ivRightCalibration8 = ivRightCalibration8;
    this.ivRightRollLeft = ivRightRollLeft;
    this.ivRightRollRight = ivRightRollRight;
    this.ivRightRollUpLeft = ivRightRollUpLeft;
    this.ivRightRollUpRight = ivRightRollUpRight;
    this.rightRollUp = rightRollUp;
    this.tvControllerCalibrationTitle = tvControllerCalibrationTitle;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, so after inflate this is the view
   * the caller attaches or shows as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent. The root's layout_ attributes from XML then have no parent to be
   * resolved against, and the view stays detached for the caller to place.
   */
  @NonNull
  public static SettingControllerCalibrationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so the root gets layout parameters that parent generates, but never lets the
   * inflater attach. It adds the view itself only when attachToParent is true, and bind runs on
   * the root either way. When attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static SettingControllerCalibrationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. bind needs
    // that, because it casts the view it receives to ConstraintLayout.
    View root = inflater.inflate(R.layout.setting_controller_calibration_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in turn and builds the binding only if all are present; the root
   * itself is cast, not looked up by id. Example: if iv_left_calibration_3 is absent, the lookups
   * up to iv_left_calibration_2 succeed, id then holds R.id.iv_left_calibration_3, the block is
   * left, and the exception message ends with that id's resource name.
   */
  @NonNull
  public static SettingControllerCalibrationFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the labelled block means the view with the current id is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, never after it, so at a break it names the view that
      // failed. Moving an assignment below its findChildViewById call would make the message
      // report the previous id.
      id = R.id.cl_left_calibration;
      // findChildViewById returns null when no child has the id. Its generic result is taken as
      // the declared type, so a view of a different class under this id fails with
      // ClassCastException instead of reaching the null check.
      ConstraintLayout clLeftCalibration = ViewBindings.findChildViewById(rootView, id);
      if (clLeftCalibration == null) {
        break missingId;
      }

      id = R.id.cl_left_roll;
      ConstraintLayout clLeftRoll = ViewBindings.findChildViewById(rootView, id);
      if (clLeftRoll == null) {
        break missingId;
      }

      id = R.id.cl_left_roll_iv;
      RemoteCalibrationImageView clLeftRollIv = ViewBindings.findChildViewById(rootView, id);
      if (clLeftRollIv == null) {
        break missingId;
      }

      id = R.id.cl_right_calibration;
      ConstraintLayout clRightCalibration = ViewBindings.findChildViewById(rootView, id);
      if (clRightCalibration == null) {
        break missingId;
      }

      id = R.id.cl_right_roll;
      ConstraintLayout clRightRoll = ViewBindings.findChildViewById(rootView, id);
      if (clRightRoll == null) {
        break missingId;
      }

      id = R.id.cl_right_roll_iv;
      RemoteCalibrationImageView clRightRollIv = ViewBindings.findChildViewById(rootView, id);
      if (clRightRollIv == null) {
        break missingId;
      }

      id = R.id.cl_right_roll_up_iv;
      RemoteCalibrationImageView clRightRollUpIv = ViewBindings.findChildViewById(rootView, id);
      if (clRightRollUpIv == null) {
        break missingId;
      }

      id = R.id.gp_calibration_content;
      Group gpCalibrationContent = ViewBindings.findChildViewById(rootView, id);
      if (gpCalibrationContent == null) {
        break missingId;
      }

      id = R.id.include_calibration_result;
      // Included layouts are fetched as plain View because only their root is needed here. The
      // include tag's id becomes the id of that root, so the include's own id finds it.
      View includeCalibrationResult = ViewBindings.findChildViewById(rootView, id);
      if (includeCalibrationResult == null) {
        break missingId;
      }
      // The nested layout is bound right after its root is found, so any failure inside that
      // nested bind surfaces before the later lookups here run.
      SettingViewCalibrationStatusBinding binding_includeCalibrationResult = SettingViewCalibrationStatusBinding.bind(includeCalibrationResult);

      id = R.id.include_start_controller_calibration;
      View includeStartControllerCalibration = ViewBindings.findChildViewById(rootView, id);
      if (includeStartControllerCalibration == null) {
        break missingId;
      }
      // SettingControllerCalibrationStartFragmentBinding.bind checks button_calibration_start,
      // iv_controll_icon and tv_calibration_title in that order. It throws its own
      // NullPointerException naming the first one that is missing.
      SettingControllerCalibrationStartFragmentBinding binding_includeStartControllerCalibration = SettingControllerCalibrationStartFragmentBinding.bind(includeStartControllerCalibration);

      id = R.id.iv_left_calibration;
      RemoteCalibrationImageView ivLeftCalibration = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCalibration == null) {
        break missingId;
      }

      // Numbered ids put an underscore before the digit. For example, iv_left_calibration_1 fills
      // the field ivLeftCalibration1.
      id = R.id.iv_left_calibration_1;
      RemoteCalibrationImageView ivLeftCalibration1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCalibration1 == null) {
        break missingId;
      }

      id = R.id.iv_left_calibration_2;
      RemoteCalibrationImageView ivLeftCalibration2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCalibration2 == null) {
        break missingId;
      }

      id = R.id.iv_left_calibration_3;
      RemoteCalibrationImageView ivLeftCalibration3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCalibration3 == null) {
        break missingId;
      }

      id = R.id.iv_left_calibration_4;
      RemoteCalibrationImageView ivLeftCalibration4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCalibration4 == null) {
        break missingId;
      }

      id = R.id.iv_left_calibration_5;
      RemoteCalibrationImageView ivLeftCalibration5 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCalibration5 == null) {
        break missingId;
      }

      id = R.id.iv_left_calibration_6;
      RemoteCalibrationImageView ivLeftCalibration6 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCalibration6 == null) {
        break missingId;
      }

      id = R.id.iv_left_calibration_7;
      RemoteCalibrationImageView ivLeftCalibration7 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCalibration7 == null) {
        break missingId;
      }

      id = R.id.iv_left_calibration_8;
      RemoteCalibrationImageView ivLeftCalibration8 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCalibration8 == null) {
        break missingId;
      }

      id = R.id.iv_left_roll_left;
      RemoteCalibrationImageView ivLeftRollLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftRollLeft == null) {
        break missingId;
      }

      id = R.id.iv_left_roll_right;
      RemoteCalibrationImageView ivLeftRollRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftRollRight == null) {
        break missingId;
      }

      // Right-side lookups follow the same sequence as the left: the unnumbered view, views 1 to
      // 8, then the roll pair.
      id = R.id.iv_right_calibration;
      RemoteCalibrationImageView ivRightCalibration = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCalibration == null) {
        break missingId;
      }

      id = R.id.iv_right_calibration_1;
      RemoteCalibrationImageView ivRightCalibration1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCalibration1 == null) {
        break missingId;
      }

      id = R.id.iv_right_calibration_2;
      RemoteCalibrationImageView ivRightCalibration2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCalibration2 == null) {
        break missingId;
      }

      id = R.id.iv_right_calibration_3;
      RemoteCalibrationImageView ivRightCalibration3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCalibration3 == null) {
        break missingId;
      }

      id = R.id.iv_right_calibration_4;
      RemoteCalibrationImageView ivRightCalibration4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCalibration4 == null) {
        break missingId;
      }

      id = R.id.iv_right_calibration_5;
      RemoteCalibrationImageView ivRightCalibration5 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCalibration5 == null) {
        break missingId;
      }

      id = R.id.iv_right_calibration_6;
      RemoteCalibrationImageView ivRightCalibration6 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCalibration6 == null) {
        break missingId;
      }

      id = R.id.iv_right_calibration_7;
      RemoteCalibrationImageView ivRightCalibration7 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCalibration7 == null) {
        break missingId;
      }

      id = R.id.iv_right_calibration_8;
      RemoteCalibrationImageView ivRightCalibration8 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCalibration8 == null) {
        break missingId;
      }

      id = R.id.iv_right_roll_left;
      RemoteCalibrationImageView ivRightRollLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivRightRollLeft == null) {
        break missingId;
      }

      id = R.id.iv_right_roll_right;
      RemoteCalibrationImageView ivRightRollRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRightRollRight == null) {
        break missingId;
      }

      // This view, iv_right_roll_up_right and the right_roll_up Group have no left-side
      // counterpart, so the right side checks three more ids than the left.
      id = R.id.iv_right_roll_up_left;
      RemoteCalibrationImageView ivRightRollUpLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivRightRollUpLeft == null) {
        break missingId;
      }

      id = R.id.iv_right_roll_up_right;
      RemoteCalibrationImageView ivRightRollUpRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRightRollUpRight == null) {
        break missingId;
      }

      id = R.id.right_roll_up;
      Group rightRollUp = ViewBindings.findChildViewById(rootView, id);
      if (rightRollUp == null) {
        break missingId;
      }

      id = R.id.tv_controller_calibration_title;
      TextView tvControllerCalibrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvControllerCalibrationTitle == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id was found, so every constructor
      // argument is non-null, as the @NonNull fields promise.
      id = R.id.view_title;
      CommonTitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root view
      // throws ClassCastException here, after all child lookups have already succeeded.
      return new SettingControllerCalibrationFragmentBinding((ConstraintLayout) rootView,
          clLeftCalibration, clLeftRoll, clLeftRollIv, clRightCalibration, clRightRoll, clRightRollIv,
          clRightRollUpIv, gpCalibrationContent, binding_includeCalibrationResult,
          binding_includeStartControllerCalibration, ivLeftCalibration, ivLeftCalibration1,
          ivLeftCalibration2, ivLeftCalibration3, ivLeftCalibration4, ivLeftCalibration5,
          ivLeftCalibration6, ivLeftCalibration7, ivLeftCalibration8, ivLeftRollLeft, ivLeftRollRight,
          ivRightCalibration, ivRightCalibration1, ivRightCalibration2, ivRightCalibration3,
          ivRightCalibration4, ivRightCalibration5, ivRightCalibration6, ivRightCalibration7,
          ivRightCalibration8, ivRightRollLeft, ivRightRollRight, ivRightRollUpLeft, ivRightRollUpRight,
          rightRollUp, tvControllerCalibrationTitle, viewTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id held in id into its
    // package:type/name string, which becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
