package com.ixteto.drone.sdk.vmodelx.module.camera

import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalColorEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.CameraModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IRTempModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LenModel
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum

/*
 * Range and colour lookups that read values from the camera's gimbal lens models.
 */
class CameraXLSupport2 : ICameraSupport2 {

    /**
     * Only these six lens types have a lookup. Any other lens type, or a null anywhere along the
     * gimbal/lens/manual chain, gives an empty list rather than null.
     */
    override fun getSharpnessRange(lensType: LensTypeEnum, modeEnum: TakePhotoModeEnum): List<Int> {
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
        // `list` is null when the lens model or the mode's entry is missing. Callers always get a
        // non-null list.
        return list ?: emptyList()
    }

    /**
     * Picks the list for one photo mode from a lens's sharpness model. Returns null when the model
     * or that mode's list is absent.
     */
    private fun getSharpnessList(
        sharpness: LenModel.CommonIntModel?,
        modeEnum: TakePhotoModeEnum,
    ): List<Int>? {
        // Only BUST, HDR, AEB and HYPERSEN have their own lists; HYPERSEN reads `nightShot`. Every
        // other photo mode uses `defaultX`.
        return when (modeEnum) {
            TakePhotoModeEnum.BUST -> sharpness?.burst
            TakePhotoModeEnum.HDR -> sharpness?.HDR
            TakePhotoModeEnum.AEB -> sharpness?.AEB
            TakePhotoModeEnum.HYPERSEN -> sharpness?.nightShot
            else -> sharpness?.defaultX
        }
    }

    /**
     * Same lens dispatch and empty-list fallback as getSharpnessRange, reading the contrast model.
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
     * Same photo-mode mapping as getSharpnessList, with HYPERSEN reading `nightShot` and other
     * modes reading `defaultX`.
     */
    private fun getContrastList(
        contrast: LenModel.CommonIntModel?,
        modeEnum: TakePhotoModeEnum,
    ): List<Int>? {
        return when (modeEnum) {
            TakePhotoModeEnum.BUST -> contrast?.burst
            TakePhotoModeEnum.HDR -> contrast?.HDR
            TakePhotoModeEnum.AEB -> contrast?.AEB
            TakePhotoModeEnum.HYPERSEN -> contrast?.nightShot
            else -> contrast?.defaultX
        }
    }

    /**
     * Same lens dispatch and empty-list fallback as getSharpnessRange, reading the saturation
     * model.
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
     * Same photo-mode mapping as getSharpnessList, applied to saturation.
     */
    private fun getSaturationList(
        saturation: LenModel.CommonIntModel?,
        modeEnum: TakePhotoModeEnum,
    ): List<Int>? {
        return when (modeEnum) {
            TakePhotoModeEnum.BUST -> saturation?.burst
            TakePhotoModeEnum.HDR -> saturation?.HDR
            TakePhotoModeEnum.AEB -> saturation?.AEB
            TakePhotoModeEnum.HYPERSEN -> saturation?.nightShot
            else -> saturation?.defaultX
        }
    }

    /**
     * This keys on CameraModeEnum, not the photo mode. Only SINGLE and TIMELAPSE have their own
     * lists; every other camera mode uses `defaultX`.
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
     * Only Thermal and TeleThermal carry IR colour lists; every other lens gets an empty result.
     */
    override fun supportedIrColor(lensType: LensTypeEnum): List<ThermalColorEnum> {
        val thermalColorList: MutableList<ThermalColorEnum> = ArrayList()
        val list = when (lensType) {
            LensTypeEnum.Thermal -> getCameraXL().gimbal?.thermal?.manual?.irColor
            LensTypeEnum.TeleThermal -> getCameraXL().gimbal?.teleThermal?.manual?.irColor
            else -> emptyList()
        }
        // Each raw value is mapped one to one, so order and duplicates from the lens model are
        // kept. A null list leaves the result empty.
        list?.forEach { i ->
            thermalColorList.add(ThermalColorEnum.findEnum(i))
        }
        return thermalColorList
    }

    /**
     * Only Thermal and TeleThermal carry IR temperature modes; every other lens gets an empty
     * result.
     */
    override fun getThermalIRTempMode(lensType: LensTypeEnum): List<IRTempModeEnum?> {
        val list: MutableList<IRTempModeEnum?> = ArrayList()
        val modeList = when (lensType) {
            LensTypeEnum.Thermal -> getCameraXL().gimbal?.thermal?.manual?.IRTempMode
            LensTypeEnum.TeleThermal -> getCameraXL().gimbal?.teleThermal?.manual?.IRTempMode
            else -> emptyList()
        }
        // Entries are added as returned by IRTempModeEnum.find, and the element type allows null.
        // Nothing is filtered, so the result has one entry per raw value.
        modeList?.forEach { i ->
            list.add(IRTempModeEnum.find(i))
        }
        return list
    }

}
