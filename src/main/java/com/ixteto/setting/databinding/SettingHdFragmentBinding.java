/*
 * Binds the views of the setting_hd_fragment layout to typed, non-null fields, following an
 * inflate-then-bind path. Either inflate overload builds the tree and calls bind, which finds
 * fourteen child views by id in a fixed order and passes them with the FrameLayout root to the
 * private constructor. The first lookup that returns null ends the search and raises an exception
 * naming that id, so a partly filled binding is never returned.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.CommonItemSwitch;
import com.ixteto.common.widget.CommonItemText;
import com.ixteto.common.widget.CommonSettingItemSpinnerView;
import com.ixteto.setting.R;
import com.ixteto.widget.widget.TitleAndSideView;

public final class SettingHdFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to FrameLayout, so the layout's top-level element
   * must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonSettingItemSpinnerView aspectRatio;

  @NonNull
  public final TitleAndSideView cameraLens;

  @NonNull
  public final CommonItemSwitch cisHdEnhanceSwitch;

  @NonNull
  public final CommonItemSwitch cisShowFlyParams;

  @NonNull
  public final CommonItemText citBandMode;

  @NonNull
  public final CommonItemText citHdEnhanceConfig;

  @NonNull
  public final CommonSettingItemSpinnerView csisvImageTransmissionFrequencyBand;

  @NonNull
  public final CommonSettingItemSpinnerView csisvImageTransmissionFullScreen;

  @NonNull
  public final CommonSettingItemSpinnerView csisvImageTransmissionMode;

  @NonNull
  public final CommonSettingItemSpinnerView csisvImageTransmissionSplitScreen;

  @NonNull
  public final CommonSettingItemSpinnerView csisvVideoOutType;

  @NonNull
  public final LinearLayout layoutCastScreen;

  @NonNull
  public final LinearLayout llHdEnhance;

  @NonNull
  public final CommonSettingItemSpinnerView mainVideo;

  /**
   * Stores the fourteen references unchanged; all validation happens in bind, its only caller.
   */
  private SettingHdFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull CommonSettingItemSpinnerView aspectRatio, @NonNull TitleAndSideView cameraLens,
      @NonNull CommonItemSwitch cisHdEnhanceSwitch, @NonNull CommonItemSwitch cisShowFlyParams,
      @NonNull CommonItemText citBandMode, @NonNull CommonItemText citHdEnhanceConfig,
      @NonNull CommonSettingItemSpinnerView csisvImageTransmissionFrequencyBand,
      @NonNull CommonSettingItemSpinnerView csisvImageTransmissionFullScreen,
      @NonNull CommonSettingItemSpinnerView csisvImageTransmissionMode,
      @NonNull CommonSettingItemSpinnerView csisvImageTransmissionSplitScreen,
      @NonNull CommonSettingItemSpinnerView csisvVideoOutType,
      @NonNull LinearLayout layoutCastScreen, @NonNull LinearLayout llHdEnhance,
      @NonNull CommonSettingItemSpinnerView mainVideo) {
    this.rootView = rootView;
    this.aspectRatio = aspectRatio;
    this.cameraLens = cameraLens;
    this.cisHdEnhanceSwitch = cisHdEnhanceSwitch;
    this.cisShowFlyParams = cisShowFlyParams;
    this.citBandMode = citBandMode;
    this.citHdEnhanceConfig = citHdEnhanceConfig;
    this.csisvImageTransmissionFrequencyBand = csisvImageTransmissionFrequencyBand;
    this.csisvImageTransmissionFullScreen = csisvImageTransmissionFullScreen;
    this.csisvImageTransmissionMode = csisvImageTransmissionMode;
    this.csisvImageTransmissionSplitScreen = csisvImageTransmissionSplitScreen;
    this.csisvVideoOutType = csisvVideoOutType;
    this.layoutCastScreen = layoutCastScreen;
    this.llHdEnhance = llHdEnhance;
    this.mainVideo = mainVideo;
  }

  /**
   * Returns the same object as the view handed to bind, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout attributes declared on the root are not read from the
   * XML; whoever adds the root later must supply its layout params.
   */
  @NonNull
  public static SettingHdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingHdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout-param generation. attachToRoot stays false, so this
    // method rather than the inflater decides whether to add the view.
    View root = inflater.inflate(R.layout.setting_hd_fragment, parent, false);
    // Throws a NullPointerException at addView if attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById casts its result to the declared type without checking. A view
   * of a different class under one of these ids therefore fails with a ClassCastException at the
   * assignment instead of the missing-view message.
   */
  @NonNull
  public static SettingHdFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field order and only the first absent id is reported. For example, if both
    // camera_lens and main_video are missing, the block is left right after camera_lens is tried,
    // so only camera_lens appears in the error.
    missingId: {
      id = R.id.aspect_ratio;
      CommonSettingItemSpinnerView aspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatio == null) {
        break missingId;
      }

      id = R.id.camera_lens;
      TitleAndSideView cameraLens = ViewBindings.findChildViewById(rootView, id);
      if (cameraLens == null) {
        break missingId;
      }

      id = R.id.cis_hd_enhance_switch;
      CommonItemSwitch cisHdEnhanceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cisHdEnhanceSwitch == null) {
        break missingId;
      }

      id = R.id.cis_show_fly_params;
      CommonItemSwitch cisShowFlyParams = ViewBindings.findChildViewById(rootView, id);
      if (cisShowFlyParams == null) {
        break missingId;
      }

      id = R.id.cit_band_mode;
      CommonItemText citBandMode = ViewBindings.findChildViewById(rootView, id);
      if (citBandMode == null) {
        break missingId;
      }

      id = R.id.cit_hd_enhance_config;
      CommonItemText citHdEnhanceConfig = ViewBindings.findChildViewById(rootView, id);
      if (citHdEnhanceConfig == null) {
        break missingId;
      }

      id = R.id.csisv_image_transmission_frequency_band;
      CommonSettingItemSpinnerView csisvImageTransmissionFrequencyBand = ViewBindings.findChildViewById(rootView, id);
      if (csisvImageTransmissionFrequencyBand == null) {
        break missingId;
      }

      id = R.id.csisv_image_transmission_full_screen;
      CommonSettingItemSpinnerView csisvImageTransmissionFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (csisvImageTransmissionFullScreen == null) {
        break missingId;
      }

      id = R.id.csisv_image_transmission_mode;
      CommonSettingItemSpinnerView csisvImageTransmissionMode = ViewBindings.findChildViewById(rootView, id);
      if (csisvImageTransmissionMode == null) {
        break missingId;
      }

      id = R.id.csisv_image_transmission_split_screen;
      CommonSettingItemSpinnerView csisvImageTransmissionSplitScreen = ViewBindings.findChildViewById(rootView, id);
      if (csisvImageTransmissionSplitScreen == null) {
        break missingId;
      }

      id = R.id.csisv_video_out_type;
      CommonSettingItemSpinnerView csisvVideoOutType = ViewBindings.findChildViewById(rootView, id);
      if (csisvVideoOutType == null) {
        break missingId;
      }

      id = R.id.layout_cast_screen;
      LinearLayout layoutCastScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutCastScreen == null) {
        break missingId;
      }

      id = R.id.ll_hd_enhance;
      LinearLayout llHdEnhance = ViewBindings.findChildViewById(rootView, id);
      if (llHdEnhance == null) {
        break missingId;
      }

      id = R.id.main_video;
      CommonSettingItemSpinnerView mainVideo = ViewBindings.findChildViewById(rootView, id);
      if (mainVideo == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root cast here is the last step that
      // can fail.
      return new SettingHdFragmentBinding((FrameLayout) rootView, aspectRatio, cameraLens,
          cisHdEnhanceSwitch, cisShowFlyParams, citBandMode, citHdEnhanceConfig,
          csisvImageTransmissionFrequencyBand, csisvImageTransmissionFullScreen,
          csisvImageTransmissionMode, csisvImageTransmissionSplitScreen, csisvVideoOutType,
          layoutCastScreen, llHdEnhance, mainVideo);
    }
    // id holds the last id assigned in the block, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, which ends in id/ and
    // the entry name, for example id/main_video.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
