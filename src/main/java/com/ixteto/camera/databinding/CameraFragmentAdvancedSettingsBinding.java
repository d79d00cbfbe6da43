/*
 * Binds the views of the camera_fragment_advanced_settings layout to typed final fields, so
 * callers reach each setting row without their own lookups. A caller either calls inflate, which
 * inflates the layout and passes its root to bind, or calls bind directly on a view that is
 * already inflated. bind looks up each required child by id in a fixed order. At the first one it
 * cannot find, it throws a NullPointerException naming that id; only when every lookup succeeds
 * does it build the binding through the private constructor. The root, which must be a
 * FrameLayout, is stored twice: as rootView, returned by getRoot, and as the public flRoot field.
 */
package com.ixteto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.camera.R;
import com.ixteto.camera.view.MultipleCheckView;
import com.ixteto.camera.view.SelectCameraLensView;
import com.ixteto.camera.view.StorageItemView;
import com.ixteto.common.widget.CommonItemRadioCheck;
import com.ixteto.common.widget.CommonItemSwitch;
import com.ixteto.common.widget.CommonItemText;

/**
 * All fields are final and set once by the constructor, so they keep referring to the views found
 * at bind time even if the hierarchy changes later.
 */
public final class CameraFragmentAdvancedSettingsBinding implements ViewBinding {
  /**
   * The inflated or supplied top view, reachable from outside only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SelectCameraLensView cameraLens;

  @NonNull
  public final CommonItemRadioCheck circIrCut;

  @NonNull
  public final CommonItemSwitch civPreRecorded;

  /**
   * Same object as rootView, not a child lookup; bind fills it by casting the root to FrameLayout.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final MultipleCheckView multipleCheckview;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final CommonItemText viewCameraModel;

  @NonNull
  public final CommonItemSwitch viewDateWatermark;

  @NonNull
  public final StorageItemView viewFlashMemory;

  @NonNull
  public final CommonItemSwitch viewGpsWatermark;

  @NonNull
  public final CommonItemSwitch viewHistogram;

  @NonNull
  public final TextView viewResetParameters;

  @NonNull
  public final CommonItemRadioCheck viewResistanceBlink;

  @NonNull
  public final StorageItemView viewSdCard;

  @NonNull
  public final CommonItemSwitch viewSnWatermark;

  @NonNull
  public final CommonItemSwitch viewTurnOffLight;

  @NonNull
  public final CommonItemSwitch viewVideoCaptions;

  @NonNull
  public final CommonItemRadioCheck viewVideoCoding;

  @NonNull
  public final CommonItemRadioCheck viewVideoFormat;

  @NonNull
  public final CommonItemSwitch viewVideoSubtitles;

  @NonNull
  public final CommonItemRadioCheck viewWipeOffFog;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; it only stores references and does no lookups itself.
   */
  private CameraFragmentAdvancedSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull SelectCameraLensView cameraLens, @NonNull CommonItemRadioCheck circIrCut,
      @NonNull CommonItemSwitch civPreRecorded, @NonNull FrameLayout flRoot,
      @NonNull MultipleCheckView multipleCheckview, @NonNull NestedScrollView nsvRoot,
      @NonNull TextView tvStorage, @NonNull CommonItemText viewCameraModel,
      @NonNull CommonItemSwitch viewDateWatermark, @NonNull StorageItemView viewFlashMemory,
      @NonNull CommonItemSwitch viewGpsWatermark, @NonNull CommonItemSwitch viewHistogram,
      @NonNull TextView viewResetParameters, @NonNull CommonItemRadioCheck viewResistanceBlink,
      @NonNull StorageItemView viewSdCard, @NonNull CommonItemSwitch viewSnWatermark,
      @NonNull CommonItemSwitch viewTurnOffLight, @NonNull CommonItemSwitch viewVideoCaptions,
      @NonNull CommonItemRadioCheck viewVideoCoding, @NonNull CommonItemRadioCheck viewVideoFormat,
      @NonNull CommonItemSwitch viewVideoSubtitles, @NonNull CommonItemRadioCheck viewWipeOffFog) {
    this.rootView = rootView;
    this.cameraLens = cameraLens;
    this.circIrCut = circIrCut;
    this.civPreRecorded = civPreRecorded;
    this.flRoot = flRoot;
    this.multipleCheckview = multipleCheckview;
    this.nsvRoot = nsvRoot;
    this.tvStorage = tvStorage;
    this.viewCameraModel = viewCameraModel;
    this.viewDateWatermark = viewDateWatermark;
    this.viewFlashMemory = viewFlashMemory;
    this.viewGpsWatermark = viewGpsWatermark;
    this.viewHistogram = viewHistogram;
    this.viewResetParameters = viewResetParameters;
    this.viewResistanceBlink = viewResistanceBlink;
    this.viewSdCard = viewSdCard;
    this.viewSnWatermark = viewSnWatermark;
    this.viewTurnOffLight = viewTurnOffLight;
    this.viewVideoCaptions = viewVideoCaptions;
    this.viewVideoCoding = viewVideoCoding;
    this.viewVideoFormat = viewVideoFormat;
    this.viewVideoSubtitles = viewVideoSubtitles;
    this.viewWipeOffFog = viewWipeOffFog;
  }

  /**
   * Returns the same FrameLayout that bind received, which the caller attaches to the screen.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot() itself.
   */
  @NonNull
  public static CameraFragmentAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraFragmentAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root rather than the parent; a given
    // parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.camera_fragment_advanced_settings, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, a null parent makes
    // this call throw a NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child is missing, so a layout that lacks one fails here rather
    // than when the field is first used.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it is a FrameLayout whose descendants
   * include every required id; otherwise it throws ClassCastException or NullPointerException.
   */
  @NonNull
  public static CameraFragmentAdvancedSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id in id first, so when a break fires the variable still names the
      // view that was not found; for example, if circ_ir_cut is absent, id holds R.id.circ_ir_cut
      // and the later checks never run.
      id = R.id.camera_lens;
      // findChildViewById searches the root's descendants and returns null when nothing carries
      // that id, which is what each null check tests.
      SelectCameraLensView cameraLens = ViewBindings.findChildViewById(rootView, id);
      if (cameraLens == null) {
        break missingId;
      }

      id = R.id.circ_ir_cut;
      CommonItemRadioCheck circIrCut = ViewBindings.findChildViewById(rootView, id);
      if (circIrCut == null) {
        break missingId;
      }

      id = R.id.civ_pre_recorded;
      CommonItemSwitch civPreRecorded = ViewBindings.findChildViewById(rootView, id);
      if (civPreRecorded == null) {
        break missingId;
      }

      // The root is reused instead of looked up; if rootView is another type, this cast throws
      // ClassCastException before the remaining lookups run.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.multiple_checkview;
      MultipleCheckView multipleCheckview = ViewBindings.findChildViewById(rootView, id);
      if (multipleCheckview == null) {
        break missingId;
      }

      // Lookups follow the constructor's parameter order; changing the order only changes which id
      // is reported when several are missing at once.
      id = R.id.nsv_root;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.tv_storage;
      TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.view_camera_model;
      CommonItemText viewCameraModel = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraModel == null) {
        break missingId;
      }

      id = R.id.view_date_watermark;
      CommonItemSwitch viewDateWatermark = ViewBindings.findChildViewById(rootView, id);
      if (viewDateWatermark == null) {
        break missingId;
      }

      id = R.id.view_flash_memory;
      StorageItemView viewFlashMemory = ViewBindings.findChildViewById(rootView, id);
      if (viewFlashMemory == null) {
        break missingId;
      }

      id = R.id.view_gps_watermark;
      CommonItemSwitch viewGpsWatermark = ViewBindings.findChildViewById(rootView, id);
      if (viewGpsWatermark == null) {
        break missingId;
      }

      id = R.id.view_histogram;
      CommonItemSwitch viewHistogram = ViewBindings.findChildViewById(rootView, id);
      if (viewHistogram == null) {
        break missingId;
      }

      id = R.id.view_reset_parameters;
      TextView viewResetParameters = ViewBindings.findChildViewById(rootView, id);
      if (viewResetParameters == null) {
        break missingId;
      }

      id = R.id.view_resistance_blink;
      CommonItemRadioCheck viewResistanceBlink = ViewBindings.findChildViewById(rootView, id);
      if (viewResistanceBlink == null) {
        break missingId;
      }

      id = R.id.view_sd_card;
      StorageItemView viewSdCard = ViewBindings.findChildViewById(rootView, id);
      if (viewSdCard == null) {
        break missingId;
      }

      id = R.id.view_sn_watermark;
      CommonItemSwitch viewSnWatermark = ViewBindings.findChildViewById(rootView, id);
      if (viewSnWatermark == null) {
        break missingId;
      }

      id = R.id.view_turn_off_light;
      CommonItemSwitch viewTurnOffLight = ViewBindings.findChildViewById(rootView, id);
      if (viewTurnOffLight == null) {
        break missingId;
      }

      id = R.id.view_video_captions;
      CommonItemSwitch viewVideoCaptions = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoCaptions == null) {
        break missingId;
      }

      id = R.id.view_video_coding;
      CommonItemRadioCheck viewVideoCoding = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoCoding == null) {
        break missingId;
      }

      id = R.id.view_video_format;
      CommonItemRadioCheck viewVideoFormat = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoFormat == null) {
        break missingId;
      }

      id = R.id.view_video_subtitles;
      CommonItemSwitch viewVideoSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoSubtitles == null) {
        break missingId;
      }

      id = R.id.view_wipe_off_fog;
      CommonItemRadioCheck viewWipeOffFog = ViewBindings.findChildViewById(rootView, id);
      if (viewWipeOffFog == null) {
        break missingId;
      }

      // Reached only when all twenty-one child lookups succeeded, so every @NonNull field receives
      // a real view.
      return new CameraFragmentAdvancedSettingsBinding((FrameLayout) rootView, cameraLens,
          circIrCut, civPreRecorded, flRoot, multipleCheckview, nsvRoot, tvStorage, viewCameraModel,
          viewDateWatermark, viewFlashMemory, viewGpsWatermark, viewHistogram, viewResetParameters,
          viewResistanceBlink, viewSdCard, viewSnWatermark, viewTurnOffLight, viewVideoCaptions,
          viewVideoCoding, viewVideoFormat, viewVideoSubtitles, viewWipeOffFog);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // tells which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
