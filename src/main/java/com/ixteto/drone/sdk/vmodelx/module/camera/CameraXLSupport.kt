/*
 * Adapts the old camera capability interface ICameraSupport onto an ICameraSupport2 given at
 * construction, so callers still written against the old interface get their answers from the
 * newer one. Each override passes its lens, flight mode, capture mode, format or numeric arguments
 * to the delegate method of the same name and returns what comes back. The two zoom queries are
 * the exceptions: they supply a default zoom type and turn a null result into a new
 * RangeStepValue. The delegate reference is the only state, so the methods have no required call
 * order and can be called repeatedly.
 */
package com.ixteto.drone.sdk.vmodelx.module.camera

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.VideoTransMissionModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolution
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoResolutionFrameBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PhotoFormatEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.RecordModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalColorEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoCompressStandardEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoFormatEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoStandardEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.WhiteBalanceEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.CameraModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.DefogEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.DefogModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.ExposureExposureCompensationEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.ExposureModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.FightModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IRHotColdValue
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IRTempModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ISOModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.ImageISOEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IrGain
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IrImageMode
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IrcutSwitchEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LaserLightModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.RangeStepIntValue
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.RangeStepValue
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.ShutterSpeedData
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.VideoPivEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.VideoZoomTypeEnum

/**
 * Legacy [ICameraSupport] that forwards every query to an [ICameraSupport2].
 */
@Deprecated(message = "see #[CameraXLSupport2]")
class CameraXLSupport(private val delegate: ICameraSupport2): ICameraSupport {

    companion object{
        /**
         * Compile-time constant holding the class name, reachable as CameraXLSupport.TAG without
         * an instance.
         */
        const val TAG = "CameraXLSupport"
    }

    /**
     * The answer depends on lens, flight mode and record mode together. The adapter does not copy
     * the list, so the caller receives the same object the delegate returned.
     */
    override fun getResolutionAndFrameRate(
        lensType: LensTypeEnum,
        flightMode: FightModeEnum,
        modeEnum: RecordModeEnum
    ): List<VideoResolutionFrameBean> {
        return delegate.getResolutionAndFrameRate(lensType, flightMode, modeEnum)
    }

    /**
     * This photo query takes a CameraModeEnum, while the other photo queries here take a
     * TakePhotoModeEnum. Callers must pass the matching enum type, because the two types are not
     * interchangeable at compile time.
     */
    override fun getHDRSupportPhoto(

        lensType: LensTypeEnum,
        flightMode: FightModeEnum,
        photoFormat: PhotoFormatEnum,
        modeEnum: CameraModeEnum
    ): List<PhotoResolutionEnum> {
        return delegate.getHDRSupportPhoto(lensType, flightMode, photoFormat, modeEnum)
    }

    /**
     * The ArrayList is passed through without being wrapped or copied. Any change a caller makes
     * to it happens on the object the delegate produced.
     */
    override fun getCameraModeRange(
        lensType: LensTypeEnum,
        flightMode: FightModeEnum,
        modeEnum: TakePhotoModeEnum
    ): ArrayList<CameraModeEnum> {
        return delegate.getCameraModeRange(lensType, flightMode, modeEnum)
    }

    /**
     * A null result from the delegate reaches the caller as null. Unlike the zoom queries, this
     * one has no fallback value.
     */
    override fun getManualFocus(lensType: LensTypeEnum): RangeStepIntValue? {
        return delegate.getManualFocus(lensType)
    }

    /**
     * The zoom type is nullable here, but getVideoZoom below requires a non-null one. The two
     * methods therefore differ in what callers may pass.
     */
    override fun getPhotoZoom(
        lensType: LensTypeEnum,
        videoZoomType: VideoZoomTypeEnum?
    ): RangeStepValue {
        // Two fallbacks apply. A null zoom type becomes VideoZoomTypeEnum.Default before the call,
        // and a null answer becomes a newly built RangeStepValue(). For example,
        // getPhotoZoom(lens, null) calls delegate.getPhotoZoom(lens, Default), and if that returns
        // null the caller gets RangeStepValue() instead of null.
        return delegate.getPhotoZoom(lensType, videoZoomType ?: VideoZoomTypeEnum.Default) ?: RangeStepValue()
    }

    override fun getVideoZoom(
        lensType: LensTypeEnum,
        videoZoomType: VideoZoomTypeEnum
    ): RangeStepValue {
        // Only the result fallback applies here. Each null answer produces a separate new
        // RangeStepValue, so two calls that both fall back return distinct objects.
        return delegate.getVideoZoom(lensType, videoZoomType) ?: RangeStepValue()
    }

    /**
     * The Int is returned exactly as the delegate gives it. No meaning is assigned to it at this
     * layer.
     */
    override fun getWatermarkTimestamp(lensType: LensTypeEnum, photoFormat: PhotoFormatEnum): Int {
        return delegate.getWatermarkTimestamp(lensType, photoFormat)

    }

    /**
     * Exposure mode and exposure compensation ranges depend only on the lens. Unlike the ISO and
     * shutter lists, they do not depend on capture mode.
     */
    override fun getExposureModeRange(lensType: LensTypeEnum): ArrayList<ExposureModeEnum> {
        return delegate.getExposureModeRange(lensType)

    }

    override fun getExposureCompensationRange(lensType: LensTypeEnum): ArrayList<ExposureExposureCompensationEnum> {
        return delegate.getExposureCompensationRange(lensType)

    }

    /**
     * The pattern value is forwarded without any range check, so whatever limits apply to it are
     * decided by the delegate.
     */
    override fun getImageISOList(
        lensType: LensTypeEnum,
        isPhoto: Boolean,
        pattern: Int,
        modeEnum: TakePhotoModeEnum
    ): ArrayList<ImageISOEnum> {
        return delegate.getImageISOList(lensType, isPhoto, pattern, modeEnum)
    }

    /**
     * The photo and video ISO mode ranges come from two separate delegate calls. Nothing here
     * merges them or reconciles them.
     */
    override fun getPhotoISOModeRange(lensType: LensTypeEnum): List<ISOModeEnum> {
        return delegate.getPhotoISOModeRange(lensType)
    }

    override fun getVideoISOModeRange(lensType: LensTypeEnum): List<ISOModeEnum> {
        return delegate.getVideoISOModeRange(lensType)
    }

    /**
     * The fps argument is forwarded unchanged, including zero or negative values. The resulting
     * shutter list is whatever the delegate computes for that value.
     */
    override fun getShutterList(
        lensType: LensTypeEnum,
        isPhoto: Boolean,
        fps: Int,
        modeEnum: TakePhotoModeEnum
    ): ArrayList<ShutterSpeedData> {
        return delegate.getShutterList(lensType, isPhoto, fps, modeEnum)
    }

    override fun getApertureRange(lensType: LensTypeEnum): List<Double> {
        return delegate.getApertureRange(lensType)
    }

    override fun getVideoFileFormatRange(lensType: LensTypeEnum): List<VideoFormatEnum> {
        return delegate.getVideoFileFormatRange(lensType)
    }

    override fun getPicInVideoIntervalRange(lensType: LensTypeEnum): List<VideoPivEnum> {
        return delegate.getPicInVideoIntervalRange(lensType)
    }

    override fun getVideoStandardRange(lensType: LensTypeEnum): List<VideoStandardEnum> {
        return delegate.getVideoStandardRange(lensType)
    }

    /**
     * The photo resolution is an input to this query. A caller holding a format list should query
     * again after changing the resolution, rather than reuse the old answer.
     */
    override fun getPhotoFileFormatRange(
        lensType: LensTypeEnum,
        modeEnum: TakePhotoModeEnum,
        photoResolution: PhotoResolutionEnum
    ): List<PhotoFormatEnum> {
        return delegate.getPhotoFileFormatRange(lensType, modeEnum, photoResolution)
    }

    override fun getPhotoBurstCountRange(lensType: LensTypeEnum): List<Int> {
        return delegate.getPhotoBurstCountRange(lensType)
    }

    override fun getPhotoAEBCaptureCountRange(lensType: LensTypeEnum): List<Int> {
        return delegate.getPhotoAEBCaptureCountRange(lensType)
    }

    override fun getPhotoIntervalParamRange(lensType: LensTypeEnum): List<Int> {
        return delegate.getPhotoIntervalParamRange(lensType)
    }

    override fun getWhiteBalanceList(lensType: LensTypeEnum): ArrayList<WhiteBalanceEnum> {
        return delegate.getWhiteBalanceList(lensType)
    }

    /**
     * The nullable range is returned as is. A null value is not converted into an empty range
     * here.
     */
    override fun getCustomColorTemperatureRange(lensType: LensTypeEnum): RangeStepIntValue? {
        return delegate.getCustomColorTemperatureRange(lensType)
    }

    override fun getDehazeModeRange(lensType: LensTypeEnum): List<DefogModeEnum> {
        return delegate.getDehazeModeRange(lensType)
    }

    override fun getDehazeSettingSwitchRange(lensType: LensTypeEnum): List<DefogEnum> {
        return delegate.getDehazeSettingSwitchRange(lensType)

    }

    override fun getDehazeSettingSwitchMergeRange(lensType: LensTypeEnum): List<DefogEnum> {
        return delegate.getDehazeSettingSwitchMergeRange(lensType)
    }

    override fun getAntiFlickerRange(lensType: LensTypeEnum): List<Int> {
        return delegate.getAntiFlickerRange(lensType)

    }

    override fun getTransferMode(lensType: LensTypeEnum): List<VideoTransMissionModeEnum> {
        return delegate.getTransferMode(lensType)
    }

    /**
     * This returns PhotoResolutionEnum values. The next method takes the same three inputs but
     * returns PhotoResolution beans from a separate delegate call.
     */
    override fun getPhotoResolution(
        lensType: LensTypeEnum,
        flightMode: FightModeEnum,
        modeEnum: TakePhotoModeEnum
    ): List<PhotoResolutionEnum> {
        return delegate.getPhotoResolution(lensType, flightMode, modeEnum)

    }

    /**
     * Both resolution queries are forwarded independently. Nothing here checks that their answers
     * agree with each other.
     */
    override fun getPhotoResolutionTwice(
        lensType: LensTypeEnum,
        flightMode: FightModeEnum,
        modeEnum: TakePhotoModeEnum
    ): List<PhotoResolution> {
        return delegate.getPhotoResolutionTwice(lensType, flightMode, modeEnum)
    }

    override fun getSharpnessRange(lensType: LensTypeEnum, modeEnum: TakePhotoModeEnum): List<Int> {
        return delegate.getSharpnessRange(lensType, modeEnum)
    }

    override fun getContrastRange(lensType: LensTypeEnum, modeEnum: TakePhotoModeEnum): List<Int> {
        return delegate.getContrastRange(lensType, modeEnum)
    }

    override fun getSaturationRange(lensType: LensTypeEnum, modeEnum: TakePhotoModeEnum): List<Int> {
        return delegate.getSaturationRange(lensType, modeEnum)
    }

    override fun getLensFocusModeRange(lensType: LensTypeEnum, modeEnum: CameraModeEnum): List<Int> {
        return delegate.getLensFocusModeRange(lensType, modeEnum)
    }

    /**
     * The thermal queries from here down pass their lens straight through. Those that return beans
     * pass null through as null.
     */
    override fun supportedIrColor(lensType: LensTypeEnum): List<ThermalColorEnum> {
        return delegate.supportedIrColor(lensType)
    }

    override fun getThermalIRTempMode(lensType: LensTypeEnum): List<IRTempModeEnum> {
        return delegate.getThermalIRTempMode(lensType)

    }

    /**
     * A null IrImageMode goes to the caller unchanged. Callers must handle null before using the
     * result.
     */
    override fun getThermalIrImageMode(lensType: LensTypeEnum): IrImageMode? {
        return delegate.getThermalIrImageMode(lensType)
    }

    override fun getThermalIrImageEnhance(lensType: LensTypeEnum): RangeStepIntValue? {
        return delegate.getThermalIrImageEnhance(lensType)
    }

    override fun getThermalIrNr(lensType: LensTypeEnum): List<Int> {
        return delegate.getThermalIrNr(lensType)
    }

    override fun getIrGain(lensType: LensTypeEnum): IrGain? {
        return delegate.getIrGain(lensType)
    }

    override fun getIrIsoThermMode(lensType: LensTypeEnum): List<Int> {
        return delegate.getIrIsoThermMode(lensType)
    }

    override fun getIrTempAlarm(lensType: LensTypeEnum): IRHotColdValue? {
        return delegate.getIrTempAlarm(lensType)
    }

    override fun getIrNrEmit(lensType: LensTypeEnum): RangeStepIntValue? {
        return delegate.getIrNrEmit(lensType)
    }

    override fun getVideoFileCompressionStandard(lensType: LensTypeEnum): List<VideoCompressStandardEnum> {
        return delegate.getVideoFileCompressionStandard(lensType)
    }

    override fun getStorageType(lensType: LensTypeEnum): List<StorageTypeEnum> {
        return delegate.getStorageType(lensType)

    }

    /**
     * The version comes from the delegate with no lens argument. The same call gives one answer
     * for the whole camera rather than one per lens.
     */
    override fun getVersion(): String {
        return delegate.getVersion()

    }

    override fun getPlayerID(lensType: LensTypeEnum): Int {
        return delegate.getPlayerID(lensType)
    }

    /**
     * The result has three states. Null passes through separately from false and is not folded
     * into either Boolean value.
     */
    override fun getAiServiceEnabled(lensType: LensTypeEnum): Boolean? {
        return delegate.getAiServiceEnabled(lensType)
    }

    override fun getIrcutSwitchRange(lensType: LensTypeEnum): List<IrcutSwitchEnum> {
        return delegate.getIrcutSwitchRange(lensType)
    }

    /**
     * This method and the cost-time and laser-light queries below take no lens argument. Their
     * results cannot vary by lens through this adapter.
     */
    override fun isSupportFusion(): Boolean {
        return delegate.isSupportFusion()
    }

    /**
     * Field of view and focal length are nullable Floats. Null passes through as is, with no
     * default such as zero.
     */
    override fun getHFov(lensType: LensTypeEnum): Float? {
        return delegate.getHFov(lensType)
    }

    override fun getVFov(lensType: LensTypeEnum): Float? {
        return delegate.getVFov(lensType)
    }

    override fun getFocalLength(lensType: LensTypeEnum): Float? {
        return delegate.getFocalLength(lensType)
    }

    /**
     * The Int is returned unchanged. No units or conversion are applied here.
     */
    override fun getTakePhotoCostTime(): Int {
        return delegate.getTakePhotoCostTime()
    }

    /**
     * The return type is non-null, so the delegate's method must also declare a non-null
     * LaserLightModeEnum. Otherwise this line would not compile without a null check.
     */
    override fun getLaserLightMode(): LaserLightModeEnum {
        return delegate.getLaserLightMode()
    }
}
