/*
 * Answers capability queries for a drone camera by reading per-lens settings from a CameraXL model
 * and converting raw lists of numbers and strings into SDK enums and value types. Callers must
 * supply the model through cameraXL or setCameraXL before any lookup. They must also call
 * setDroneDevice before getResolutionAndFrameRate or the AI-service checks, because both
 * properties are lateinit and reading either one unset throws. Nearly every public method takes a
 * LensTypeEnum, picks the matching lens model under cameraXL.gimbal, walks down to its manual
 * section (or its task section in some flight modes) and reads one field, usually defaultX unless
 * a mode-specific list applies. Missing branches collapse to null, and most methods turn that into
 * an empty list, zero, false or null instead of throwing. Private helpers share the mode selection
 * and the parsing of frame-rate strings, shutter fractions and WxH resolution strings.
 */
package com.ixteto.drone.sdk.vmodelx.module.camera

import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.dronestate.CameraData
import com.ixteto.drone.sdk.vmodelx.dronestate.GimbalData
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.FrameBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoResolutionFrameBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PatternModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PhotoFormatEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.RecordModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.CameraModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.CameraXL
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.FightModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LenModel
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.RangeStepIntValue
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.RangeStepValue
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.VideoZoomTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.ExposureExposureCompensationEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.ExposureModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ISOModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.ImageISOEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoFormatEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoStandardEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.ShutterSpeedData
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.VideoPivEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.WhiteBalanceEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.DefogEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.DefogModeEnum
import com.ixteto.drone.sdk.SDKConfig
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.VideoTransMissionModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolution
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalColorEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IRTempModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoCompressStandardEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IRHotColdValue
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IrGain
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IrImageMode
import com.ixteto.drone.sdk.SDKConstants
import com.ixteto.drone.sdk.vmodelx.device.DroneType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IrcutSwitchEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IRTempSpanValue
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LaserLightModeEnum

/**
 * 相机配置相关接口
 */
class CameraXLSupport2 : ICameraSupport2 {
    /**
     * TAG is used by only a few of the debug logs; most log calls in this class pass the same text
     * as a literal.
     */
    companion object {
        const val TAG = "CameraXLSupport2"
    }

    /**
     * Every lookup reads this model afresh on each call, so assigning a new CameraXL changes later
     * answers without any other reset. It must be assigned before any getter runs, or the lateinit
     * read throws.
     */
    lateinit var cameraXL: CameraXL

    @JvmName("cameraXLOf") fun getCameraXL(): CameraXL = cameraXL
    @JvmName("cameraXLTo") fun setCameraXL(value: CameraXL) { cameraXL = value }
    /**
     * The drone supplies the current gimbal type, the cached camera state and the drone type. Only
     * getResolutionAndFrameRate, getAiServiceEnabled and compatibleAiServiceEnabled read it, so
     * the other lookups work without it.
     */
    lateinit var drone: IIxtetoDroneDevice

    /**
     * This must run before getResolutionAndFrameRate and before the AI-service checks that read
     * drone. Calling it again replaces the device for all later calls.
     */
    fun setDroneDevice(droneDevice: IIxtetoDroneDevice) {
        drone = droneDevice
    }

    /**
     * 通过传入镜头、飞行模式、录像模式获取对应的视频分辨率及帧率
     */
    override fun getResolutionAndFrameRate(lensType: LensTypeEnum, flightMode: FightModeEnum?, recordMode: RecordModeEnum?): List<VideoResolutionFrameBean> {
        // The cached camera state for the current gimbal fills in any argument the caller leaves
        // null. It is looked up by the gimbal's device type. If the map has no entry for that
        // type, cameraData is null and both fallbacks below are unavailable.
        val gimbalDeviceType = drone.gimbalDeviceType
        val gimbalData: GimbalData? = drone.deviceStateData.gimbalDataMap.get(gimbalDeviceType)
        val cameraData: CameraData? = gimbalData?.cameraData

        if (LogCfg.DEBUG) {
            SDKLog.d(TAG, "[getResolutionAndFrameRate]  [param: lensType=$lensType, flightMode=$flightMode, recordMode=$recordMode]")
            SDKLog.d(TAG, "[getResolutionAndFrameRate]  [cache: curPattern=${cameraData?.pattern}, recordMode=${cameraData?.recordMode}]")
        }

        // A null recordMode is accepted only when the cache has a record mode to substitute;
        // otherwise the method returns an empty list rather than guessing. The next check applies
        // the same rule to flightMode and the cached pattern.
        if (recordMode == null) {
            if(cameraData?.recordMode == null) return emptyList()
        }

        if (flightMode == null) {
            if(cameraData?.pattern == null) return emptyList()
        }

        // When flightMode is null, the cached pattern decides: MANUAL maps to FightModeEnum.Manual
        // and every other pattern maps to Task. For example, a null flightMode with a cached
        // pattern of MANUAL yields Manual. A non-null flightMode is used as given, whatever the
        // cache holds.
        val curFlightMode = flightMode ?: if (cameraData?.pattern == PatternModeEnum.MANUAL) FightModeEnum.Manual else FightModeEnum.Task
        // The early returns above guarantee that either recordMode or the cached record mode is
        // non-null here, so curRecordMode comes from one of those two.
        val curRecordMode = (recordMode ?: cameraData?.recordMode) ?: RecordModeEnum.UNKNOWN

        val videoResolutionList: MutableList<VideoResolutionFrameBean> = mutableListOf()

        when(lensType) {
            // TeleZoom, TeleThermal and Thermal always read the manual defaultX table, so
            // flightMode and recordMode have no effect for these lenses. Zoom, WideAngle and
            // NightVision go through getResolutionRateList, which does use both modes.
            LensTypeEnum.TeleZoom -> {
                // Each map entry is a resolution key with a list of frame-rate strings. The key
                // goes through VideoResolutionEnum.findEnum and the strings through
                // convertToRateList, so one entry becomes one VideoResolutionFrameBean. A fresh
                // frame list is built per entry, so entries never share FrameBean lists.
                cameraXL.gimbal?.teleZoom?.manual?.resolutionAndFrameRate?.defaultX?.forEach { resRate ->
                    val frameList: MutableList<FrameBean> = mutableListOf()
                    val value = resRate.value.toMutableList()
                    convertToRateList(value, frameList)
                    videoResolutionList.add(VideoResolutionFrameBean(VideoResolutionEnum.findEnum(resRate.key), frameList))
                }
            }
            LensTypeEnum.Zoom -> {
                videoResolutionList.addAll(getResolutionRateList(cameraXL.gimbal?.zoom, curFlightMode, curRecordMode))
            }
            LensTypeEnum.WideAngle -> {
                videoResolutionList.addAll(getResolutionRateList(cameraXL.gimbal?.wideAngle, curFlightMode, curRecordMode))
            }
            LensTypeEnum.NightVision -> {
                videoResolutionList.addAll(getResolutionRateList(cameraXL.gimbal?.nightVision, curFlightMode, curRecordMode))
            }
            LensTypeEnum.TeleThermal -> {
                cameraXL.gimbal?.teleThermal?.manual?.resolutionAndFrameRate?.defaultX?.forEach { resRate ->
                    val frameList: MutableList<FrameBean> = mutableListOf()
                    val value = resRate.value.toMutableList()
                    convertToRateList(value, frameList)
                    videoResolutionList.add(VideoResolutionFrameBean(VideoResolutionEnum.findEnum(resRate.key), frameList))
                }
            }
            LensTypeEnum.Thermal -> {
                cameraXL.gimbal?.thermal?.manual?.resolutionAndFrameRate?.defaultX?.forEach { resRate ->
                    val frameList: MutableList<FrameBean> = mutableListOf()
                    val value = resRate.value.toMutableList()
                    convertToRateList(value, frameList)
                    videoResolutionList.add(VideoResolutionFrameBean(VideoResolutionEnum.findEnum(resRate.key), frameList))
                }
            }
            else -> {}
        }
        if (LogCfg.DEBUG) {
            SDKLog.d(TAG, "[getResolutionAndFrameRate]  lensType:$lensType, flightMode: $flightMode, recordMode: $recordMode  videoResolutionList=$videoResolutionList")
        }

        // An empty result means that the chosen table is absent, that the cache could not fill a
        // missing argument, or that the lens type is not one of the six handled above.
        return videoResolutionList
    }

    /**
     * 获取指定模式下的分辨率帧率列表
     */
    private fun getResolutionRateList(
        lenModel: LenModel?,
        flightMode: FightModeEnum,
        modeEnum: RecordModeEnum
    ): MutableList<VideoResolutionFrameBean> {
        // Task flight mode always uses task.defaultX; any other flight mode uses a manual table
        // chosen by record mode. No table falls back to another, so if the chosen table is null
        // the result is empty even when defaultX has data. A null lenModel also yields an empty
        // list.
        val videoResolutionList: MutableList<VideoResolutionFrameBean> = mutableListOf()
        when (flightMode) {
            FightModeEnum.Task -> {
                lenModel?.task?.resolutionAndFrameRate?.defaultX?.forEach { resRate ->
                    val frameList: MutableList<FrameBean> = mutableListOf()
                    val value = resRate.value.toMutableList()
                    convertToRateList(value, frameList)
                    videoResolutionList.add(VideoResolutionFrameBean(VideoResolutionEnum.findEnum(resRate.key), frameList))
                }
            }
            else -> {
                when (modeEnum) {
                    RecordModeEnum.LinkedZoom -> {
                        lenModel?.manual?.resolutionAndFrameRate?.linkedZoom?.forEach { resRate ->
                            val frameList: MutableList<FrameBean> = mutableListOf()
                            val value = resRate.value.toMutableList()
                            convertToRateList(value, frameList)
                            videoResolutionList.add(VideoResolutionFrameBean(VideoResolutionEnum.findEnum(resRate.key), frameList))
                        }
                    }
                    // SuperNightVideo and ULTRA_PIXEL share the superNightVideo table, so both
                    // modes offer the same resolutions and frame rates.
                    RecordModeEnum.SuperNightVideo,
                    RecordModeEnum.ULTRA_PIXEL -> {
                        lenModel?.manual?.resolutionAndFrameRate?.superNightVideo?.forEach { resRate ->
                            val frameList: MutableList<FrameBean> = mutableListOf()
                            val value = resRate.value.toMutableList()
                            convertToRateList(value, frameList)
                            videoResolutionList.add(VideoResolutionFrameBean(VideoResolutionEnum.findEnum(resRate.key), frameList))
                        }
                    }
                    else -> {
                        lenModel?.manual?.resolutionAndFrameRate?.defaultX?.forEach { resRate ->
                            val frameList: MutableList<FrameBean> = mutableListOf()
                            val value = resRate.value.toMutableList()
                            convertToRateList(value, frameList)
                            videoResolutionList.add(VideoResolutionFrameBean(VideoResolutionEnum.findEnum(resRate.key), frameList))
                        }
                    }
                }
            }
        }
        return videoResolutionList
    }

    /**
     * 获取指定镜头、飞行模式、相机模式下支持HDR拍照的分辨率
     */
    override fun getHDRSupportPhoto(
        lensType: LensTypeEnum,
        flightMode: FightModeEnum,
        photoFormat: PhotoFormatEnum,
        modeEnum: CameraModeEnum
    ): List<PhotoResolutionEnum> {
        // The result is a fixed table that depends only on photoFormat, flightMode and modeEnum;
        // neither lensType nor cameraXL is read. Only JPG in a non-Task flight mode can return
        // anything: SINGLE gives two resolutions, RECORD gives one, and every other combination
        // gives an empty list. Each call builds a new list, so callers may modify it.
        return when (photoFormat) {
            PhotoFormatEnum.JPG -> {
                when (flightMode) {
                    FightModeEnum.Task -> {
                        emptyList()
                    }

                    else -> {
                        when (modeEnum) {
                            CameraModeEnum.SINGLE -> {
                                val photoList = ArrayList<PhotoResolutionEnum>()
                                photoList.add(PhotoResolutionEnum.PR_4096_3072)
                                photoList.add(PhotoResolutionEnum.PR_8192_6144)
                                photoList
                            }

                            CameraModeEnum.RECORD -> {
                                val photoList = ArrayList<PhotoResolutionEnum>()
                                photoList.add(PhotoResolutionEnum.PR_1920_1080)
                                photoList
                            }

                            else -> {
                                emptyList()
                            }
                        }
                    }
                }
            }

            else -> {
                emptyList()
            }
        }
    }

    /**
     * 获取指定镜头、飞行模式、拍照模式下拍照支持的工作模式
     */
    override fun getCameraModeRange(lensType: LensTypeEnum, flightMode: FightModeEnum, modeEnum: TakePhotoModeEnum): ArrayList<CameraModeEnum> {
        // The lens is chosen here, and getCameraMode makes the task-or-manual and HDR-or-default
        // choice. The raw integers it returns are then mapped one by one with CameraModeEnum.find.
        // If the lens model is absent or the lens type is not listed, cameraModeList stays null
        // and the result is empty.
        var cameraModeList: List<Int>? = null
        when(lensType) {
            LensTypeEnum.WideAngle -> {
                cameraModeList = cameraXL.gimbal?.wideAngle?.let {
                    getCameraMode(it, flightMode, modeEnum)
                }
            }
            LensTypeEnum.TeleZoom -> {
                cameraModeList = cameraXL.gimbal?.teleZoom?.let {
                    getCameraMode(it, flightMode, modeEnum)
                }
            }
            LensTypeEnum.Zoom -> {
                cameraModeList = cameraXL.gimbal?.zoom?.let {
                    getCameraMode(it, flightMode, modeEnum)
                }
            }
            LensTypeEnum.TeleThermal -> {
                cameraModeList = cameraXL.gimbal?.teleThermal?.let {
                    getCameraMode(it, flightMode, modeEnum)                }
            }
            LensTypeEnum.Thermal -> {
                cameraModeList = cameraXL.gimbal?.thermal?.let {
                    getCameraMode(it, flightMode, modeEnum)                }
            }
            LensTypeEnum.NightVision -> {
                cameraModeList = cameraXL.gimbal?.nightVision?.let {
                    getCameraMode(it, flightMode, modeEnum)                }
            }
            else -> {}
        }
        val array = arrayListOf<CameraModeEnum>()
        // Order is preserved, and each integer is mapped separately, so duplicate codes in the
        // model give duplicate entries.
        cameraModeList?.forEach {
            array.add(CameraModeEnum.find(it))
        }
        if (LogCfg.DEBUG) {
            SDKLog.d(TAG, "[getCameraModeRange]  lensType:$lensType,\nflightMode: $flightMode,\nmodeEnum: $modeEnum  cameraModeList=$cameraModeList, array=$array")
        }
        return array
    }

    /**
     * 获取指定模式下支持该镜头的拍照工作模式
     */
    private fun getCameraMode(lenModel: LenModel, flightMode: FightModeEnum, modeEnum: TakePhotoModeEnum):  List<Int>? {
        // Two independent choices pick one of four lists. Task flight mode reads task.workMode and
        // any other flight mode reads manual.workMode; then HDR reads hDR and every other photo
        // mode reads defaultX. For example, Manual with HDR returns manual.workMode.hDR. A missing
        // section returns null, not an empty list.
        when(flightMode) {
            FightModeEnum.Task -> {
                when(modeEnum) {
                    TakePhotoModeEnum.HDR -> {
                        return lenModel.task?.workMode?.hDR
                    }
                    else -> {
                        return lenModel.task?.workMode?.defaultX
                    }
                }
            }
            else -> {
                when(modeEnum) {
                    TakePhotoModeEnum.HDR -> {
                        return lenModel.manual?.workMode?.hDR
                    }
                    else -> {
                        return lenModel.manual?.workMode?.defaultX
                    }
                }
            }
        }
    }

    /**
     * Returns the manual-focus range object for the lens exactly as stored. It is null when the
     * lens section or field is absent, or when the lens type is not one of the six handled here.
     */
    override fun getManualFocus(lensType: LensTypeEnum): RangeStepIntValue? {
        return when (lensType) {
            LensTypeEnum.Thermal -> {
                getCameraXL().gimbal?.thermal?.manual?.manualFocus?.defaultX
            }
            LensTypeEnum.TeleThermal -> {
                getCameraXL().gimbal?.teleThermal?.manual?.manualFocus?.defaultX
            }
            LensTypeEnum.Zoom -> {
                getCameraXL().gimbal?.zoom?.manual?.manualFocus?.defaultX
            }
            LensTypeEnum.TeleZoom -> {
                getCameraXL().gimbal?.teleZoom?.manual?.manualFocus?.defaultX
            }
            LensTypeEnum.NightVision -> {
                getCameraXL().gimbal?.nightVision?.manual?.manualFocus?.defaultX
            }
            LensTypeEnum.WideAngle -> {
                getCameraXL().gimbal?.wideAngle?.manual?.manualFocus?.defaultX
            }
            else -> null
        }
    }

    /**
     * For VideoZoomTypeEnum.Fusion the fusion range is preferred, and defaultX is used only when
     * fusion is null; every other zoom type reads defaultX directly. For example, Fusion on a lens
     * with no fusion range but a default range returns the default range. A missing manual section
     * gives null.
     */
    override fun getPhotoZoom(lensType: LensTypeEnum, videoZoomType: VideoZoomTypeEnum): RangeStepValue? {
        return when (lensType) {
            LensTypeEnum.Thermal -> {
                val photoZoomValue = getCameraXL().gimbal?.thermal?.manual?.photoZoomValue
                if (videoZoomType == VideoZoomTypeEnum.Fusion) {
                    photoZoomValue?.fusion ?: photoZoomValue?.defaultX
                } else {
                    photoZoomValue?.defaultX
                }
            }
            LensTypeEnum.TeleThermal -> {
                val photoZoomValue = getCameraXL().gimbal?.teleThermal?.manual?.photoZoomValue
                if (videoZoomType == VideoZoomTypeEnum.Fusion) {
                    photoZoomValue?.fusion ?: photoZoomValue?.defaultX
                } else {
                    photoZoomValue?.defaultX
                }
            }
            LensTypeEnum.Zoom -> {
                val photoZoomValue = getCameraXL().gimbal?.zoom?.manual?.photoZoomValue
                if (videoZoomType == VideoZoomTypeEnum.Fusion) {
                    photoZoomValue?.fusion ?: photoZoomValue?.defaultX
                } else {
                    photoZoomValue?.defaultX
                }
            }
            LensTypeEnum.TeleZoom -> {
                val photoZoomValue = getCameraXL().gimbal?.teleZoom?.manual?.photoZoomValue
                if (videoZoomType == VideoZoomTypeEnum.Fusion) {
                    photoZoomValue?.fusion ?: photoZoomValue?.defaultX
                } else {
                    photoZoomValue?.defaultX
                }
            }
            LensTypeEnum.NightVision -> {
                val photoZoomValue = getCameraXL().gimbal?.nightVision?.manual?.photoZoomValue
                if (videoZoomType == VideoZoomTypeEnum.Fusion) {
                    photoZoomValue?.fusion ?: photoZoomValue?.defaultX
                } else {
                    photoZoomValue?.defaultX
                }
            }
            LensTypeEnum.WideAngle -> {
                val photoZoomValue = getCameraXL().gimbal?.wideAngle?.manual?.photoZoomValue
                if (videoZoomType == VideoZoomTypeEnum.Fusion) {
                    photoZoomValue?.fusion ?: photoZoomValue?.defaultX
                } else {
                    photoZoomValue?.defaultX
                }
            }
            else -> null
        }
    }

    /**
     * Selects the lens's manual videoZoomValue and leaves the zoom-type choice to the private
     * overload. The log line below runs on every call, not only when LogCfg.DEBUG is set, and uses
     * a different tag from the rest of the class.
     */
    override fun getVideoZoom(lensType: LensTypeEnum, videoZoomType: VideoZoomTypeEnum): RangeStepValue? {
        var range: RangeStepValue? = null
        var videoZoomValue: LenModel.VideoZoomValue? = null
        when (lensType) {
            LensTypeEnum.Thermal -> {
                videoZoomValue = getCameraXL().gimbal?.thermal?.manual?.videoZoomValue
                range = getVideoZoom(videoZoomValue, videoZoomType)
            }
            LensTypeEnum.TeleThermal -> {
                videoZoomValue = getCameraXL().gimbal?.teleThermal?.manual?.videoZoomValue
                range = getVideoZoom(videoZoomValue, videoZoomType)
            }
            LensTypeEnum.Zoom -> {
                videoZoomValue = getCameraXL().gimbal?.zoom?.manual?.videoZoomValue
                range = getVideoZoom(videoZoomValue, videoZoomType)
            }
            LensTypeEnum.TeleZoom -> {
                videoZoomValue = getCameraXL().gimbal?.teleZoom?.manual?.videoZoomValue
                range = getVideoZoom(videoZoomValue, videoZoomType)
            }
            LensTypeEnum.NightVision -> {
                videoZoomValue = getCameraXL().gimbal?.nightVision?.manual?.videoZoomValue
                range = getVideoZoom(videoZoomValue, videoZoomType)
            }
            LensTypeEnum.WideAngle -> {
                videoZoomValue = getCameraXL().gimbal?.wideAngle?.manual?.videoZoomValue
                range = getVideoZoom(videoZoomValue, videoZoomType)
            }
            else -> {}
        }

        SDKLog.d("CloudApi", "ZoomRange -- getVideoZoom lensType:$lensType videoZoomType:$videoZoomType range:$range")
        return range
    }

    /**
     * VR_8K_25, SuperNightVideo and Fusion map to their own ranges, and every other zoom type maps
     * to defaultX. A null videoZoomValue gives null whatever the zoom type.
     */
    private fun getVideoZoom(videoZoomValue: LenModel.VideoZoomValue?, videoZoomType: VideoZoomTypeEnum): RangeStepValue? {
        var range: RangeStepValue? = when (videoZoomType) {
            VideoZoomTypeEnum.VR_8K_25 -> {
                videoZoomValue?._8k25
            }
            VideoZoomTypeEnum.SuperNightVideo -> {
                videoZoomValue?.superNightVideo
            }
            VideoZoomTypeEnum.Fusion -> {
                videoZoomValue?.fusion
            }
            else -> {
                videoZoomValue?.defaultX
            }
        }
        SDKLog.d("CloudApi", "ZoomRange -- getVideoZoom videoZoomValue:$videoZoomValue videoZoomType:$videoZoomType range:$range")
        // Fall back to the default range when the mode has none
        if (range == null) {
            range = videoZoomValue?.defaultX
        }
        return range
    }


    /**
     * JPG reads the lens's jPG value and every other photo format reads defaultX. A missing value,
     * or a lens type outside the six handled, returns 0, so callers cannot tell an explicit 0 from
     * an absent setting.
     */
    override fun getWatermarkTimestamp(lensType: LensTypeEnum, photoFormat: PhotoFormatEnum): Int {
        return when (lensType) {
            LensTypeEnum.Thermal -> {
                when (photoFormat) {
                    PhotoFormatEnum.JPG -> {
                        getCameraXL().gimbal?.thermal?.manual?.watermarkTimestamp?.jPG ?: 0
                    }
                    else -> getCameraXL().gimbal?.thermal?.manual?.watermarkTimestamp?.defaultX ?: 0
                }
            }
            LensTypeEnum.TeleThermal -> {
                when (photoFormat) {
                    PhotoFormatEnum.JPG -> {
                        getCameraXL().gimbal?.teleThermal?.manual?.watermarkTimestamp?.jPG ?: 0
                    }
                    else -> getCameraXL().gimbal?.teleThermal?.manual?.watermarkTimestamp?.defaultX
                        ?: 0
                }
            }
            LensTypeEnum.Zoom -> {
                when (photoFormat) {
                    PhotoFormatEnum.JPG -> {
                        getCameraXL().gimbal?.zoom?.manual?.watermarkTimestamp?.jPG ?: 0
                    }
                    else -> getCameraXL().gimbal?.zoom?.manual?.watermarkTimestamp?.defaultX ?: 0
                }
            }
            LensTypeEnum.TeleZoom -> {
                when (photoFormat) {
                    PhotoFormatEnum.JPG -> {
                        getCameraXL().gimbal?.teleZoom?.manual?.watermarkTimestamp?.jPG ?: 0
                    }
                    else -> getCameraXL().gimbal?.teleZoom?.manual?.watermarkTimestamp?.defaultX ?: 0
                }
            }
            LensTypeEnum.NightVision -> {
                when (photoFormat) {
                    PhotoFormatEnum.JPG -> {
                        getCameraXL().gimbal?.nightVision?.manual?.watermarkTimestamp?.jPG ?: 0
                    }
                    else -> getCameraXL().gimbal?.nightVision?.manual?.watermarkTimestamp?.defaultX
                        ?: 0
                }
            }
            LensTypeEnum.WideAngle -> {
                when (photoFormat) {
                    PhotoFormatEnum.JPG -> {
                        getCameraXL().gimbal?.wideAngle?.manual?.watermarkTimestamp?.jPG ?: 0
                    }
                    else -> getCameraXL().gimbal?.wideAngle?.manual?.watermarkTimestamp?.defaultX
                        ?: 0
                }
            }
            else -> 0
        }
    }

    // Reads exposure mode, exposure compensation and ISO ranges for each lens from the camera model.
    override fun getExposureModeRange(lensType: LensTypeEnum): ArrayList<ExposureModeEnum> {
        // Every lens gets the same three modes: lensType is not consulted and cameraXL is not
        // read. A new list is built on each call, so callers may modify it.
        val exposureMode = arrayListOf(
            ExposureModeEnum.AUTO,
            ExposureModeEnum.Shutter,
            ExposureModeEnum.Aperture,
        )
        return exposureMode
    }

    /**
     * Reads the lens's manual exposureCompensation defaultX list and maps each value with
     * ExposureExposureCompensationEnum.find, keeping the stored order. A missing section or an
     * unlisted lens leaves list null, which gives an empty result.
     */
    override fun getExposureCompensationRange(lensType: LensTypeEnum): ArrayList<ExposureExposureCompensationEnum> {
        var list: List<Float>? = null
        when (lensType) {
            LensTypeEnum.Thermal -> {
                list = getCameraXL().gimbal
                    ?.thermal
                    ?.manual
                    ?.exposureCompensation
                    ?.defaultX
            }
            LensTypeEnum.TeleThermal -> {
                list = getCameraXL().gimbal
                    ?.teleThermal
                    ?.manual
                    ?.exposureCompensation
                    ?.defaultX
            }
            LensTypeEnum.Zoom -> {
                list = getCameraXL().gimbal
                    ?.zoom
                    ?.manual
                    ?.exposureCompensation
                    ?.defaultX
            }
            LensTypeEnum.TeleZoom -> {
                list = getCameraXL().gimbal
                    ?.teleZoom
                    ?.manual
                    ?.exposureCompensation
                    ?.defaultX
            }
            LensTypeEnum.NightVision -> {
                list = getCameraXL().gimbal
                    ?.nightVision
                    ?.manual
                    ?.exposureCompensation
                    ?.defaultX
            }
            LensTypeEnum.WideAngle -> {
                list = getCameraXL().gimbal
                    ?.wideAngle
                    ?.manual
                    ?.exposureCompensation
                    ?.defaultX
            }
            else -> {
                list = null
            }
        }
        val exposureExposureCompensationEnum = arrayListOf<ExposureExposureCompensationEnum>()
        list?.forEach {
            exposureExposureCompensationEnum.add(
                ExposureExposureCompensationEnum.find(it.toFloat()),
            )
        }
        return exposureExposureCompensationEnum
    }

    /**
     * isPhoto picks photoISO for still capture and videoISO for recording, and only the defaultX
     * list of the chosen one is used. pattern and modeEnum appear only in the debug log and do not
     * change the result.
     */
    override fun getImageISOList(
        lensType: LensTypeEnum,
        isPhoto: Boolean,
        pattern: Int,
        modeEnum: TakePhotoModeEnum,
    ): ArrayList<ImageISOEnum> {
        var isoModeList: List<Number>? = null
        when (lensType) {
            LensTypeEnum.Thermal -> {
                if (isPhoto) {
                    // 拍照
                    isoModeList = getCameraXL().gimbal
                        ?.thermal
                        ?.manual
                        ?.photoISO
                        ?.defaultX
                } else {
                    // 录像
                    isoModeList = getCameraXL().gimbal
                        ?.thermal
                        ?.manual
                        ?.videoISO
                        ?.defaultX
                }
            }
            LensTypeEnum.TeleThermal -> {
                if (isPhoto) {
                    // 拍照
                    isoModeList = getCameraXL().gimbal
                        ?.teleThermal
                        ?.manual
                        ?.photoISO
                        ?.defaultX
                } else {
                    // 录像
                    isoModeList = getCameraXL().gimbal
                        ?.teleThermal
                        ?.manual
                        ?.videoISO
                        ?.defaultX
                }
            }
            LensTypeEnum.Zoom -> {
                if (isPhoto) {
                    // 拍照
                    isoModeList = getCameraXL().gimbal
                        ?.zoom
                        ?.manual
                        ?.photoISO
                        ?.defaultX
                } else {
                    // 录像
                    isoModeList = getCameraXL().gimbal
                        ?.zoom
                        ?.manual
                        ?.videoISO
                        ?.defaultX
                }
            }
            LensTypeEnum.TeleZoom -> {
                if (isPhoto) {
                    // 拍照
                    isoModeList = getCameraXL().gimbal
                        ?.teleZoom
                        ?.manual
                        ?.photoISO
                        ?.defaultX
                } else {
                    // 录像
                    isoModeList = getCameraXL().gimbal
                        ?.teleZoom
                        ?.manual
                        ?.videoISO
                        ?.defaultX
                }
            }
            LensTypeEnum.NightVision -> {
                if (isPhoto) {
                    // 拍照
                    isoModeList = getCameraXL().gimbal
                        ?.nightVision
                        ?.manual
                        ?.photoISO
                        ?.defaultX
                } else {
                    // 录像
                    isoModeList = getCameraXL().gimbal
                        ?.nightVision
                        ?.manual
                        ?.videoISO
                        ?.defaultX
                }
            }
            LensTypeEnum.WideAngle -> {
                if (isPhoto) {
                    // 拍照
                    isoModeList = getCameraXL().gimbal
                        ?.wideAngle
                        ?.manual
                        ?.photoISO
                        ?.defaultX
                } else {
                    // 录像
                    isoModeList = getCameraXL().gimbal
                        ?.wideAngle
                        ?.manual
                        ?.videoISO
                        ?.defaultX
                }
            }
            else -> {
            }
        }
        val array = arrayListOf<ImageISOEnum>()
        // The model stores Numbers, and toInt narrows them before lookup, so a stored 100.0 is
        // looked up as 100 and any fractional part is dropped.
        isoModeList?.forEach {
            array.add(ImageISOEnum.find(it.toInt()))
        }
        if(LogCfg.DEBUG) SDKLog.d("CameraXLSupport2", "[getImageISOList] lensType=$lensType, isPhoto=$isPhoto, pattern=$pattern, modeEnum=$modeEnum" + "isoModeList=$isoModeList, array=$array")
        return array
    }

    /**
     * Reads the lens's manual photoISOMode defaultX list and converts each entry, truncated to
     * Int, with ISOModeEnum.findEnum. A missing section or an unlisted lens type yields an empty
     * list.
     */
    override fun getPhotoISOModeRange(lensType: LensTypeEnum): List<ISOModeEnum> {
        var isoModeList: List<Number>? = null
        when (lensType) {
            LensTypeEnum.Thermal -> {
                isoModeList = getCameraXL().gimbal
                    ?.thermal
                    ?.manual
                    ?.photoISOMode
                    ?.defaultX
            }
            LensTypeEnum.TeleThermal -> {
                isoModeList = getCameraXL().gimbal
                    ?.teleThermal
                    ?.manual
                    ?.photoISOMode
                    ?.defaultX
            }
            LensTypeEnum.Zoom -> {
                isoModeList = getCameraXL().gimbal
                    ?.zoom
                    ?.manual
                    ?.photoISOMode
                    ?.defaultX
            }
            LensTypeEnum.TeleZoom -> {
                isoModeList = getCameraXL().gimbal
                    ?.teleZoom
                    ?.manual
                    ?.photoISOMode
                    ?.defaultX
            }
            LensTypeEnum.NightVision -> {
                isoModeList = getCameraXL().gimbal
                    ?.nightVision
                    ?.manual
                    ?.photoISOMode
                    ?.defaultX
            }
            LensTypeEnum.WideAngle -> {
                isoModeList = getCameraXL().gimbal
                    ?.wideAngle
                    ?.manual
                    ?.photoISOMode
                    ?.defaultX
            }
            else -> {
            }
        }
        val array = arrayListOf<ISOModeEnum>()
        isoModeList?.forEach {
            array.add(ISOModeEnum.findEnum(it.toInt()))
        }
        if(LogCfg.DEBUG) SDKLog.d("CameraXLSupport2", "[getPhotoISOModeRange] lensType=$lensType, isoModeList=$isoModeList, array=$array")
        return array
    }

    /**
     * Same lookup as getPhotoISOModeRange, but on videoISOMode. An unlisted lens type gets an
     * explicit empty list, which has the same effect as null here.
     */
    override fun getVideoISOModeRange(lensType: LensTypeEnum): List<ISOModeEnum> {
        var videoIsoModeList: List<Number>? = null
        when (lensType) {
            LensTypeEnum.Thermal -> {
                videoIsoModeList = getCameraXL().gimbal
                    ?.thermal
                    ?.manual
                    ?.videoISOMode
                    ?.defaultX
            }
            LensTypeEnum.TeleThermal -> {
                videoIsoModeList = getCameraXL().gimbal
                    ?.teleThermal
                    ?.manual
                    ?.videoISOMode
                    ?.defaultX
            }
            LensTypeEnum.Zoom -> {
                videoIsoModeList = getCameraXL().gimbal
                    ?.zoom
                    ?.manual
                    ?.videoISOMode
                    ?.defaultX
            }
            LensTypeEnum.TeleZoom -> {
                videoIsoModeList = getCameraXL().gimbal
                    ?.teleZoom
                    ?.manual
                    ?.videoISOMode
                    ?.defaultX
            }
            LensTypeEnum.NightVision -> {
                videoIsoModeList = getCameraXL().gimbal
                    ?.nightVision
                    ?.manual
                    ?.videoISOMode
                    ?.defaultX
            }
            LensTypeEnum.WideAngle -> {
                videoIsoModeList = getCameraXL().gimbal
                    ?.wideAngle
                    ?.manual
                    ?.videoISOMode
                    ?.defaultX
            }
            else -> {
                videoIsoModeList = listOf()
            }
        }
        val array = arrayListOf<ISOModeEnum>()
        videoIsoModeList?.forEach {
            array.add(ISOModeEnum.findEnum(it.toInt()))
        }
        if(LogCfg.DEBUG) SDKLog.d("CameraXLSupport2", "[getVideoISOModeRange] lensType=$lensType, videoIsoModeList=$videoIsoModeList, array=$array")

        return array
    }

    /**
     * Thermal, TeleThermal and unlisted lens types return an empty list without reading the model.
     * The other four lenses get their shutter strings from getShutterSpeedList, and the loop below
     * parses them into ShutterSpeedData values.
     */
    override fun getShutterList(lensType: LensTypeEnum, isPhoto: Boolean, fps: Int, modeEnum: TakePhotoModeEnum): ArrayList<ShutterSpeedData> {

        val shutterArray: List<String>?
        when (lensType) {
            LensTypeEnum.Zoom -> {
                shutterArray = getShutterSpeedList(getCameraXL().gimbal?.zoom?.manual, isPhoto, fps, modeEnum)

            }
            LensTypeEnum.WideAngle -> {
                shutterArray = getShutterSpeedList(getCameraXL().gimbal?.wideAngle?.manual, isPhoto, fps, modeEnum)

            }
            LensTypeEnum.Thermal -> {
                shutterArray = emptyList()
            }
            LensTypeEnum.TeleZoom -> {
                shutterArray = getShutterSpeedList(getCameraXL().gimbal?.teleZoom?.manual, isPhoto, fps, modeEnum)
            }
            LensTypeEnum.TeleThermal -> {
                shutterArray = emptyList()
            }
            LensTypeEnum.NightVision -> {
                shutterArray = getShutterSpeedList(getCameraXL().gimbal?.nightVision?.manual, isPhoto, fps, modeEnum)
            }
            else -> {
                shutterArray = emptyList()
            }
        }

        // Each entry is "numerator/denominator" or a whole number of seconds
        val array = arrayListOf<ShutterSpeedData>()
        shutterArray?.forEach {
            try {
                // For example, "1/1000" splits into two parts and becomes ShutterSpeedData(1,
                // 1000), and "2" has one part and becomes ShutterSpeedData(2, 1). "1/2/3" uses
                // only its first two parts. split always returns at least one element, so every
                // string without a slash takes the single-part branch. A part that is not an
                // integer makes toInt throw; the catch logs it at info level, that entry is
                // skipped, and the remaining entries are still parsed.
                val list = it.split("/")
                if (list.size > 1) {
                    array.add(ShutterSpeedData(list[0].toInt(), list[1].toInt()))
                } else if (list.isNotEmpty()) {
                    array.add(ShutterSpeedData(list[0].toInt(), 1))
                }
            } catch (exception: Exception) {
                SDKLog.i("CameraXLSupport2", "[getShutterList] error splitting :$exception")
            }
        }
        if (LogCfg.DEBUG) {
            SDKLog.d("CameraXLSupport2", "[getShutterList] lensType=$lensType, isPhoto=$isPhoto, fps=$fps, modeEnum=$modeEnum, array=$array")
        }
        return array
    }


    /**
     * For photos, the take-photo mode picks one list: BUST reads burst and HYPERSEN reads
     * nightShot. SINGLE, HDR, AEB and LinkedZoom read their own lists, and any other mode reads
     * defaultX. For video only fps matters: 30 and 60 have their own lists, and any other rate,
     * such as 25, reads defaultX. A null manual section or a missing list returns an empty list; a
     * missing mode-specific list is not replaced by defaultX.
     */
    private fun getShutterSpeedList(
        manual: LenModel.Manual?,
        isPhoto: Boolean,
        fps: Int,
        modeEnum: TakePhotoModeEnum
    ): List<String> {
        val videoShutterSpeed = manual?.videoShutterSpeed
        val photoShutterSpeed = manual?.photoShutterSpeed
        val result = if (isPhoto) {
            when (modeEnum) {
                TakePhotoModeEnum.SINGLE -> {
                    photoShutterSpeed?.single
                }
                TakePhotoModeEnum.BUST -> {
                    photoShutterSpeed?.burst
                }
                TakePhotoModeEnum.HDR -> {
                    photoShutterSpeed?.hDR
                }
                TakePhotoModeEnum.AEB -> {
                    photoShutterSpeed?.aEB
                }
                TakePhotoModeEnum.HYPERSEN -> {     // 夜拍
                    photoShutterSpeed?.nightShot
                }
                TakePhotoModeEnum.LinkedZoom -> {
                    photoShutterSpeed?.linkedZoom
                }
                else -> {
                    photoShutterSpeed?.defaultX
                }
            }
        } else {
            when (fps) {
                30 -> {
                    videoShutterSpeed?._30
                }
                60 -> {
                    videoShutterSpeed?._60
                }
                else -> {
                    videoShutterSpeed?.defaultX
                }
            }
        }
        return result ?: emptyList()
    }

    /**
     * Returns the lens's manual fNumber defaultX list as stored. A missing section becomes an
     * empty list through the elvis on the return, while the debug log still shows the null.
     */
    override fun getApertureRange(lensType: LensTypeEnum): List<Double> {

        val array = when (lensType) {
            LensTypeEnum.Zoom -> {
                getCameraXL().gimbal?.zoom?.manual?.fNumber?.defaultX
            }
            LensTypeEnum.WideAngle -> {

                getCameraXL().gimbal?.wideAngle?.manual?.fNumber?.defaultX
            }
            LensTypeEnum.Thermal -> {

                getCameraXL().gimbal?.thermal?.manual?.fNumber?.defaultX
            }
            LensTypeEnum.TeleZoom -> {

                getCameraXL().gimbal?.teleZoom?.manual?.fNumber?.defaultX
            }
            LensTypeEnum.TeleThermal -> {

                getCameraXL().gimbal?.teleThermal?.manual?.fNumber?.defaultX
            }
            LensTypeEnum.NightVision -> {

                getCameraXL().gimbal?.nightVision?.manual?.fNumber?.defaultX
            }
            else -> {
                emptyList()
            }
        }
        if (LogCfg.DEBUG) {
            SDKLog.d("CameraXLSupport2", "[getApertureRange] lensType=$lensType, list=${array}")
        }
        return array ?: emptyList()
    }

    /**
     * Each stored value is converted to Int and mapped with VideoFormatEnum.findEnum, keeping the
     * stored order. A null from a missing section and the explicit empty list for unlisted lenses
     * both give an empty result.
     */
    override fun getVideoFileFormatRange(lensType: LensTypeEnum): List<VideoFormatEnum> {

        val videoFormatList = when (lensType) {
            LensTypeEnum.Zoom -> {

                getCameraXL().gimbal?.zoom?.manual?.videoFileFormat?.defaultX
            }
            LensTypeEnum.WideAngle -> {

                getCameraXL().gimbal?.wideAngle?.manual?.videoFileFormat?.defaultX
            }
            LensTypeEnum.Thermal -> {

                getCameraXL().gimbal?.thermal?.manual?.videoFileFormat?.defaultX
            }
            LensTypeEnum.TeleZoom -> {

                getCameraXL().gimbal?.teleZoom?.manual?.videoFileFormat?.defaultX
            }
            LensTypeEnum.TeleThermal -> {

                getCameraXL().gimbal?.teleThermal?.manual?.videoFileFormat?.defaultX
            }
            LensTypeEnum.NightVision -> {

                getCameraXL().gimbal?.nightVision?.manual?.videoFileFormat?.defaultX
            }
            else -> {

                emptyList()
            }
        }
        val array = arrayListOf<VideoFormatEnum>()
        videoFormatList?.forEach {
            val value = it.toInt()
            array.add(VideoFormatEnum.findEnum(value))
        }

        if (LogCfg.DEBUG) {
            SDKLog.d("CameraXLSupport2", "[getVideoFileFormatRange] lensType=$lensType, videoFormatList=${videoFormatList}  ,enum=$array")
        }
        return array
    }

    /**
     * Same shape as getVideoFileFormatRange for the lens's pIV defaultX codes, each mapped with
     * VideoPivEnum.find. This method logs at info level rather than debug.
     */
    override fun getPicInVideoIntervalRange(lensType: LensTypeEnum): List<VideoPivEnum> {

        val videoPivList = when (lensType) {
            LensTypeEnum.Zoom -> {

                getCameraXL().gimbal?.zoom?.manual?.pIV?.defaultX
            }
            LensTypeEnum.WideAngle -> {

                getCameraXL().gimbal?.wideAngle?.manual?.pIV?.defaultX
            }
            LensTypeEnum.Thermal -> {

                getCameraXL().gimbal?.thermal?.manual?.pIV?.defaultX
            }
            LensTypeEnum.TeleZoom -> {

                getCameraXL().gimbal?.teleZoom?.manual?.pIV?.defaultX
            }
            LensTypeEnum.TeleThermal -> {

                getCameraXL().gimbal?.teleThermal?.manual?.pIV?.defaultX
            }
            LensTypeEnum.NightVision -> {

                getCameraXL().gimbal?.nightVision?.manual?.pIV?.defaultX
            }
            else -> {

                emptyList()
            }
        }
        val array = arrayListOf<VideoPivEnum>()
        videoPivList?.forEach {
            val value = it.toInt()
            array.add(VideoPivEnum.find(value))
        }

        if (LogCfg.DEBUG) {
            SDKLog.i("CameraXLSupport2", "[getPicInVideoIntervalRange] lensType=$lensType,videoPivList=$videoPivList,  array=$array")
        }
        return array
    }

    /**
     * Same shape again for the videoStandard defaultX codes, mapped with
     * VideoStandardEnum.findEnum; missing data gives an empty list.
     */
    override fun getVideoStandardRange(lensType: LensTypeEnum): List<VideoStandardEnum> {

        val videoStand = when (lensType) {
            LensTypeEnum.Zoom -> {

                getCameraXL().gimbal?.zoom?.manual?.videoStandard?.defaultX
            }
            LensTypeEnum.WideAngle -> {

                getCameraXL().gimbal?.wideAngle?.manual?.videoStandard?.defaultX
            }
            LensTypeEnum.Thermal -> {

                getCameraXL().gimbal?.thermal?.manual?.videoStandard?.defaultX
            }
            LensTypeEnum.TeleZoom -> {

                getCameraXL().gimbal?.teleZoom?.manual?.videoStandard?.defaultX
            }
            LensTypeEnum.TeleThermal -> {

                getCameraXL().gimbal?.teleThermal?.manual?.videoStandard?.defaultX
            }
            LensTypeEnum.NightVision -> {

                getCameraXL().gimbal?.nightVision?.manual?.videoStandard?.defaultX
            }
            else -> {

                emptyList()
            }
        }
        val array = arrayListOf<VideoStandardEnum>()
        videoStand?.forEach {
            val value = it.toInt()
            array.add(VideoStandardEnum.findEnum(value))
        }
        if (LogCfg.DEBUG) {
            SDKLog.i("CameraXLSupport2", "[getVideoStandardRange] lensType=$lensType,videoStand=$videoStand,  array=$array")
        }
        return array
    }

    /**
     * Builds the allowed photo formats in two steps. First getPhotoFileFormatList picks the
     * mode-specific format codes for the lens; then the same lens's dng list decides whether DNG
     * stays for the given resolution. dngList stays null for unlisted lens types, so they skip the
     * DNG check.
     */
    override fun getPhotoFileFormatRange(
        lensType: LensTypeEnum,
        modeEnum: TakePhotoModeEnum,
        photoResolution: PhotoResolutionEnum
    ) : MutableList<PhotoFormatEnum> {
        var formatList: List<Int>? = null
        var dngList: List<String>? = null
        when (lensType) {
            LensTypeEnum.WideAngle -> {
                val wideAngleFormat =  getCameraXL().gimbal?.wideAngle?.manual?.photoFileFormat
                dngList = wideAngleFormat?.dng
                formatList = getPhotoFileFormatList(wideAngleFormat, modeEnum)
            }
            LensTypeEnum.Zoom -> {
                val zoomFormat = getCameraXL().gimbal?.zoom?.manual?.photoFileFormat
                dngList = zoomFormat?.dng
                formatList = getPhotoFileFormatList(zoomFormat, modeEnum)
            }
            LensTypeEnum.NightVision -> {
                val nightVisionFormat = getCameraXL().gimbal?.nightVision?.manual?.photoFileFormat
                dngList = nightVisionFormat?.dng
                formatList = getPhotoFileFormatList(nightVisionFormat, modeEnum)
            }
            LensTypeEnum.Thermal -> {
                val thermalFormat = getCameraXL().gimbal?.thermal?.manual?.photoFileFormat
                dngList = thermalFormat?.dng
                formatList = getPhotoFileFormatList(thermalFormat, modeEnum)
            }
            LensTypeEnum.TeleZoom -> {
                val teleZoomFormat = getCameraXL().gimbal?.teleZoom?.manual?.photoFileFormat
                dngList = teleZoomFormat?.dng
                formatList = getPhotoFileFormatList(teleZoomFormat, modeEnum)
            }
            LensTypeEnum.TeleThermal -> {
                val teleThermalFormat = getCameraXL().gimbal?.teleThermal?.manual?.photoFileFormat
                dngList = teleThermalFormat?.dng
                formatList = getPhotoFileFormatList(teleThermalFormat, modeEnum)
            }
            else -> {
                formatList = emptyList<Int>().toMutableList()
            }
        }
        // formatArray is a new list, so the DNG removal below never changes the codes stored in
        // the model.
        val formatArray = ArrayList<PhotoFormatEnum>()
        // An absent or empty format list is not returned as empty; JPG alone is used instead, so
        // callers always receive at least one format.
        if (formatList != null && formatList.isNotEmpty()) {
            formatList.forEach { item ->
                formatArray.add(PhotoFormatEnum.findEnum(item))
            }
        } else {
            formatArray.add(PhotoFormatEnum.JPG)
        }
        //验证当前分辨率是否支持dng，如果不支持移除dng模式
        if(dngList != null && photoResolution != PhotoResolutionEnum.PR_UNKNOWN){
            // Resolutions are matched as strings built from width and height: a width of 4096 and
            // a height of 3072 is looked up as "4096x3072". When dngList is null or the resolution
            // is PR_UNKNOWN, DNG stays if the format list had it. ArrayList.remove drops only the
            // first matching element, so repeated DNG codes would leave later copies.
            if(!dngList.contains("${photoResolution.width}x${photoResolution.height}")){
                formatArray.remove(PhotoFormatEnum.DNG)
            }
        }
        if(LogCfg.DEBUG){
            SDKLog.i(
                "CameraXLSupport2",
                "[getPhotoFileFormatRange] lensType=$lensType, photoResolution=$photoResolution, \n modeEnum=$modeEnum, "+
                        "formatList=$formatList dngList=$dngList, array=$formatArray",
            )
        }
        return formatArray
    }

    /**
     * SINGLE uses the single list and falls back to defaultX only when single is null, not when it
     * is empty. Fusion and NightShot read their own lists with no fallback, and every other mode
     * reads defaultX. The caller turns a null or empty answer into JPG alone.
     */
    private fun getPhotoFileFormatList(photoFileFormat: LenModel.PhotoFileFormat?, modeEnum: TakePhotoModeEnum) : List<Int>? {
        when (modeEnum) {
            TakePhotoModeEnum.SINGLE -> {
                return photoFileFormat?.single ?: photoFileFormat?.defaultX
            }
            TakePhotoModeEnum.Fusion -> {
                return photoFileFormat?.fusion
            }
            TakePhotoModeEnum.NightShot -> {
                return photoFileFormat?.nightShot
            }
            else -> {
                return photoFileFormat?.defaultX
            }
        }
    }

    /**
     * Returns a new mutable copy of the lens's manual photoBurstCount list, so callers can change
     * it without touching the model. A missing list or an unlisted lens gives a new empty list.
     */
    override fun getPhotoBurstCountRange(lensType: LensTypeEnum): MutableList<Int> {
        var list: List<Int>? = null
        when (lensType) {
            LensTypeEnum.WideAngle -> {
                list = getCameraXL().gimbal?.wideAngle?.manual?.photoBurstCount
            }
            LensTypeEnum.Zoom -> {
                list = getCameraXL().gimbal?.zoom?.manual?.photoBurstCount
            }
            LensTypeEnum.NightVision -> {
                list = getCameraXL().gimbal?.nightVision?.manual?.photoBurstCount
            }
            LensTypeEnum.Thermal -> {
                list = getCameraXL().gimbal?.thermal?.manual?.photoBurstCount
            }
            LensTypeEnum.TeleZoom -> {
                list = getCameraXL().gimbal?.teleZoom?.manual?.photoBurstCount
            }
            LensTypeEnum.TeleThermal -> {
                list = getCameraXL().gimbal?.teleThermal?.manual?.photoBurstCount
            }
            else -> {
                list = emptyList<Int>().toMutableList()
            }
        }
        if(LogCfg.DEBUG){
            SDKLog.d(
                "CameraXLSupport2",
                "[getPhotoBurstCountRange] lensType=$lensType, list=$list"
            )
        }
        return list?.toMutableList() ?: emptyList<Int>().toMutableList()
    }

    /**
     * Same copying rule as getPhotoBurstCountRange, applied to the lens's aEBCaptureCount list.
     */
    override fun getPhotoAEBCaptureCountRange(lensType: LensTypeEnum): MutableList<Int> {
        var list: List<Int>? = null
        when (lensType) {
            LensTypeEnum.WideAngle -> {
                list = getCameraXL().gimbal?.wideAngle?.manual?.aEBCaptureCount
            }
            LensTypeEnum.Zoom -> {
                list = getCameraXL().gimbal?.zoom?.manual?.aEBCaptureCount
            }
            LensTypeEnum.NightVision -> {
                list = getCameraXL().gimbal?.nightVision?.manual?.aEBCaptureCount
            }
            LensTypeEnum.Thermal -> {
                list = getCameraXL().gimbal?.thermal?.manual?.aEBCaptureCount
            }
            LensTypeEnum.TeleZoom -> {
                list = getCameraXL().gimbal?.teleZoom?.manual?.aEBCaptureCount
            }
            LensTypeEnum.TeleThermal -> {
                list = getCameraXL().gimbal?.teleThermal?.manual?.aEBCaptureCount
            }
            else -> {
                list = emptyList<Int>().toMutableList()
            }
        }
        if(LogCfg.DEBUG){
            SDKLog.d(
                "CameraXLSupport2",
                "[getPhotoAEBCaptureCountRange] lensType=$lensType, list=$list"
            )
        }
        return list?.toMutableList() ?: emptyList<Int>().toMutableList()
    }

    /**
     * Each branch already substitutes an empty list when timeLapseInterval is missing. The copy on
     * return gives callers their own mutable list in every case.
     */
    override fun getPhotoIntervalParamRange(lensType: LensTypeEnum): MutableList<Int> {
        var params: List<Int>? = null
        when (lensType) {
            LensTypeEnum.WideAngle -> {
                params = getCameraXL().gimbal?.wideAngle?.manual?.timeLapseInterval ?: emptyList<Int>().toMutableList()
            }
            LensTypeEnum.Zoom -> {
                params = getCameraXL().gimbal?.zoom?.manual?.timeLapseInterval ?: emptyList<Int>().toMutableList()
            }
            LensTypeEnum.NightVision -> {
                params = getCameraXL().gimbal?.nightVision?.manual?.timeLapseInterval ?: emptyList<Int>().toMutableList()
            }
            LensTypeEnum.Thermal -> {
                params = getCameraXL().gimbal?.thermal?.manual?.timeLapseInterval ?: emptyList<Int>().toMutableList()
            }
            LensTypeEnum.TeleZoom -> {
                params = getCameraXL().gimbal?.teleZoom?.manual?.timeLapseInterval ?: emptyList<Int>().toMutableList()
            }
            LensTypeEnum.TeleThermal -> {
                params = getCameraXL().gimbal?.teleThermal?.manual?.timeLapseInterval ?: emptyList<Int>().toMutableList()
            }
            else -> {
                params = emptyList<Int>().toMutableList()
            }
        }
        if(LogCfg.DEBUG){
            SDKLog.d(
                "CameraXLSupport2",
                "[getPhotoIntervalParamRange] lensType=$lensType, list=$params"
            )
        }
        return params?.toMutableList() ?: emptyList<Int>().toMutableList()
    }

    /**
     * Maps each stored code in the lens's manual whiteBalance defaultX list through
     * WhiteBalanceEnum.findEnum, keeping the stored order. Missing data or an unlisted lens gives
     * an empty list.
     */
    override fun getWhiteBalanceList(lensType: LensTypeEnum): ArrayList<WhiteBalanceEnum> {
        var whiteBalanceList: List<Int>? = null
        when (lensType) {
            LensTypeEnum.Thermal -> {
                whiteBalanceList = getCameraXL().gimbal?.thermal?.manual?.whiteBalance?.defaultX
            }
            LensTypeEnum.TeleThermal -> {
                whiteBalanceList = getCameraXL().gimbal?.teleThermal?.manual?.whiteBalance?.defaultX
            }
            LensTypeEnum.Zoom -> {
                whiteBalanceList = getCameraXL().gimbal?.zoom?.manual?.whiteBalance?.defaultX
            }
            LensTypeEnum.TeleZoom -> {
                whiteBalanceList = getCameraXL().gimbal?.teleZoom?.manual?.whiteBalance?.defaultX
            }
            LensTypeEnum.NightVision -> {
                whiteBalanceList = getCameraXL().gimbal?.nightVision?.manual?.whiteBalance?.defaultX
            }
            LensTypeEnum.WideAngle -> {
                whiteBalanceList = getCameraXL().gimbal?.wideAngle?.manual?.whiteBalance?.defaultX
            }
            else -> {
                whiteBalanceList = emptyList<Int>().toMutableList()
            }

        }
        val whiteBalanceArray = ArrayList<WhiteBalanceEnum>()
        whiteBalanceList?.forEach { item ->
            whiteBalanceArray.add(WhiteBalanceEnum.findEnum(item))
        }
        if (LogCfg.DEBUG) {
            SDKLog.d("CameraXLSupport2",  "[getCustomColorTemperatureRange] lensType=$lensType, whiteBalanceList=$whiteBalanceList, array=$whiteBalanceArray ")
        }
        return whiteBalanceArray
    }

    /**
     * 自定义白平衡色温
     */
    override fun getCustomColorTemperatureRange(lensType: LensTypeEnum): RangeStepIntValue? {
        // Only the Zoom, TeleZoom, NightVision and WideAngle lenses are read. Thermal, TeleThermal
        // and unlisted types return null, as does any lens whose whiteBalanceColorTem range is
        // missing.
        val list: RangeStepIntValue? = when (lensType) {
            LensTypeEnum.Zoom -> getCameraXL().gimbal?.zoom?.manual?.whiteBalanceColorTem?.defaultX
            LensTypeEnum.TeleZoom -> getCameraXL().gimbal?.teleZoom?.manual?.whiteBalanceColorTem?.defaultX
            LensTypeEnum.NightVision -> getCameraXL().gimbal?.nightVision?.manual?.whiteBalanceColorTem?.defaultX
            LensTypeEnum.WideAngle -> getCameraXL().gimbal?.wideAngle?.manual?.whiteBalanceColorTem?.defaultX

            else -> null
        }
        if (LogCfg.DEBUG) SDKLog.d("CameraXLSupport2", "[getCustomColorTemperatureRange] lensType=$lensType, list=$list ")
        return list
    }

    /**
     * Thermal and TeleThermal return an empty list without reading the model. The other four
     * lenses convert their manual dehazeMode defaultX codes with dehazeModeConverter.
     */
    override fun getDehazeModeRange(lensType: LensTypeEnum): List<DefogModeEnum> {
        val dehazeModeList: List<DefogModeEnum> = when (lensType) {
            LensTypeEnum.Thermal, LensTypeEnum.TeleThermal -> {
                emptyList()
            }

            LensTypeEnum.Zoom -> dehazeModeConverter(getCameraXL().gimbal?.zoom?.manual?.dehazeMode?.defaultX)
            LensTypeEnum.TeleZoom -> dehazeModeConverter(getCameraXL().gimbal?.teleZoom?.manual?.dehazeMode?.defaultX)
            LensTypeEnum.NightVision -> dehazeModeConverter(getCameraXL().gimbal?.nightVision?.manual?.dehazeMode?.defaultX)
            LensTypeEnum.WideAngle -> dehazeModeConverter(getCameraXL().gimbal?.wideAngle?.manual?.dehazeMode?.defaultX)


            else -> emptyList()
        }
        if (LogCfg.DEBUG) SDKLog.d("CameraXLSupport2", "[getDehazeModeRange] lensType=$lensType, list=$dehazeModeList ")
        return dehazeModeList
    }

    /**
     * Mirrors getDehazeModeRange, but reads the dehaze switch codes and converts them to DefogEnum
     * with dehazeConverter.
     */
    override fun getDehazeSettingSwitchRange(lensType: LensTypeEnum): List<DefogEnum> {
        val defaultList: List<DefogEnum> = when (lensType) {
            LensTypeEnum.Thermal, LensTypeEnum.TeleThermal -> {
                emptyList()
            }

            LensTypeEnum.Zoom -> dehazeConverter(getCameraXL().gimbal?.zoom?.manual?.dehaze?.defaultX)
            LensTypeEnum.TeleZoom -> dehazeConverter(getCameraXL().gimbal?.teleZoom?.manual?.dehaze?.defaultX)
            LensTypeEnum.NightVision -> dehazeConverter(getCameraXL().gimbal?.nightVision?.manual?.dehaze?.defaultX)
            LensTypeEnum.WideAngle -> dehazeConverter(getCameraXL().gimbal?.wideAngle?.manual?.dehaze?.defaultX)


            else -> emptyList()
        }
        if (LogCfg.DEBUG) SDKLog.d(
            "CameraXLSupport2",
            "[getDehazeSettingSwitchRange] lensType=$lensType, list=$defaultList "
        )
        return defaultList;
    }

    /**
    模式范围含关闭时，开关范围也补上关闭项
     */
    override fun getDehazeSettingSwitchMergeRange(lensType: LensTypeEnum): List<DefogEnum> {
        // Reads both the dehazeMode list and the dehaze switch list for the lens, then uses the
        // mode list only to decide whether the switch list gains a close entry. The mode list
        // itself is never returned.
        var modeList: List<Int>? = null
        when (lensType) {
            LensTypeEnum.Thermal, LensTypeEnum.TeleThermal -> {
                modeList = emptyList()

            }

            LensTypeEnum.Zoom ->
                modeList = getCameraXL().gimbal?.zoom?.manual?.dehazeMode?.defaultX

            LensTypeEnum.TeleZoom ->
                modeList = getCameraXL().gimbal?.teleZoom?.manual?.dehazeMode?.defaultX

            LensTypeEnum.NightVision ->
                modeList = getCameraXL().gimbal?.nightVision?.manual?.dehazeMode?.defaultX

            LensTypeEnum.WideAngle ->
                modeList = getCameraXL().gimbal?.wideAngle?.manual?.dehazeMode?.defaultX


            else -> modeList = emptyList()
        }
        var list: List<Int>? = null
        when (lensType) {
            LensTypeEnum.Thermal, LensTypeEnum.TeleThermal -> {
                list = emptyList()

            }

            LensTypeEnum.Zoom ->
                list = getCameraXL().gimbal?.zoom?.manual?.dehaze?.defaultX

            LensTypeEnum.TeleZoom ->
                list = getCameraXL().gimbal?.teleZoom?.manual?.dehaze?.defaultX

            LensTypeEnum.NightVision ->
                list = getCameraXL().gimbal?.nightVision?.manual?.dehaze?.defaultX

            LensTypeEnum.WideAngle ->
                list = getCameraXL().gimbal?.wideAngle?.manual?.dehaze?.defaultX


            else -> list = emptyList()
        }
        // The close code is inserted at index 0 of a copy, so the model's list stays unchanged and
        // the close entry comes first. For example, a mode list containing DEFOG_CLOSE.value with
        // a switch list that lacks it returns the close entry followed by the original switch
        // entries. If either list is null, or the switch list already has the close code, the
        // switch list is converted unchanged.
        if (modeList != null && modeList.contains(DefogModeEnum.DEFOG_CLOSE.value))
            if (list != null && !list.contains(DefogModeEnum.DEFOG_CLOSE.value)) {
                list = list.toMutableList().apply { add(0, DefogModeEnum.DEFOG_CLOSE.value) }
            }

        return dehazeConverter(list)
    }

    /**
     * Returns the lens's manual antiFlicker list as stored. Thermal, TeleThermal, unlisted lenses
     * and missing data all give an empty list. No enum conversion is applied, so callers receive
     * the raw codes.
     */
    override fun getAntiFlickerRange(lensType: LensTypeEnum): List<Int> {
        val list: List<Int?> = when (lensType) {
            LensTypeEnum.Thermal, LensTypeEnum.TeleThermal -> {
                emptyList()
            }

            LensTypeEnum.Zoom -> getCameraXL().gimbal?.zoom?.manual?.antiFlicker ?: emptyList()
            LensTypeEnum.TeleZoom -> getCameraXL().gimbal?.teleZoom?.manual?.antiFlicker ?: emptyList()
            LensTypeEnum.NightVision -> getCameraXL().gimbal?.nightVision?.manual?.antiFlicker ?: emptyList()
            LensTypeEnum.WideAngle -> getCameraXL().gimbal?.wideAngle?.manual?.antiFlicker ?: emptyList()


            else -> emptyList()
        }
        val item = list
        if (LogCfg.DEBUG) SDKLog.d("CameraXLSupport2", "[getAntiFlickerRange] lensType=$lensType, list=$item")
        return item as List<Int>
    }

    /**
     * Reads the lens's raw transfer-mode codes and, when SDKConfig.isSingle() is true and the lens
     * has none, borrows them from another lens. Each code is then mapped with
     * VideoTransMissionModeEnum.findEnum.
     */
    override fun getTransferMode(lensType: LensTypeEnum): List<VideoTransMissionModeEnum> {
        // 机型 | 镜头
        val list =
            when (lensType) {
                LensTypeEnum.Thermal -> getCameraXL().gimbal?.thermal?.manual?.transferMode
                LensTypeEnum.TeleThermal -> getCameraXL().gimbal?.teleThermal?.manual?.transferMode
                LensTypeEnum.Zoom -> getCameraXL().gimbal?.zoom?.manual?.transferMode
                LensTypeEnum.TeleZoom -> getCameraXL().gimbal?.teleZoom?.manual?.transferMode
                LensTypeEnum.NightVision -> getCameraXL().gimbal?.nightVision?.manual?.transferMode
                LensTypeEnum.WideAngle -> getCameraXL().gimbal?.wideAngle?.manual?.transferMode
                else -> emptyList()
            }
        var newList = list

        // Single-lens mode falls back to the first lens that reports any transfer modes
        if(SDKConfig.isSingle()){
            // Lenses are tried in the order zoom, wideAngle, teleZoom, nightVision; the thermal
            // lenses are never used as a fallback source. takeIf turns an empty list into null, so
            // the elvis keeps the previous value, and once one step fills newList the later
            // isNullOrEmpty checks skip. For example, a Thermal request with no thermal data, an
            // empty zoom list and a populated wideAngle list returns the wideAngle modes.
            if (newList.isNullOrEmpty()) newList = getCameraXL().gimbal?.zoom?.manual?.transferMode.takeIf { !it.isNullOrEmpty() } ?: newList
            if (newList.isNullOrEmpty()) newList = getCameraXL().gimbal?.wideAngle?.manual?.transferMode.takeIf { !it.isNullOrEmpty() } ?: newList
            if (newList.isNullOrEmpty()) newList = getCameraXL().gimbal?.teleZoom?.manual?.transferMode.takeIf { !it.isNullOrEmpty() } ?: newList
            if (newList.isNullOrEmpty()) newList = getCameraXL().gimbal?.nightVision?.manual?.transferMode.takeIf { !it.isNullOrEmpty() } ?: newList
        }

        // Every code, including codes borrowed from a fallback lens, is mapped in stored order.
        val retList = mutableListOf<VideoTransMissionModeEnum>()
        newList?.forEach {
            retList.add(VideoTransMissionModeEnum.findEnum(it))
        }
        if (LogCfg.DEBUG) SDKLog.d("CameraXLSupport2", "[getTransferMode] lensType=$lensType, list=$newList, picResolutionList=$retList")
        return retList
    }

    /**
     * Thermal and TeleThermal always use manual.photoResolution.defaultX, so flightMode and
     * modeEnum are ignored for them. The other four lenses pick a list through
     * getPhotoResolutionList. The resulting strings are mapped with PhotoResolutionEnum.find.
     */
    override fun getPhotoResolution(
        lensType: LensTypeEnum,
        flightMode: FightModeEnum,
        modeEnum: TakePhotoModeEnum,
    ): List<PhotoResolutionEnum> {
        // 机型 | 镜头
        val list =
            when (lensType) {
                LensTypeEnum.Thermal ->
                    photoResolutionEnumConverter(
                        getCameraXL().gimbal?.thermal?.manual?.photoResolution?.defaultX,
                    )
                LensTypeEnum.TeleThermal ->
                    photoResolutionEnumConverter(
                        getCameraXL().gimbal?.teleThermal?.manual?.photoResolution?.defaultX,
                    )
                LensTypeEnum.Zoom ->
                    photoResolutionEnumConverter(
                        getPhotoResolutionList(getCameraXL().gimbal?.zoom, flightMode, modeEnum),
                    )
                LensTypeEnum.TeleZoom ->
                    photoResolutionEnumConverter(
                        getPhotoResolutionList(getCameraXL().gimbal?.teleZoom, flightMode, modeEnum),
                    )
                LensTypeEnum.NightVision ->
                    photoResolutionEnumConverter(
                        getPhotoResolutionList(getCameraXL().gimbal?.nightVision, flightMode, modeEnum),
                    )
                LensTypeEnum.WideAngle ->
                    photoResolutionEnumConverter(
                        getPhotoResolutionList(getCameraXL().gimbal?.wideAngle, flightMode, modeEnum),
                    )
                else -> emptyList()
            }
        if (LogCfg.DEBUG) SDKLog.d("CameraXLSupport2", "[getPhotoResolution] lensType=$lensType, flightMode=$flightMode, TakePhotoModeEnum=$modeEnum, list=$list")
        return list
    }

    /**
     * Task flight mode reads task.photoResolution.defaultX. Any other flight mode reads a manual
     * list chosen by take-photo mode, with BUST reading bust and INTERVAL reading timeLapse. The
     * else branch picks fusion for one further mode identified by its ordinal, and defaultX for
     * the rest.
     */
    private fun getPhotoResolutionList(
        lenModel: LenModel?,
        flightMode: FightModeEnum,
        modeEnum: TakePhotoModeEnum,
    ): List<String>? {
        var list = if (flightMode == FightModeEnum.Task) {
            lenModel?.task?.photoResolution?.defaultX
        } else {
            // 拍摄模式 {0:单拍,2:连拍,3:定时拍,4:AEB包围曝光,8:二次拍摄, 10:星光,9：变焦联动}
            lenModel?.manual?.photoResolution?.let {
                when (modeEnum) {
                    TakePhotoModeEnum.BUST -> it.bust
                    TakePhotoModeEnum.AEB -> it.aEB
                    TakePhotoModeEnum.NightShot -> it.nightShot
                    TakePhotoModeEnum.LinkedZoom -> it.linkedZoom
                    TakePhotoModeEnum.INTERVAL -> it.timeLapse
                    else -> if (modeEnum.ordinal == 11) it.fusion else it.defaultX
                }
            }
        }
        // Any null or empty choice, including an empty task list, falls back to
        // manual.photoResolution.defaultX, so Task flight mode can return manual resolutions. For
        // example, Manual with AEB on a lens whose aEB list is empty returns the manual default
        // list.
        if (list.isNullOrEmpty()) list = lenModel?.manual?.photoResolution?.defaultX
        if (LogCfg.DEBUG) SDKLog.d("CameraXLSupport2", "[getPhotoResolutionList] flightMode=$flightMode, TakePhotoModeEnum=$modeEnum, list=$list")
        return list
    }

    /**
     * Returns resolutions parsed into width and height instead of enums. Thermal and TeleThermal
     * read manual defaultX directly. The other four lenses pass their task.photoResolution object
     * to getPhotoResolutionTwiceList, so every selection, including the mode-specific ones, is
     * made inside the task section. Unlisted lens types return an empty list straight from the
     * else branch, skipping the log.
     */
    override fun getPhotoResolutionTwice(lensType: LensTypeEnum, flightMode: FightModeEnum, modeEnum: TakePhotoModeEnum): List<PhotoResolution> {
        // 机型 | 镜头
        val list =
            when (lensType) {
                LensTypeEnum.Thermal ->
                    photoResolutionConverter(getCameraXL().gimbal?.thermal?.manual?.photoResolution?.defaultX)
                LensTypeEnum.TeleThermal ->
                    photoResolutionConverter(getCameraXL().gimbal?.teleThermal?.manual?.photoResolution?.defaultX)
                LensTypeEnum.Zoom ->
                    photoResolutionConverter(getPhotoResolutionTwiceList(getCameraXL().gimbal?.zoom?.task?.photoResolution, flightMode, modeEnum))
                LensTypeEnum.TeleZoom ->
                    photoResolutionConverter(getPhotoResolutionTwiceList(getCameraXL().gimbal?.teleZoom?.task?.photoResolution, flightMode, modeEnum))
                LensTypeEnum.NightVision ->
                    photoResolutionConverter(getPhotoResolutionTwiceList(getCameraXL().gimbal?.nightVision?.task?.photoResolution, flightMode, modeEnum))
                LensTypeEnum.WideAngle ->
                    photoResolutionConverter(getPhotoResolutionTwiceList(getCameraXL().gimbal?.wideAngle?.task?.photoResolution, flightMode, modeEnum))
                else -> return emptyList()
            }
        if (LogCfg.DEBUG) SDKLog.i("CameraXLSupport2", "[getPhotoResolutionTwice] lensType=$lensType, modeEnum=$modeEnum, list=$list")
        return list
    }

    /**
     * Applies the same selection as getPhotoResolutionList, minus the ordinal-based fusion case,
     * to a single PhotoResolution object: Task reads defaultX and other flight modes read the
     * mode-specific list. A null or empty choice falls back to defaultX of the same object, never
     * to another section.
     */
    private fun getPhotoResolutionTwiceList(
        photoResolution: LenModel.PhotoResolution?,
        flightMode: FightModeEnum,
        modeEnum: TakePhotoModeEnum,
    ): List<String>? {
        var list = if (flightMode == FightModeEnum.Task) {
            photoResolution?.defaultX
        } else {
            when (modeEnum) {
                TakePhotoModeEnum.BUST -> photoResolution?.bust
                TakePhotoModeEnum.AEB -> photoResolution?.aEB
                TakePhotoModeEnum.NightShot -> photoResolution?.nightShot
                TakePhotoModeEnum.LinkedZoom -> photoResolution?.linkedZoom
                TakePhotoModeEnum.INTERVAL -> photoResolution?.timeLapse
                else -> photoResolution?.defaultX
            }
        }
        if (list.isNullOrEmpty()) list = photoResolution?.defaultX
        return list
    }

    /*
     * Range and colour lookups that read values from the camera's gimbal lens models.
     */
    override fun getSharpnessRange(lensType: LensTypeEnum, modeEnum: TakePhotoModeEnum): List<Int> {
        // getSharpnessList narrows the lens's manual sharpness model by take-photo mode. A null
        // from a missing model becomes an empty list on return.
        val list = when (lensType) {
            LensTypeEnum.Thermal -> getSharpnessList(getCameraXL().gimbal?.thermal?.manual?.sharpness, modeEnum)
            LensTypeEnum.TeleThermal -> getSharpnessList(getCameraXL().gimbal?.teleThermal?.manual?.sharpness, modeEnum)
            LensTypeEnum.Zoom -> getSharpnessList(getCameraXL().gimbal?.zoom?.manual?.sharpness, modeEnum)
            LensTypeEnum.TeleZoom -> getSharpnessList(getCameraXL().gimbal?.teleZoom?.manual?.sharpness, modeEnum)
            LensTypeEnum.NightVision -> getSharpnessList(getCameraXL().gimbal?.nightVision?.manual?.sharpness, modeEnum)
            LensTypeEnum.WideAngle -> getSharpnessList(getCameraXL().gimbal?.wideAngle?.manual?.sharpness, modeEnum)
            else -> emptyList()
        }
        if (LogCfg.DEBUG) SDKLog.i("CameraXLSupport2", "[getSharpnessRange] lensType=$lensType, modeEnum=$modeEnum, list=$list")
        return list ?: emptyList()
    }

    /**
     * BUST reads burst, HDR reads hDR, AEB reads aEB, HYPERSEN reads nightShot, and every other
     * mode reads defaultX. A missing mode-specific list returns null rather than falling back to
     * defaultX.
     */
    private fun getSharpnessList(
        sharpness: LenModel.CommonIntModel?,
        modeEnum: TakePhotoModeEnum,
    ): List<Int>? {
        return when (modeEnum) {
            TakePhotoModeEnum.BUST -> sharpness?.burst
            TakePhotoModeEnum.HDR -> sharpness?.hDR
            TakePhotoModeEnum.AEB -> sharpness?.aEB
            TakePhotoModeEnum.HYPERSEN -> sharpness?.nightShot
            else -> sharpness?.defaultX
        }
    }

    /**
     * Same lens and mode selection as getSharpnessRange, applied to the manual contrast model.
     */
    override fun getContrastRange(lensType: LensTypeEnum, modeEnum: TakePhotoModeEnum): List<Int> {
        val list = when (lensType) {
            LensTypeEnum.Thermal -> getContrastList(getCameraXL().gimbal?.thermal?.manual?.contrast, modeEnum)
            LensTypeEnum.TeleThermal -> getContrastList(getCameraXL().gimbal?.teleThermal?.manual?.contrast, modeEnum)
            LensTypeEnum.Zoom -> getContrastList(getCameraXL().gimbal?.zoom?.manual?.contrast, modeEnum)
            LensTypeEnum.TeleZoom -> getContrastList(getCameraXL().gimbal?.teleZoom?.manual?.contrast, modeEnum)
            LensTypeEnum.NightVision -> getContrastList(getCameraXL().gimbal?.nightVision?.manual?.contrast, modeEnum)
            LensTypeEnum.WideAngle -> getContrastList(getCameraXL().gimbal?.wideAngle?.manual?.contrast, modeEnum)
            else -> emptyList()
        }
        if (LogCfg.DEBUG) SDKLog.i("CameraXLSupport2", "[getContrastRange] lensType=$lensType, modeEnum=$modeEnum, list=$list")
        return list ?: emptyList()
    }

    /**
     * Identical mode mapping to getSharpnessList, applied to the contrast model.
     */
    private fun getContrastList(
        contrast: LenModel.CommonIntModel?,
        modeEnum: TakePhotoModeEnum,
    ): List<Int>? {
        return when (modeEnum) {
            TakePhotoModeEnum.BUST -> contrast?.burst
            TakePhotoModeEnum.HDR -> contrast?.hDR
            TakePhotoModeEnum.AEB -> contrast?.aEB
            TakePhotoModeEnum.HYPERSEN -> contrast?.nightShot
            else -> contrast?.defaultX
        }
    }

    /**
     * Same selection again, for saturation. modeEnum drives the lookup even though the debug log
     * shows only lensType.
     */
    override fun getSaturationRange(lensType: LensTypeEnum, modeEnum: TakePhotoModeEnum): List<Int> {
        val list = when (lensType) {
            LensTypeEnum.Thermal -> getSaturationList(getCameraXL().gimbal?.thermal?.manual?.saturation, modeEnum)
            LensTypeEnum.TeleThermal -> getSaturationList(getCameraXL().gimbal?.teleThermal?.manual?.saturation, modeEnum)
            LensTypeEnum.Zoom -> getSaturationList(getCameraXL().gimbal?.zoom?.manual?.saturation, modeEnum)
            LensTypeEnum.TeleZoom -> getSaturationList(getCameraXL().gimbal?.teleZoom?.manual?.saturation, modeEnum)
            LensTypeEnum.NightVision -> getSaturationList(getCameraXL().gimbal?.nightVision?.manual?.saturation, modeEnum)
            LensTypeEnum.WideAngle -> getSaturationList(getCameraXL().gimbal?.wideAngle?.manual?.saturation, modeEnum)
            else -> emptyList()
        }
        if (LogCfg.DEBUG) SDKLog.i("CameraXLSupport2", "[getSaturationRange] lensType=$lensType, list=$list")
        return list ?: emptyList()
    }

    /**
     * Identical mode mapping to getSharpnessList, applied to the saturation model.
     */
    private fun getSaturationList(
        saturation: LenModel.CommonIntModel?,
        modeEnum: TakePhotoModeEnum,
    ): List<Int>? {
        return when (modeEnum) {
            TakePhotoModeEnum.BUST -> saturation?.burst
            TakePhotoModeEnum.HDR -> saturation?.hDR
            TakePhotoModeEnum.AEB -> saturation?.aEB
            TakePhotoModeEnum.HYPERSEN -> saturation?.nightShot
            else -> saturation?.defaultX
        }
    }

    /**
     * Picks the lens's manual lensFocusMode object and then narrows it by camera mode: SINGLE
     * reads single, TIMELAPSE reads timeLapse, and every other mode reads defaultX. A missing
     * mode-specific list does not fall back to defaultX, and the raw codes are returned without
     * enum conversion.
     */
    override fun getLensFocusModeRange(lensType: LensTypeEnum, modeEnum: CameraModeEnum): List<Int> {
        val list = when (lensType) {
            LensTypeEnum.Thermal -> getCameraXL().gimbal?.thermal?.manual?.lensFocusMode?.let {
                when (modeEnum) {
                    CameraModeEnum.SINGLE -> it.single
                    CameraModeEnum.TIMELAPSE -> it.timeLapse
                    else -> it.defaultX
                }
            }
            LensTypeEnum.TeleThermal -> getCameraXL().gimbal?.teleThermal?.manual?.lensFocusMode?.let {
                when (modeEnum) {
                    CameraModeEnum.SINGLE -> it.single
                    CameraModeEnum.TIMELAPSE -> it.timeLapse
                    else -> it.defaultX
                }
            }
            LensTypeEnum.Zoom -> getCameraXL().gimbal?.zoom?.manual?.lensFocusMode?.let {
                when (modeEnum) {
                    CameraModeEnum.SINGLE -> it.single
                    CameraModeEnum.TIMELAPSE -> it.timeLapse
                    else -> it.defaultX
                }
            }
            LensTypeEnum.TeleZoom -> getCameraXL().gimbal?.teleZoom?.manual?.lensFocusMode?.let {
                when (modeEnum) {
                    CameraModeEnum.SINGLE -> it.single
                    CameraModeEnum.TIMELAPSE -> it.timeLapse
                    else -> it.defaultX
                }
            }
            LensTypeEnum.NightVision -> getCameraXL().gimbal?.nightVision?.manual?.lensFocusMode?.let {
                when (modeEnum) {
                    CameraModeEnum.SINGLE -> it.single
                    CameraModeEnum.TIMELAPSE -> it.timeLapse
                    else -> it.defaultX
                }
            }
            LensTypeEnum.WideAngle -> getCameraXL().gimbal?.wideAngle?.manual?.lensFocusMode?.let {
                when (modeEnum) {
                    CameraModeEnum.SINGLE -> it.single
                    CameraModeEnum.TIMELAPSE -> it.timeLapse
                    else -> it.defaultX
                }
            }
            else -> emptyList()
        }
        if (LogCfg.DEBUG) SDKLog.i("CameraXLSupport2", "[getLensFocusModeRange] lensType=$lensType, list=$list")
        return list ?: emptyList()
    }

    /**
     * Only Thermal and TeleThermal carry an irColor list; every other lens yields an empty list.
     * Each stored code is mapped with ThermalColorEnum.findEnum into a new list.
     */
    override fun supportedIrColor(lensType: LensTypeEnum): List<ThermalColorEnum> {
        val thermalColorList: MutableList<ThermalColorEnum> = ArrayList()
        val list = when (lensType) {
            LensTypeEnum.Thermal -> getCameraXL().gimbal?.thermal?.manual?.irColor
            LensTypeEnum.TeleThermal -> getCameraXL().gimbal?.teleThermal?.manual?.irColor
            else -> emptyList()
        }
        list?.forEach { i ->
            thermalColorList.add(ThermalColorEnum.findEnum(i))
        }
        return thermalColorList
    }

    /**
     * Same pattern as supportedIrColor for the iRTempMode codes, which are mapped with
     * IRTempModeEnum.find.
     */
    override fun getThermalIRTempMode(lensType: LensTypeEnum): List<IRTempModeEnum> {
        val list: MutableList<IRTempModeEnum> = ArrayList()
        val modeList = when (lensType) {
            LensTypeEnum.Thermal -> getCameraXL().gimbal?.thermal?.manual?.iRTempMode
            LensTypeEnum.TeleThermal -> getCameraXL().gimbal?.teleThermal?.manual?.iRTempMode
            else -> emptyList()
        }
        modeList?.forEach { i ->
            list.add(IRTempModeEnum.find(i))
        }
        return list
    }

    /**
     * 传入对应镜头类型，返回对应的参数范围
     * */
    override fun getThermalIrImageMode(lensType: LensTypeEnum): IrImageMode? {
        // Returns the IrImageMode object stored for the thermal lenses as is; all other lens types
        // get null.
        return when(lensType) {
            LensTypeEnum.Thermal -> getCameraXL().gimbal?.thermal?.manual?.irImageMode
            LensTypeEnum.TeleThermal -> getCameraXL().gimbal?.teleThermal?.manual?.irImageMode
            else -> null
        }
    }

    /**
     * Same rule as getThermalIrImageMode, applied to the irImageEnhance range.
     */
    override fun getThermalIrImageEnhance(lensType: LensTypeEnum): RangeStepIntValue? {
        return when(lensType) {
            LensTypeEnum.Thermal -> getCameraXL().gimbal?.thermal?.manual?.irImageEnhance
            LensTypeEnum.TeleThermal -> getCameraXL().gimbal?.teleThermal?.manual?.irImageEnhance
            else -> null
        }
    }

    /**
     * Returns a mutable copy of the thermal lens's irNr list, or a new empty list for other lenses
     * and missing data, so callers never receive null.
     */
    override fun getThermalIrNr(lensType: LensTypeEnum): List<Int> {
        return when(lensType) {
            LensTypeEnum.Thermal -> getCameraXL().gimbal?.thermal?.manual?.irNr?.toMutableList() ?: ArrayList()
            LensTypeEnum.TeleThermal -> getCameraXL().gimbal?.teleThermal?.manual?.irNr?.toMutableList() ?: ArrayList()
            else -> ArrayList()
        }
    }

    /**
     * Same rule as getThermalIrImageMode, applied to the irGain object.
     */
    override fun getIrGain(lensType: LensTypeEnum): IrGain? {
        return when(lensType) {
            LensTypeEnum.Thermal -> getCameraXL().gimbal?.thermal?.manual?.irGain
            LensTypeEnum.TeleThermal -> getCameraXL().gimbal?.teleThermal?.manual?.irGain
            else -> null
        }
    }

    /**
     * Returns the raw irIsoThermMode codes for the thermal lenses, or an empty list otherwise; no
     * enum conversion is applied.
     */
    override fun getIrIsoThermMode(lensType: LensTypeEnum): List<Int> {
        return when(lensType) {
            LensTypeEnum.Thermal -> getCameraXL().gimbal?.thermal?.manual?.irIsoThermMode ?: emptyList()
            LensTypeEnum.TeleThermal -> getCameraXL().gimbal?.teleThermal?.manual?.irIsoThermMode ?: emptyList()
            else -> emptyList()
        }
    }

    /**
     * Same rule as getThermalIrImageMode, applied to the irTempAlarm value.
     */
    override fun getIrTempAlarm(lensType: LensTypeEnum): IRHotColdValue? {
        return when(lensType) {
            LensTypeEnum.Thermal -> getCameraXL().gimbal?.thermal?.manual?.irTempAlarm
            LensTypeEnum.TeleThermal -> getCameraXL().gimbal?.teleThermal?.manual?.irTempAlarm
            else -> null
        }
    }

    /**
     * Same rule as getThermalIrImageMode, applied to the irNrEmit range.
     */
    override fun getIrNrEmit(lensType: LensTypeEnum): RangeStepIntValue? {
        return when(lensType) {
            LensTypeEnum.Thermal -> getCameraXL().gimbal?.thermal?.manual?.irNrEmit
            LensTypeEnum.TeleThermal -> getCameraXL().gimbal?.teleThermal?.manual?.irNrEmit
            else -> null
        }
    }

    /**
     * Reads the lens's manual videoComprassionStandard defaultX codes, borrows them from another
     * lens when the fallback below applies, and maps each code with
     * VideoCompressStandardEnum.findEnum.
     */
    override fun getVideoFileCompressionStandard(lensType: LensTypeEnum): List<VideoCompressStandardEnum> {
        var defaultXList: List<Int>? = when(lensType) {
            LensTypeEnum.Thermal -> getCameraXL().gimbal?.thermal?.manual?.videoComprassionStandard?.defaultX
            LensTypeEnum.TeleThermal -> getCameraXL().gimbal?.teleThermal?.manual?.videoComprassionStandard?.defaultX
            LensTypeEnum.Zoom -> getCameraXL().gimbal?.zoom?.manual?.videoComprassionStandard?.defaultX
            LensTypeEnum.TeleZoom -> getCameraXL().gimbal?.teleZoom?.manual?.videoComprassionStandard?.defaultX
            LensTypeEnum.NightVision -> getCameraXL().gimbal?.nightVision?.manual?.videoComprassionStandard?.defaultX
            LensTypeEnum.WideAngle -> getCameraXL().gimbal?.wideAngle?.manual?.videoComprassionStandard?.defaultX
            else -> emptyList()
        }

        // 单项目兼容：当前镜头无数据时，依次取其他镜头的第一个非空列表
        if(SDKConfig.isSingle()){
            // The fallback order is zoom, teleZoom, wideAngle, nightVision, thermal. This differs
            // from getTransferMode's order, and it includes the thermal lens but not teleThermal.
            // Each step takes a list only if it is non-empty, and the nested checks stop after the
            // first lens that supplies data.
            if (defaultXList.isNullOrEmpty()) {
                val zoomDefaultX = getCameraXL().gimbal?.zoom?.manual?.videoComprassionStandard?.defaultX
                if(!zoomDefaultX.isNullOrEmpty()){
                    defaultXList = getCameraXL().gimbal?.zoom?.manual?.videoComprassionStandard?.defaultX
                }
                if (defaultXList.isNullOrEmpty()) {
                    val teleZoomDefaultX = getCameraXL().gimbal?.teleZoom?.manual?.videoComprassionStandard?.defaultX
                    if(!teleZoomDefaultX.isNullOrEmpty()){
                        defaultXList = getCameraXL().gimbal?.teleZoom?.manual?.videoComprassionStandard?.defaultX
                    }
                }
                if (defaultXList.isNullOrEmpty()) {
                    val wideAngleDefaultX = getCameraXL().gimbal?.wideAngle?.manual?.videoComprassionStandard?.defaultX
                    if(!wideAngleDefaultX.isNullOrEmpty()){
                        defaultXList = getCameraXL().gimbal?.wideAngle?.manual?.videoComprassionStandard?.defaultX
                    }
                }
                if (defaultXList.isNullOrEmpty()) {
                    val nightVisionDefaultX = getCameraXL().gimbal?.nightVision?.manual?.videoComprassionStandard?.defaultX
                    if(!nightVisionDefaultX.isNullOrEmpty()){
                        defaultXList = getCameraXL().gimbal?.nightVision?.manual?.videoComprassionStandard?.defaultX
                    }
                }
                if (defaultXList.isNullOrEmpty()) {
                    val thermalDefaultX = getCameraXL().gimbal?.thermal?.manual?.videoComprassionStandard?.defaultX
                    if(!thermalDefaultX.isNullOrEmpty()){
                        defaultXList = getCameraXL().gimbal?.thermal?.manual?.videoComprassionStandard?.defaultX
                    }
                }
            }
        }

        // A list that is still null after the fallbacks gives an empty result; otherwise the
        // stored codes keep their order and duplicates.
        val list = ArrayList<VideoCompressStandardEnum>()
        if(defaultXList != null){
            for (i in defaultXList) {
                list.add(VideoCompressStandardEnum.findEnum(i))
            }
        }


        if(LogCfg.DEBUG) {
            SDKLog.i("CameraXLSupport2", "[getVideoFileCompressionStandard] lensType=$lensType, defaultXList=$defaultXList, list=$list")
        }

        return list
    }

    /**
     * This when has no else and lists every LensTypeEnum value, so adding a lens type to the enum
     * stops this method compiling until a branch is added. Visible and Telephoto return an empty
     * list. Stored numbers are truncated to Int before StorageTypeEnum.findEnum.
     */
    override fun getStorageType(lensType: LensTypeEnum): List<StorageTypeEnum> {
        val list = mutableListOf<StorageTypeEnum>()

        val storageTypeList: List<Number>? = when (lensType) {
            LensTypeEnum.Visible -> {
                emptyList()
            }
            LensTypeEnum.WideAngle -> {
                cameraXL?.gimbal?.wideAngle?.manual?.storageType
            }
            LensTypeEnum.Thermal -> {
                cameraXL?.gimbal?.thermal?.manual?.storageType
            }
            LensTypeEnum.Zoom -> {
                cameraXL?.gimbal?.zoom?.manual?.storageType
            }
            LensTypeEnum.NightVision -> {
                cameraXL?.gimbal?.nightVision?.manual?.storageType
            }
            LensTypeEnum.TeleThermal -> {
                cameraXL?.gimbal?.teleThermal?.manual?.storageType
            }
            LensTypeEnum.TeleZoom -> {
                cameraXL?.gimbal?.teleZoom?.manual?.storageType
            }
            LensTypeEnum.Telephoto -> {
                emptyList()
            }
        }
        if (storageTypeList != null) {
            for (temp in storageTypeList) {
                list.add(StorageTypeEnum.findEnum(temp.toInt()))
            }
        }
        if (LogCfg.DEBUG) {
            SDKLog.i(TAG, "[getStorageType] lensType=$lensType, storageTypeList=$storageTypeList, list=$list")
        }
        return list
    }

    /**
     * gimbal.version is read first, and gimbal.verion is used only when version is null. If both
     * are null, or the gimbal is absent, the method returns "unknown".
     */
    override fun getVersion(): String {
        return cameraXL?.gimbal?.version ?: cameraXL?.gimbal?.verion ?: "unknown"
    }

    /**
     * The player ID is 100 plus the lens's sendPort; for example, a sendPort of 10 gives 110. When
     * the lens or its sendPort is missing, a per-lens SDKConstants stream channel is returned
     * instead. Zoom and WideAngle share one fallback channel, as do Thermal and TeleThermal.
     * Visible and Telephoto always return 0, and the when covers every LensTypeEnum value with no
     * else.
     */
    override fun getPlayerID(lensType: LensTypeEnum): Int {
        return when (lensType) {
            LensTypeEnum.Visible -> {
                0
            }
            LensTypeEnum.WideAngle -> {
                cameraXL?.gimbal?.wideAngle?.sendPort?.let {
                    100 + it.toInt()
                } ?: SDKConstants.STREAM_CHANNEL_16110
            }
            LensTypeEnum.Thermal -> {
                cameraXL?.gimbal?.thermal?.sendPort?.let {
                    100 + it.toInt()
                } ?: SDKConstants.STREAM_CHANNEL_16115
            }
            LensTypeEnum.Zoom -> {
                cameraXL?.gimbal?.zoom?.sendPort?.let {
                    100 + it.toInt()
                } ?: SDKConstants.STREAM_CHANNEL_16110
            }
            LensTypeEnum.NightVision -> {
                cameraXL?.gimbal?.nightVision?.sendPort?.let {
                    100 + it.toInt()
                } ?: SDKConstants.STREAM_CHANNEL_16112
            }
            LensTypeEnum.TeleThermal -> {
                cameraXL?.gimbal?.teleThermal?.sendPort?.let {
                    100 + it.toInt()
                } ?: SDKConstants.STREAM_CHANNEL_16115
            }
            LensTypeEnum.TeleZoom -> {
                cameraXL?.gimbal?.teleZoom?.sendPort?.let {
                    100 + it.toInt()
                } ?: SDKConstants.STREAM_CHANNEL_16111
            }
            LensTypeEnum.Telephoto -> {
                0
            }
        }
    }

    /**
     * A stored aiServiceEnable of exactly 1 means true and any other number means false; the value
     * is truncated with toInt first. When the lens or field is missing, the branch gives null and
     * compatibleAiServiceEnabled supplies a per-lens default. Visible and Telephoto are false
     * without reading the model.
     */
    override fun getAiServiceEnabled(lensType: LensTypeEnum): Boolean {
        val ret = when (lensType) {
            LensTypeEnum.Visible -> {
                false
            }
            LensTypeEnum.WideAngle -> {
                cameraXL?.gimbal?.wideAngle?.manual?.aiServiceEnable?.let {
                    it.toInt() == 1
                }
            }
            LensTypeEnum.Thermal -> {
                cameraXL?.gimbal?.thermal?.manual?.aiServiceEnable?.let {
                    it.toInt() == 1
                }
            }
            LensTypeEnum.NightVision -> {
                // For NightVision the drone's gimbal type is checked first. For the gimbal type
                // tested here the answer is false, whatever the model says, and the default is not
                // consulted. === on enum constants compares identity, which for enum values is the
                // same as equality.
                if (drone?.getGimbalDeviceType() === GimbalTypeEnum.XL815) {
                    false
                } else {
                    cameraXL?.gimbal?.nightVision?.manual?.aiServiceEnable?.let {
                        it.toInt() == 1
                    }
                }
            }
            LensTypeEnum.TeleThermal -> {
                cameraXL?.gimbal?.teleThermal?.manual?.aiServiceEnable?.let {
                    it.toInt() == 1
                }
            }
            LensTypeEnum.TeleZoom -> {
                cameraXL?.gimbal?.teleZoom?.manual?.aiServiceEnable?.let {
                    it.toInt() == 1
                }
            }
            LensTypeEnum.Zoom -> {
                cameraXL?.gimbal?.zoom?.manual?.aiServiceEnable?.let {
                    it.toInt() == 1
                }
            }
            LensTypeEnum.Telephoto -> {
                false
            }
        }
        // The elvis fires only on null, so an explicit false from the model is kept and the
        // default is not used.
        return ret ?: compatibleAiServiceEnabled(lensType)
    }

    /**
     * These defaults apply when the model has no aiServiceEnable value. WideAngle is false on
     * MODEL_H and MODEL_M drones and true on any other drone type. NightVision, Visible and
     * Telephoto are false, and the rest are true. The WideAngle branch reads drone, so
     * setDroneDevice must have run first.
     */
    private fun compatibleAiServiceEnabled(lensType: LensTypeEnum) : Boolean{
        return when (lensType) {
            LensTypeEnum.Visible -> false
            LensTypeEnum.WideAngle -> {
                when (drone?.getDroneType()) {
                    DroneType.MODEL_H, DroneType.MODEL_M -> false
                    else -> true
                }
            }

            LensTypeEnum.Thermal -> true
            LensTypeEnum.NightVision -> false
            LensTypeEnum.TeleThermal -> true
            LensTypeEnum.TeleZoom -> true
            LensTypeEnum.Zoom -> true
            LensTypeEnum.Telephoto -> false
        }
    }

    /**
     * Only Thermal and TeleThermal read an ircutMode list. Every other lens type, Visible
     * included, gets an empty list, which then passes through ircutSwitchConverter.
     */
    override fun getIrcutSwitchRange(lensType: LensTypeEnum): List<IrcutSwitchEnum> {
        val ircutMode = when (lensType) {
            LensTypeEnum.Visible -> {
                emptyList()
            }
            LensTypeEnum.Thermal -> {
                cameraXL?.gimbal?.thermal?.manual?.ircutMode?.defaultX
            }
            LensTypeEnum.TeleThermal -> {
                cameraXL?.gimbal?.teleThermal?.manual?.ircutMode?.defaultX
            }
            else -> {
                emptyList()
            }
        }

        return ircutSwitchConverter(ircutMode)
    }

    override fun isSupportFusion(): Boolean {
        return cameraXL.gimbal?.let {
            // Lenses are checked in a fixed order, and the first manual section with a non-null
            // fusion value returns true from the whole method. Only presence is tested, so any
            // non-null fusion value counts whatever it contains. A null gimbal makes let skip, and
            // the elvis yields false.
            if (it.nightVision?.manual?.fusion != null) {
                return true
            } else if (it.zoom?.manual?.fusion != null) {
                return true
            } else if (it.teleZoom?.manual?.fusion != null) {
                return true
            } else if (it.wideAngle?.manual?.fusion != null) {
                return true
            } else if (it.thermal?.manual?.fusion != null) {
                return true
            } else if (it.teleThermal?.manual?.fusion != null) {
                return true
            }

            return false
        } ?: false
    }

    /**
     * Converts each stored code with DefogEnum.find, keeping order; null input gives an empty
     * list.
     */
    private fun dehazeConverter(dehaze: List<Int>?): List<DefogEnum> {
        val list = mutableListOf<DefogEnum>()
        dehaze?.let {
            for (temp in it) {
                list.add(DefogEnum.find(temp))
            }
        }
        return list
    }

    /**
     * Same conversion as dehazeConverter, but into DefogModeEnum values.
     */
    private fun dehazeModeConverter(dehaze: List<Int>?): List<DefogModeEnum> {
        val list = mutableListOf<DefogModeEnum>()
        dehaze?.let {
            for (temp in it) {
                list.add(DefogModeEnum.find(temp))
            }
        }
        return list
    }

    /**
     * Same conversion as dehazeConverter, but into IrcutSwitchEnum values.
     */
    private fun ircutSwitchConverter(ircutSwitch: List<Int>?): List<IrcutSwitchEnum> {
        val list = mutableListOf<IrcutSwitchEnum>()
        ircutSwitch?.let {
            for (temp in it) {
                list.add(IrcutSwitchEnum.find(temp))
            }
        }
        return list
    }

    /**
     * Maps each resolution string with PhotoResolutionEnum.find, keeping order; null input gives
     * an empty list.
     */
    private fun photoResolutionEnumConverter(photoResolution: List<String>?): List<PhotoResolutionEnum> {
        val list = mutableListOf<PhotoResolutionEnum>()
        photoResolution?.let {
            for (temp in it) {
                list.add(PhotoResolutionEnum.find(temp))
            }
        }
        return list
    }

    /**
     * Each entry must be a width and a height joined by a lowercase x; for example, "4000x3000"
     * becomes PhotoResolution(4000, 3000). An entry without an x, or with non-numeric parts,
     * throws from the index access or from toInt, and nothing in this method catches it.
     */
    private fun photoResolutionConverter(photoResolution: List<String>?): List<PhotoResolution> {
        val list = mutableListOf<PhotoResolution>()
        photoResolution?.let {
            for (temp in it) {
                val splitList = temp.split("x")
                val width = splitList[0].toInt()
                val height = splitList[1].toInt()
                list.add(PhotoResolution(width, height))
            }
        }
        return list
    }

    /**
     * Appends one FrameBean per string to rateList, which the caller owns. A string containing HDR
     * counts as HDR, and its trailing HDR is removed before parsing, so "30HDR" becomes
     * FrameBean(30, true) and "60" becomes FrameBean(60, false). A string with HDR anywhere but
     * the end, or with other non-numeric text, makes toInt throw out of the method.
     */
    private fun convertToRateList(resolutionList: List<String>, rateList: MutableList<FrameBean>) {
        for (temp in resolutionList) {
            var isHdr = false
            val rate = if (temp.contains("HDR")) {
                isHdr = true
                temp.removeSuffix("HDR").toInt()
            } else {
                temp.toInt()
            }
            rateList.add(FrameBean(rate, isHdr))
        }
    }

    /**
     * Reads the lens-level hFov, not a value from the manual section. Unlisted lens types and
     * missing data return null.
     */
    override fun getHFov(lensType: LensTypeEnum): Float? {
        return when (lensType) {
            LensTypeEnum.WideAngle -> {
                cameraXL?.gimbal?.wideAngle?.hFov
            }
            LensTypeEnum.Zoom -> {
                cameraXL?.gimbal?.zoom?.hFov
            }
            LensTypeEnum.TeleZoom -> {
                cameraXL?.gimbal?.teleZoom?.hFov
            }
            LensTypeEnum.NightVision -> {
                cameraXL?.gimbal?.nightVision?.hFov
            }
            LensTypeEnum.Thermal -> {
                cameraXL?.gimbal?.thermal?.hFov
            }
            LensTypeEnum.TeleThermal -> {
                cameraXL?.gimbal?.teleThermal?.hFov
            }
            else -> null
        }
    }

    /**
     * 获取vFov
     */
    override fun getVFov(lensType: LensTypeEnum): Float? {
        // Reads the lens-level vFov with the same null rules as getHFov.
        return when (lensType) {
            LensTypeEnum.Thermal -> cameraXL.gimbal?.thermal?.vFov
            LensTypeEnum.TeleThermal -> cameraXL.gimbal?.teleThermal?.vFov
            LensTypeEnum.WideAngle -> cameraXL.gimbal?.wideAngle?.vFov
            LensTypeEnum.Zoom -> cameraXL.gimbal?.zoom?.vFov
            LensTypeEnum.TeleZoom -> cameraXL.gimbal?.teleZoom?.vFov
            LensTypeEnum.NightVision -> cameraXL.gimbal?.nightVision?.vFov
            else -> null
        }
    }

    /**
     * 获取焦距
     */
    override fun getFocalLength(lensType: LensTypeEnum): Float? {
        // Reads the lens-level focalLength with the same null rules as getHFov.
        return when (lensType) {
            LensTypeEnum.Thermal -> cameraXL.gimbal?.thermal?.focalLength
            LensTypeEnum.TeleThermal -> cameraXL.gimbal?.teleThermal?.focalLength
            LensTypeEnum.WideAngle -> cameraXL.gimbal?.wideAngle?.focalLength
            LensTypeEnum.Zoom -> cameraXL.gimbal?.zoom?.focalLength
            LensTypeEnum.TeleZoom -> cameraXL.gimbal?.teleZoom?.focalLength
            LensTypeEnum.NightVision -> cameraXL.gimbal?.nightVision?.focalLength
            else -> null
        }
    }

    /**
     * 是否支持测温
     */
    override fun isIrTempSpanEnable(lensType: LensTypeEnum): Boolean {
        // Only a stored value of exactly 1 enables the feature; 0, any other number or a missing
        // field gives false.
        return when (lensType) {
            LensTypeEnum.Thermal -> cameraXL.gimbal?.thermal?.manual?.irTempSpanEnable == 1
            LensTypeEnum.TeleThermal -> cameraXL.gimbal?.teleThermal?.manual?.irTempSpanEnable == 1
            LensTypeEnum.WideAngle -> cameraXL.gimbal?.wideAngle?.manual?.irTempSpanEnable == 1
            LensTypeEnum.Zoom -> cameraXL.gimbal?.zoom?.manual?.irTempSpanEnable == 1
            LensTypeEnum.TeleZoom -> cameraXL.gimbal?.teleZoom?.manual?.irTempSpanEnable == 1
            LensTypeEnum.NightVision -> cameraXL.gimbal?.nightVision?.manual?.irTempSpanEnable == 1
            else -> false
        }
    }

    /**
     * 获取测温范围
     */
    override fun getIrTempSpanRange(lensType: LensTypeEnum): IRTempSpanValue? {
        // Returns the lens's manual irTempSpan object as stored, for any of the six lenses; it is
        // null when absent or when the lens type is unlisted.
        return when (lensType) {
            LensTypeEnum.Thermal -> cameraXL.gimbal?.thermal?.manual?.irTempSpan
            LensTypeEnum.TeleThermal -> cameraXL.gimbal?.teleThermal?.manual?.irTempSpan
            LensTypeEnum.WideAngle -> cameraXL.gimbal?.wideAngle?.manual?.irTempSpan
            LensTypeEnum.Zoom -> cameraXL.gimbal?.zoom?.manual?.irTempSpan
            LensTypeEnum.TeleZoom -> cameraXL.gimbal?.teleZoom?.manual?.irTempSpan
            LensTypeEnum.NightVision -> cameraXL.gimbal?.nightVision?.manual?.irTempSpan
            else -> null
        }
    }

    /**
     * 是否支持AE/AF锁定
     */
    override fun isAFAELockSupport(lensType: LensTypeEnum): Boolean {
        // Thermal, TeleThermal and NightVision always return false. For WideAngle, Zoom and
        // TeleZoom the test is != 0, so a missing section or field counts as supported, and only
        // an explicit stored 0 turns the feature off.
        return when (lensType) {
            LensTypeEnum.Thermal -> false  //X-L 红外不支持AE/AF锁定
            LensTypeEnum.TeleThermal -> false //X-L 长焦红外不支持AE/AF锁定
            LensTypeEnum.WideAngle -> cameraXL.gimbal?.wideAngle?.manual?.aFAELockSupport != 0
            LensTypeEnum.Zoom -> cameraXL.gimbal?.zoom?.manual?.aFAELockSupport != 0
            LensTypeEnum.TeleZoom -> cameraXL.gimbal?.teleZoom?.manual?.aFAELockSupport != 0
            LensTypeEnum.NightVision -> false
            else -> false

        }
    }

    /**
     * 拍照时间
     */
    override fun getTakePhotoCostTime(): Int {
        // Always reads the first string of the wideAngle lens's task takePhotoCostTime defaultX
        // list and parses it with toIntOrNull. An empty list, a missing section or a non-numeric
        // string gives 0.
        return cameraXL.gimbal?.wideAngle?.task?.takePhotoCostTime?.defaultX?.firstOrNull()?.toIntOrNull() ?: 0
    }

    /**
     * 是否支持专业设置
     */
    override fun isPROSettingsSupport(lensType: LensTypeEnum): Boolean {
        // Thermal and TeleThermal always return true. The other four lenses return false only for
        // an explicit stored 0; a missing value counts as supported because null != 0.
        return when (lensType) {
            LensTypeEnum.Thermal -> true
            LensTypeEnum.TeleThermal -> true
            LensTypeEnum.Zoom -> cameraXL.gimbal?.zoom?.manual?.isPROSettingsSupport != 0
            LensTypeEnum.TeleZoom -> cameraXL.gimbal?.teleZoom?.manual?.isPROSettingsSupport != 0
            LensTypeEnum.NightVision -> cameraXL.gimbal?.nightVision?.manual?.isPROSettingsSupport != 0
            LensTypeEnum.WideAngle -> cameraXL.gimbal?.wideAngle?.manual?.isPROSettingsSupport != 0
            else -> false
        }
    }

    /**
     * A missing gimbal or laserLightMode value reaches LaserLightModeEnum.find as 0.
     */
    override fun getLaserLightMode(): LaserLightModeEnum {
        val laserLightModePrivate = cameraXL.gimbal?.laserLightMode ?: 0


        return LaserLightModeEnum.find(laserLightModePrivate)
    }
}
