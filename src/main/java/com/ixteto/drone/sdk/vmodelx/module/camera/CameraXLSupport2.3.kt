package com.ixteto.drone.sdk.vmodelx.module.camera

import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.CameraXL
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.ExposureExposureCompensationEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.ExposureModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.ISOModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.ImageISOEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LenModel
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum

// Reads exposure mode, exposure compensation and ISO ranges for each lens from the camera model.
class CameraXLSupport2 : ICameraSupport2 {

    override fun getExposureModeRange(lensType: LensTypeEnum): ArrayList<ExposureModeEnum> {
        // A new list is built on every call, so a caller may add or remove entries without
        // affecting later calls.
        val exposureMode = arrayListOf(
            ExposureModeEnum.AUTO,
            ExposureModeEnum.Shutter,
            ExposureModeEnum.Aperture,
        )
        return exposureMode
    }

    /**
     * Returns the manual exposure compensation steps configured for the given lens, mapped to enum
     * values in the stored order. The result is empty when the lens has no entry.
     */
    override fun getExposureCompensationRange(lensType: LensTypeEnum): ArrayList<ExposureExposureCompensationEnum> {
        var list: List<Float>? = null
        when (lensType) {
            LensTypeEnum.Thermal -> {
                // Any null step (gimbal, lens block, manual or exposureCompensation) makes the
                // whole chain null, which ends the same way as the else branch.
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
        // The result starts empty, so a caller always receives a non-null list even when nothing
        // is configured.
        val exposureExposureCompensationEnum = arrayListOf<ExposureExposureCompensationEnum>()
        // A null list, whether from an unlisted lens or a missing config branch, skips the loop
        // and returns an empty list. Each stored value gives exactly one entry, in order, with
        // duplicates kept.
        list?.forEach {
            exposureExposureCompensationEnum.add(
                ExposureExposureCompensationEnum.find(it.toFloat()),
            )
        }
        return exposureExposureCompensationEnum
    }

    /**
     * Returns the manual ISO values for the given lens, taken from the photo or the video table
     * depending on isPhoto. The result is empty when the lens or table is absent.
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
                // isPhoto selects the photoISO table over videoISO. A missing link anywhere in the
                // chain leaves isoModeList null, so the result is an empty list rather than an
                // error.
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
        isoModeList?.forEach {
            // Number.toInt() truncates toward zero, so a stored 100.9 looks up
            // ImageISOEnum.find(100). The source order and any duplicates carry straight into the
            // result.
            array.add(ImageISOEnum.find(it.toInt()))
        }
        // The check runs first so the concatenated message is only built when debug logging is
        // enabled.
        if(LogCfg.DEBUG) SDKLog.d("CameraXLSupport2", "[getImageISOList] lensType=$lensType, isPhoto=$isPhoto, pattern=$pattern, modeEnum=$modeEnum" + "isoModeList=$isoModeList, array=$array")
        return array
    }

    /**
     * Returns the manual photo ISO modes configured for the given lens. The result is empty for
     * lenses without a branch or when the config lacks the table.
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
            // toInt() truncates any fractional mode code before ISOModeEnum.find, so 2.7 and 2 map
            // alike.
            array.add(ISOModeEnum.find(it.toInt()))
        }
        if(LogCfg.DEBUG) SDKLog.d("CameraXLSupport2", "[getPhotoISOModeRange] lensType=$lensType, isoModeList=$isoModeList, array=$array")
        return array
    }

    /**
     * Returns the manual video ISO modes configured for the given lens. The result is empty for
     * lenses without a branch or when the config lacks the table.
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
                // An empty list here and a null in the other branches both yield an empty result,
                // because the loop below runs zero times either way.
                videoIsoModeList = listOf()
            }
        }
        val array = arrayListOf<ISOModeEnum>()
        videoIsoModeList?.forEach {
            array.add(ISOModeEnum.find(it.toInt()))
        }
        if(LogCfg.DEBUG) SDKLog.d("CameraXLSupport2", "[getVideoISOModeRange] lensType=$lensType, videoIsoModeList=$videoIsoModeList, array=$array")

        return array
    }

}
