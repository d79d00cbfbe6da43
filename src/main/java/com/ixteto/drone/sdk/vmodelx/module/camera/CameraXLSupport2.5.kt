package com.ixteto.drone.sdk.vmodelx.module.camera

import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PhotoFormatEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.WhiteBalanceEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.CameraXL
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LenModel
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum

/**
 * Answers camera capability queries per lens type from the manual-mode settings of the matching
 * gimbal lens in getCameraXL(). Any missing level in that chain yields an empty or default result
 * instead of failing.
 */
class CameraXLSupport2 : ICameraSupport2 {

    override fun getPhotoFileFormatRange(
        lensType: LensTypeEnum,
        modeEnum: TakePhotoModeEnum,
        photoResolution: PhotoResolutionEnum
    ) : MutableList<PhotoFormatEnum> {
        // Both lists stay nullable because any link in the gimbal/lens/manual chain may be absent.
        var formatList: MutableList<Int>? = null
        var dngList: MutableList<String>? = null
        when (lensType) {
            LensTypeEnum.WideAngle -> {
                val wideAngleFormat =  getCameraXL().gimbal?.wideAngle?.manual?.getPhotoFileFormat()
                dngList = wideAngleFormat?.dng
                formatList = getPhotoFileFormatList(wideAngleFormat, modeEnum)
            }
            LensTypeEnum.Zoom -> {
                val zoomFormat = getCameraXL().gimbal?.zoom?.manual?.getPhotoFileFormat()
                dngList = zoomFormat?.dng
                formatList = getPhotoFileFormatList(zoomFormat, modeEnum)
            }
            LensTypeEnum.NightVision -> {
                val nightVisionFormat = getCameraXL().gimbal?.nightVision?.manual?.getPhotoFileFormat()
                dngList = nightVisionFormat?.dng
                formatList = getPhotoFileFormatList(nightVisionFormat, modeEnum)
            }
            LensTypeEnum.Thermal -> {
                val thermalFormat = getCameraXL().gimbal?.thermal?.manual?.getPhotoFileFormat()
                dngList = thermalFormat?.dng
                formatList = getPhotoFileFormatList(thermalFormat, modeEnum)
            }
            LensTypeEnum.TeleZoom -> {
                val teleZoomFormat = getCameraXL().gimbal?.teleZoom?.manual?.getPhotoFileFormat()
                dngList = teleZoomFormat?.dng
                formatList = getPhotoFileFormatList(teleZoomFormat, modeEnum)
            }
            LensTypeEnum.TeleThermal -> {
                val teleThermalFormat = getCameraXL().gimbal?.teleThermal?.manual?.getPhotoFileFormat()
                dngList = teleThermalFormat?.dng
                formatList = getPhotoFileFormatList(teleThermalFormat, modeEnum)
            }
            else -> {
                // Lens types without a branch here get no formats and so fall through to the
                // JPG-only default. dngList stays null, so no DNG filtering is applied.
                formatList = emptyList<Int>().toMutableList()
            }
        }
        val formatArray = ArrayList<PhotoFormatEnum>()
        if (formatList != null && formatList.isNotEmpty()) {
            formatList.forEach { item ->
                formatArray.add(PhotoFormatEnum.findEnum(item))
            }
        } else {
            // A missing or empty format list still yields one choice, so callers never receive an
            // empty range.
            formatArray.add(PhotoFormatEnum.JPG)
        }
        //验证当前分辨率是否支持dng，如果不支持移除dng模式
        if(dngList != null && photoResolution != PhotoResolutionEnum.PR_UNKNOWN){
            // The DNG list is keyed by "WIDTHxHEIGHT" strings, so a 4000 by 3000 resolution is
            // looked up as "4000x3000". If it is absent, DNG is dropped for that resolution.
            // Removing a format that is not in the array does nothing.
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
     * Picks the format list for the given capture mode from one lens's photo file format table. It
     * returns null when the table is null.
     */
    private fun getPhotoFileFormatList(photoFileFormat: LenModel.PhotoFileFormat?, modeEnum: TakePhotoModeEnum) : MutableList<Int>? {
        when (modeEnum) {
            TakePhotoModeEnum.SINGLE -> {
                // Only single-shot mode falls back to the lens default formats when no
                // single-specific list exists. Fusion and night-shot return null in that case,
                // which ends up as JPG only.
                return photoFileFormat?.single ?: photoFileFormat?.defaultX
            }
            TakePhotoModeEnum.Fusion -> {
                return photoFileFormat?.fusion
            }
            TakePhotoModeEnum.NightShot -> {
                return photoFileFormat?.nightShot
            }
            else -> {
                // Modes without a dedicated list use the lens default formats.
                return photoFileFormat?.defaultX
            }
        }
    }

    override fun getPhotoBurstCountRange(lensType: LensTypeEnum): MutableList<Int> {
        var list: MutableList<Int>? = null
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
        // A lens whose config or burst list is absent yields an empty list rather than null.
        return list ?: emptyList<Int>().toMutableList()
    }

    override fun getPhotoAEBCaptureCountRange(lensType: LensTypeEnum): MutableList<Int> {
        var list: MutableList<Int>? = null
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
        // Same null-to-empty rule as the burst range: a missing AEB list returns an empty list.
        return list ?: emptyList<Int>().toMutableList()
    }

    override fun getPhotoIntervalParamRange(lensType: LensTypeEnum): MutableList<Int> {
        var params: MutableList<Int>? = null
        when (lensType) {
            LensTypeEnum.WideAngle -> {
                // Each branch applies its own empty-list fallback, so a missing interval list for
                // a supported lens is returned as empty.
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
        return params ?: emptyList<Int>().toMutableList()
    }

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
        // Unlike the photo format range, a missing white balance list gives an empty result with
        // no default entry.
        whiteBalanceList?.forEach { item ->
            whiteBalanceArray.add(WhiteBalanceEnum.findEnum(item))
        }
        if (LogCfg.DEBUG) {
            SDKLog.d("CameraXLSupport2",  "[getCustomColorTemperatureRange] lensType=$lensType, whiteBalanceList=$whiteBalanceList, array=$whiteBalanceArray ")
        }
        return whiteBalanceArray
    }

}
