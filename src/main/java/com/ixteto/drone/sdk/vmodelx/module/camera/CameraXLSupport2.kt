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

/**
 * 相机配置相关接口
 */
class CameraXLSupport2 : ICameraSupport2 {
    companion object {
        const val TAG = "CameraXLSupport2"
    }

    /**
     * Both lateinit fields must be assigned before any query runs, or reading them throws
     * UninitializedPropertyAccessException. cameraXL is read by every lens lookup, and drone is
     * read by getResolutionAndFrameRate.
     */
    lateinit var cameraXL: CameraXL
    lateinit var drone: IIxtetoDroneDevice

    fun setDroneDevice(droneDevice: IIxtetoDroneDevice) {
        drone = droneDevice
    }

    /**
     * 通过传入镜头、飞行模式、录像模式获取对应的视频分辨率及帧率
     */
    override fun getResolutionAndFrameRate(lensType: LensTypeEnum, flightMode: FightModeEnum?, recordMode: RecordModeEnum?): List<VideoResolutionFrameBean> {
        // Cached camera state is looked up by the drone's current gimbal type. It is null when no
        // state has arrived for that gimbal yet.
        val gimbalDeviceType = drone.gimbalDeviceType
        val gimbalData: GimbalData? = drone.deviceStateData.gimbalDataMap.get(gimbalDeviceType)
        val cameraData: CameraData? = gimbalData?.cameraData

        if (LogCfg.DEBUG) {
            SDKLog.d(TAG, "[getResolutionAndFrameRate]  [param: lensType=$lensType, flightMode=$flightMode, recordMode=$recordMode]")
            SDKLog.d(TAG, "[getResolutionAndFrameRate]  [cache: curPattern=${cameraData?.pattern}, recordMode=${cameraData?.recordMode}]")
        }

        // A null recordMode falls back to the cached record mode. If that is also missing, the
        // result is empty. This applies to every lens, even those whose table ignores record mode.
        if (recordMode == null) {
            if(cameraData?.recordMode == null) return emptyList()
        }

        // The same fallback applies to flight mode: with no argument and no cached pattern,
        // nothing is returned.
        if (flightMode == null) {
            if(cameraData?.pattern == null) return emptyList()
        }

        // When flightMode is null, a cached MANUAL pattern maps to Manual and any other pattern
        // maps to Task.
        val curFlightMode = flightMode ?: if (cameraData?.pattern == PatternModeEnum.MANUAL) FightModeEnum.Manual else FightModeEnum.Task
        // After the guard above, one of the two values is normally present. UNKNOWN lands in the
        // defaultX table of getResolutionRateList.
        val curRecordMode = (recordMode ?: cameraData?.recordMode) ?: RecordModeEnum.UNKNOWN

        val videoResolutionList: MutableList<VideoResolutionFrameBean> = mutableListOf()

        when(lensType) {
            // TeleZoom, TeleThermal and Thermal always read the manual defaultX table and ignore
            // both flight mode and record mode.
            LensTypeEnum.TeleZoom -> {
                cameraXL.gimbal?.teleZoom?.manual?.resolutionAndFrameRate?.defaultX?.forEach { resRate ->
                    val frameList: MutableList<FrameBean> = mutableListOf()
                    // Each map entry becomes one result: the key is resolved with
                    // VideoResolutionEnum.findEnum, and the value becomes the frame list.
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
        val videoResolutionList: MutableList<VideoResolutionFrameBean> = mutableListOf()
        // Task mode ignores the record mode and uses only the task defaultX table. Every non-Task
        // flight mode uses the manual tables.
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
                    // SuperNightVideo and ULTRA_PIXEL share the superNightVideo table.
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
                        // Every other record mode, including UNKNOWN, uses the manual defaultX
                        // table.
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
        // lensType is not consulted. Only JPG in a non-Task flight mode yields resolutions: SINGLE
        // gives 4096x3072 and 8192x6144, RECORD gives 1920x1080, and every other case gives an
        // empty list.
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
        // This stays null when the lens is absent from cameraXL or the lens type has no branch,
        // and an empty list is returned then.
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
        cameraModeList?.forEach {
            // Raw integers from the lens table are mapped one by one through CameraModeEnum.find,
            // keeping their order.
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
        // HDR reads the HDR work-mode list, and every other photo mode reads defaultX. Task
        // selects the task tables, while any other flight mode selects manual. Null is returned
        // when that section is absent.
        when(flightMode) {
            FightModeEnum.Task -> {
                when(modeEnum) {
                    TakePhotoModeEnum.HDR -> {
                        return lenModel.task?.workMode?.HDR
                    }
                    else -> {
                        return lenModel.task?.workMode?.defaultX
                    }
                }
            }
            else -> {
                when(modeEnum) {
                    TakePhotoModeEnum.HDR -> {
                        return lenModel.manual?.workMode?.HDR
                    }
                    else -> {
                        return lenModel.manual?.workMode?.defaultX
                    }
                }
            }
        }
    }

}
