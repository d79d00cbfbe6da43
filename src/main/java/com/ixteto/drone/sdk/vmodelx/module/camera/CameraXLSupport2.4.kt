package com.ixteto.drone.sdk.vmodelx.module.camera

import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoFormatEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoStandardEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.CameraXL
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LenModel
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.ShutterSpeedData
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.VideoPivEnum

/**
 * Turns the per-lens capability lists from getCameraXL() into typed values. A missing gimbal,
 * lens, manual block or list at any level gives an empty list, never null.
 */
class CameraXLSupport2 : ICameraSupport2 {
    override fun getShutterList(lensType: LensTypeEnum, isPhoto: Boolean, fps: Int, modeEnum: TakePhotoModeEnum): ArrayList<ShutterSpeedData> {

        val shutterArray: List<String>?
        when (lensType) {
            LensTypeEnum.Zoom -> {
                shutterArray = getShutterSpeedList(getCameraXL().gimbal?.zoom?.manual, isPhoto, fps, modeEnum)

            }
            LensTypeEnum.WideAngle -> {
                shutterArray = getShutterSpeedList(getCameraXL().gimbal?.wideAngle?.manual, isPhoto, fps, modeEnum)

            }
            // Thermal lenses have no shutter list here, although the other getters below do read a
            // manual block for them.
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
                // "1/8000" gives ShutterSpeedData(1, 8000). Parts after the second slash are
                // ignored, so "1/2/3" gives (1, 2).
                val list = it.split("/")
                if (list.size > 1) {
                    array.add(ShutterSpeedData(list[0].toInt(), list[1].toInt()))
                } else if (list.isNotEmpty()) {
                    // A plain number is a whole number of seconds: "2" gives (2, 1).
                    array.add(ShutterSpeedData(list[0].toInt(), 1))
                }
            } catch (exception: Exception) {
                // A non-numeric entry is logged and skipped, and the other entries are still
                // returned.
                SDKLog.i("CameraXLSupport2", "[getShutterList] error splitting :$exception")
            }
        }
        if (LogCfg.DEBUG) {
            SDKLog.d("CameraXLSupport2", "[getShutterList] lensType=$lensType, isPhoto=$isPhoto, fps=$fps, modeEnum=$modeEnum, array=$array")
        }
        // Entries keep the order of the configured list.
        return array
    }


    /**
     * Picks the configured shutter list for the photo mode, or for the frame rate when recording
     * video.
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
                    photoShutterSpeed?.HDR
                }
                TakePhotoModeEnum.AEB -> {
                    photoShutterSpeed?.AEB
                }
                TakePhotoModeEnum.HYPERSEN -> {     // 夜拍
                    photoShutterSpeed?.nightShot
                }
                TakePhotoModeEnum.LinkedZoom -> {
                    photoShutterSpeed?.linkedZoom
                }
                else -> {
                    // Modes without their own list, including any added later, use the default
                    // photo list.
                    photoShutterSpeed?.defaultX
                }
            }
        } else {
            // Only 30 and 60 fps have dedicated lists. Any other rate, such as 24 or 120, uses the
            // default video list. If the 30 or 60 list itself is missing, the result is empty
            // rather than falling back to the default list.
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
        // A missing manual block or a missing mode list both end up as an empty list.
        return result ?: emptyList()
    }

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
        // Values are returned as configured, with no sorting or deduplication.
        return array ?: emptyList()
    }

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
            // Each configured code is converted to Int and mapped through findEnum. Order and
            // duplicates from the configuration are kept.
            val value = it.toInt()
            array.add(VideoFormatEnum.findEnum(value))
        }

        if (LogCfg.DEBUG) {
            SDKLog.d("CameraXLSupport2", "[getVideoFileFormatRange] lensType=$lensType, videoFormatList=${videoFormatList}  ,enum=$array")
        }
        return array
    }

    override fun getPicInVideoIntervalRange(lensType: LensTypeEnum): List<VideoPivEnum> {

        val videoPivList = when (lensType) {
            LensTypeEnum.Zoom -> {

                getCameraXL().gimbal?.zoom?.manual?.PIV?.defaultX
            }
            LensTypeEnum.WideAngle -> {

                getCameraXL().gimbal?.wideAngle?.manual?.PIV?.defaultX
            }
            LensTypeEnum.Thermal -> {

                getCameraXL().gimbal?.thermal?.manual?.PIV?.defaultX
            }
            LensTypeEnum.TeleZoom -> {

                getCameraXL().gimbal?.teleZoom?.manual?.PIV?.defaultX
            }
            LensTypeEnum.TeleThermal -> {

                getCameraXL().gimbal?.teleThermal?.manual?.PIV?.defaultX
            }
            LensTypeEnum.NightVision -> {

                getCameraXL().gimbal?.nightVision?.manual?.PIV?.defaultX
            }
            else -> {

                emptyList()
            }
        }
        val array = arrayListOf<VideoPivEnum>()
        videoPivList?.forEach {
            // Interval codes are mapped one by one in configured order, so the result is as long
            // as the configured list.
            val value = it.toInt()
            array.add(VideoPivEnum.find(value))
        }

        if (LogCfg.DEBUG) {
            SDKLog.i("CameraXLSupport2", "[getPicInVideoIntervalRange] lensType=$lensType,videoPivList=$videoPivList,  array=$array")
        }
        return array
    }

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
            // Standard codes are mapped in configured order. An empty or missing list yields no
            // standards.
            val value = it.toInt()
            array.add(VideoStandardEnum.findEnum(value))
        }
        if (LogCfg.DEBUG) {
            SDKLog.i("CameraXLSupport2", "[getVideoStandardRange] lensType=$lensType,videoStand=$videoStand,  array=$array")
        }
        return array
    }
}
