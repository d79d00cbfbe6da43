package com.ixteto.drone.sdk.vmodelx.module.camera

import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.SDKConfig
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.VideoTransMissionModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolution
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.FightModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LenModel
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum

/**
 * Answers camera capability queries from the gimbal description returned by getCameraXL(), one
 * lens at a time. Missing data gives an empty list, never null.
 */
class CameraXLSupport2 : ICameraSupport2 {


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
            // Lenses are tried in a fixed order: zoom, wide angle, tele zoom, night vision.
            // Thermal lenses are never used as a fallback. takeIf keeps the earlier value when a
            // candidate is empty, so later lines still run.
            if (newList.isNullOrEmpty()) newList = getCameraXL().gimbal?.zoom?.manual?.transferMode.takeIf { !it.isNullOrEmpty() } ?: newList
            if (newList.isNullOrEmpty()) newList = getCameraXL().gimbal?.wideAngle?.manual?.transferMode.takeIf { !it.isNullOrEmpty() } ?: newList
            if (newList.isNullOrEmpty()) newList = getCameraXL().gimbal?.teleZoom?.manual?.transferMode.takeIf { !it.isNullOrEmpty() } ?: newList
            if (newList.isNullOrEmpty()) newList = getCameraXL().gimbal?.nightVision?.manual?.transferMode.takeIf { !it.isNullOrEmpty() } ?: newList
        }

        val retList = mutableListOf<VideoTransMissionModeEnum>()
        // A null list gives an empty result. Order and duplicates are kept, one findEnum result
        // per string.
        newList?.forEach {
            retList.add(VideoTransMissionModeEnum.findEnum(it))
        }
        if (LogCfg.DEBUG) SDKLog.d("CameraXLSupport2", "[getTransferMode] lensType=$lensType, list=$newList, picResolutionList=$retList")
        return retList
    }

    override fun getPhotoResolution(
        lensType: LensTypeEnum,
        flightMode: FightModeEnum,
        modeEnum: TakePhotoModeEnum,
    ): List<PhotoResolutionEnum> {
        // 机型 | 镜头
        val list =
            when (lensType) {
                // Thermal lenses ignore flightMode and modeEnum and always read the manual
                // defaultX.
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

    private fun getPhotoResolutionList(
        lenModel: LenModel?,
        flightMode: FightModeEnum,
        modeEnum: TakePhotoModeEnum,
    ): List<String>? {
        // In Task flight mode, modeEnum has no effect.
        var list = if (flightMode == FightModeEnum.Task) {
            lenModel?.task?.photoResolution?.defaultX
        } else {
            // 拍摄模式 {0:单拍,2:连拍,3:定时拍,4:AEB包围曝光,8:二次拍摄, 10:星光,9：变焦联动}
            lenModel?.manual?.photoResolution?.let {
                when (modeEnum) {
                    TakePhotoModeEnum.BUST -> it.bust
                    TakePhotoModeEnum.AEB -> it.AEB
                    TakePhotoModeEnum.NightShot -> it.nightShot
                    TakePhotoModeEnum.LinkedZoom -> it.linkedZoom
                    TakePhotoModeEnum.INTERVAL -> it.timeLapse
                    else -> if (modeEnum.ordinal == 11) it.fusion else it.defaultX
                }
            }
        }
        // Covers both an empty mode list and a missing task block. In both cases the manual
        // default is used, so Task mode can still return manual resolutions.
        if (list.isNullOrEmpty()) list = lenModel?.manual?.photoResolution?.defaultX
        if (LogCfg.DEBUG) SDKLog.d("CameraXLSupport2", "[getPhotoResolutionList] flightMode=$flightMode, TakePhotoModeEnum=$modeEnum, list=$list")
        return list
    }

    override fun getPhotoResolutionTwice(lensType: LensTypeEnum, flightMode: FightModeEnum, modeEnum: TakePhotoModeEnum): List<PhotoResolution> {
        // 机型 | 镜头
        val list =
            when (lensType) {
                LensTypeEnum.Thermal ->
                    photoResolutionConverter(getCameraXL().gimbal?.thermal?.manual?.photoResolution?.defaultX)
                LensTypeEnum.TeleThermal ->
                    photoResolutionConverter(getCameraXL().gimbal?.teleThermal?.manual?.photoResolution?.defaultX)
                // Even outside Task flight mode, these lenses read the task block. The photo mode
                // then chooses a list inside that block.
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
                TakePhotoModeEnum.AEB -> photoResolution?.AEB
                TakePhotoModeEnum.NightShot -> photoResolution?.nightShot
                TakePhotoModeEnum.LinkedZoom -> photoResolution?.linkedZoom
                TakePhotoModeEnum.INTERVAL -> photoResolution?.timeLapse
                else -> photoResolution?.defaultX
            }
        }
        // The fallback stays inside the block that was passed in. If that block has no defaultX,
        // the result is null and the caller gets an empty list.
        if (list.isNullOrEmpty()) list = photoResolution?.defaultX
        return list
    }

}
