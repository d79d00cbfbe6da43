/*
 * Declares a camera capability query contract, where most methods take a LensTypeEnum and return
 * the options, ranges or flags valid for that lens. Several answers also depend on other settings
 * passed in, such as flight mode, take-photo mode, record mode, photo format or photo resolution,
 * so a result holds only for the values given and must be fetched again when any of them changes.
 * Range answers come back as RangeStepValue or RangeStepIntValue and are nullable, so callers must
 * handle a missing range. The interface keeps no state of its own, and all data comes from the
 * implementation.
 */
package com.ixteto.drone.sdk.vmodelx.module.camera

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.VideoTransMissionModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolution
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoResolutionFrameBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PatternModeEnum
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
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IRTempSpanValue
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
 * A few methods take no lens, namely getVersion, getTakePhotoCostTime, isSupportFusion and
 * getLaserLightMode, so each gives one answer for the whole camera.
 */
interface ICameraSupport2 {
    companion object {
        /**
         * The value ends with a hyphen, so it reads as a prefix for a longer tag.
         */
        const val TAG = "ICameraSupport-"
    }

    /**
     * SDK camera model version
     */
    fun getVersion(): String

    /**
     * Get zoom range
     */
    fun getVideoZoom(lensType: LensTypeEnum, videoZoomType: VideoZoomTypeEnum): RangeStepValue?

    fun getPhotoZoom(lensType: LensTypeEnum, videoZoomType: VideoZoomTypeEnum): RangeStepValue?

    fun getApertureRange(lensType: LensTypeEnum): List<Double>

    /**
     * The list depends on four inputs: the lens, photo versus video, the frame rate fps and the
     * take-photo mode.
     */
    fun getShutterList(lensType: LensTypeEnum, isPhoto: Boolean, fps: Int, modeEnum: TakePhotoModeEnum): ArrayList<ShutterSpeedData>

    /**
     * Because pattern has a default and modeEnum does not, a caller who leaves out pattern must
     * pass modeEnum as a named argument.
     */
    fun getImageISOList(lensType: LensTypeEnum, isPhoto: Boolean, pattern: Int = PatternModeEnum.MANUAL.value, modeEnum: TakePhotoModeEnum): ArrayList<ImageISOEnum>

    fun getWhiteBalanceList(lensType: LensTypeEnum): ArrayList<WhiteBalanceEnum>

    fun getAntiFlickerRange(lensType: LensTypeEnum): List<Int>

    fun getExposureCompensationRange(lensType: LensTypeEnum): ArrayList<ExposureExposureCompensationEnum>

    fun getExposureModeRange(lensType: LensTypeEnum): ArrayList<ExposureModeEnum>

    /**
     * A nullable result, so callers must handle the case where no custom color temperature range
     * is returned.
     */
    fun getCustomColorTemperatureRange(lensType: LensTypeEnum): RangeStepIntValue?

    fun getCameraModeRange(lensType: LensTypeEnum, flightMode: FightModeEnum, modeEnum: TakePhotoModeEnum): ArrayList<CameraModeEnum>
    /**
     * A per-lens flag, so one lens can report the service while another does not.
     */
    fun getAiServiceEnabled(lensType: LensTypeEnum): Boolean

    fun isPROSettingsSupport(lensType: LensTypeEnum): Boolean

    fun isIrTempSpanEnable(lensType: LensTypeEnum): Boolean

    /**
     * Storage TypeEnum
     * @return List<StorageTypeEnum>
     */
    fun getStorageType(lensType: LensTypeEnum): List<StorageTypeEnum>

    fun getVideoFileFormatRange(lensType: LensTypeEnum): List<VideoFormatEnum>

    fun getVideoStandardRange(lensType: LensTypeEnum): List<VideoStandardEnum>

    fun getVideoFileCompressionStandard(lensType: LensTypeEnum): List<VideoCompressStandardEnum>

    fun getVideoISOModeRange(lensType: LensTypeEnum): List<ISOModeEnum>

    /**
     * This needs a resolution as input, so call getPhotoResolution first, pick one of its values,
     * then query the formats for that choice.
     */
    fun getPhotoFileFormatRange(lensType: LensTypeEnum, modeEnum: TakePhotoModeEnum, photoResolution: PhotoResolutionEnum): List<PhotoFormatEnum>

    /**
     * This takes the same inputs as getPhotoResolutionTwice but returns PhotoResolutionEnum values
     * rather than PhotoResolution beans.
     */
    fun getPhotoResolution(lensType: LensTypeEnum, flightMode: FightModeEnum, modeEnum: TakePhotoModeEnum): List<PhotoResolutionEnum>

    fun getPhotoResolutionTwice(lensType: LensTypeEnum, flightMode: FightModeEnum, modeEnum: TakePhotoModeEnum): List<PhotoResolution>

    /**
     * This takes a CameraModeEnum, such as one from getCameraModeRange, rather than the
     * TakePhotoModeEnum used by the resolution queries.
     */
    fun getHDRSupportPhoto(lensType: LensTypeEnum, flightMode: FightModeEnum, photoFormat: PhotoFormatEnum, modeEnum: CameraModeEnum): List<PhotoResolutionEnum>

    /**
     * Both flightMode and modeEnum are nullable, so callers may pass null, and the implementation
     * decides what a null selects.
     */
    fun getResolutionAndFrameRate(lensType: LensTypeEnum, flightMode: FightModeEnum?, modeEnum: RecordModeEnum?): List<VideoResolutionFrameBean>

    fun getPhotoBurstCountRange(lensType: LensTypeEnum): List<Int>

    fun getPhotoISOModeRange(lensType: LensTypeEnum): List<ISOModeEnum>

    fun getPhotoAEBCaptureCountRange(lensType: LensTypeEnum): List<Int>

    fun getPhotoIntervalParamRange(lensType: LensTypeEnum): List<Int>

    /**
     * Focus modes come back as raw Int codes, not as an enum.
     */
    fun getLensFocusModeRange(lensType: LensTypeEnum, modeEnum: CameraModeEnum): List<Int>

    /**
     * This returns one Int per lens and photo format, not a list of options.
     */
    fun getWatermarkTimestamp(lensType: LensTypeEnum, photoFormat: PhotoFormatEnum): Int

    /**
     * This takes no lens, so a single cost time applies to all lenses.
     */
    fun getTakePhotoCostTime(): Int

    fun getTransferMode(lensType: LensTypeEnum): List<VideoTransMissionModeEnum>

    /**
     * The field of view values and the focal length are nullable floats, so a lens may have none
     * of them.
     */
    fun getVFov(lensType: LensTypeEnum): Float?
    fun getHFov(lensType: LensTypeEnum): Float?
    fun getFocalLength(lensType: LensTypeEnum): Float?

    // dehaze
    fun getDehazeModeRange(lensType: LensTypeEnum): List<DefogModeEnum>
    /**
     * This has the same signature as getDehazeSettingSwitchMergeRange, and the two differ only in
     * which switch list the implementation returns.
     */
    fun getDehazeSettingSwitchRange(lensType: LensTypeEnum): List<DefogEnum>
    fun getDehazeSettingSwitchMergeRange(lensType: LensTypeEnum): List<DefogEnum>

    /**
     * A camera-wide flag, because no lens is passed.
     */
    fun isSupportFusion(): Boolean

    fun isAFAELockSupport(lensType: LensTypeEnum): Boolean

    /**
     * This takes no lens, which matches the single LaserLightMode integer that CameraXL.Gimbal
     * holds at gimbal level.
     */
    fun getLaserLightMode(): LaserLightModeEnum

    /**
     * Like getSaturationRange and getSharpnessRange, this range depends on the take-photo mode as
     * well as the lens.
     */
    fun getContrastRange(lensType: LensTypeEnum, modeEnum: TakePhotoModeEnum): List<Int>

    fun getSaturationRange(lensType: LensTypeEnum, modeEnum: TakePhotoModeEnum): List<Int>

    fun getSharpnessRange(lensType: LensTypeEnum, modeEnum: TakePhotoModeEnum): List<Int>

    // ========== IR
    fun getIrNrEmit(lensType: LensTypeEnum): RangeStepIntValue?

    /**
     * 设备支持的红外伪彩列表
     */
    fun supportedIrColor(lensType: LensTypeEnum): List<ThermalColorEnum>

    /**
     * 当前支持的热成像图像模式
     */
    fun getThermalIrImageMode(lensType: LensTypeEnum): IrImageMode?

    // 获取当前支持的测温模式
    fun getThermalIRTempMode(lensType: LensTypeEnum): List<IRTempModeEnum>

    /**
     * 热图图像增强范围
     */
    fun getThermalIrImageEnhance(lensType: LensTypeEnum): RangeStepIntValue?

    /**
     * 热图降噪
     */
    fun getThermalIrNr(lensType: LensTypeEnum): List<Int>

    /**
     * 手动调焦 range 数据
     */
    fun getManualFocus(lensType: LensTypeEnum): RangeStepIntValue?

    /**
     * 获取 range 区间
     */
    fun getIrTempSpanRange(lensType: LensTypeEnum): IRTempSpanValue?

    /**
     * 获取 Ircut开关列表
     */
    fun getIrcutSwitchRange(lensType: LensTypeEnum): List<IrcutSwitchEnum>

    /**
     * 获取 录像中拍照间隔列表
     */
    fun getPicInVideoIntervalRange(lensType: LensTypeEnum): List<VideoPivEnum>

    /**
     * 获取 热图 / 可见光 图片 Gain值, 增益
     */
    fun getIrGain(lensType: LensTypeEnum): IrGain?

    fun getIrIsoThermMode(lensType: LensTypeEnum): List<Int>

    /**
     * The result is nullable, so there may be no hot and cold alarm value for a lens.
     */
    fun getIrTempAlarm(lensType: LensTypeEnum): IRHotColdValue?

    @Deprecated(message = "not support")
    fun getPlayerID(lensType: LensTypeEnum): Int

}
