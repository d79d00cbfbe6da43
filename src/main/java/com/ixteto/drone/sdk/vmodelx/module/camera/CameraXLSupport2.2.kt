package com.ixteto.drone.sdk.vmodelx.module.camera

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PhotoFormatEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LenModel
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.RangeStepIntValue
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.RangeStepValue
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.VideoZoomTypeEnum

/**
 * Answers per-lens capability queries from the getCameraXL() tree. Every lookup is null-safe, so a
 * missing gimbal, lens or manual node gives null (or 0 for the watermark) instead of throwing.
 */
class CameraXLSupport2(): ICameraSupport2 {

    /**
     * Returns the lens's defaultX focus range. Lens types outside the six listed return null.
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
     * Only Fusion has a mode-specific photo range. Every other zoom type reads defaultX.
     */
    override fun getPhotoZoom(lensType: LensTypeEnum, videoZoomType: VideoZoomTypeEnum): RangeStepValue? {
        return when (lensType) {
            LensTypeEnum.Thermal -> {
                val photoZoomValue = getCameraXL().gimbal?.thermal?.manual?.photoZoomValue
                // Fusion uses its own range when present and drops back to defaultX otherwise, so
                // a lens without fusion data still reports a range.
                if (videoZoomType == VideoZoomTypeEnum.Fusion) {
                    photoZoomValue?.fusion ?: photoZoomValue?.defaultX
                } else {
                    photoZoomValue?.defaultX
                }
            }
            LensTypeEnum.TeleThermal -> {
                val photoZoomValue = getCameraXL().gimbal?.thermal?.manual?.photoZoomValue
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
     * Returns null when the lens type is not one of the six listed, or when its videoZoomValue
     * node is absent.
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
                videoZoomValue = getCameraXL().gimbal?.thermal?.manual?.videoZoomValue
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

        // Logged after the dispatch so that a null result for an unhandled lens also shows up
        // under the CloudApi tag.
        SDKLog.d("CloudApi", "ZoomRange -- getVideoZoom lensType:$lensType videoZoomType:$videoZoomType range:$range")
        return range
    }

    /**
     * VR_8K_25, SuperNightVideo and Fusion have their own entries, and every other type reads
     * defaultX. A null videoZoomValue always yields null, even after the fallback.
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
        // This logs the mode lookup before the defaultX fallback, so a null here can still end up
        // as a non-null return.
        SDKLog.d("CloudApi", "ZoomRange -- getVideoZoom videoZoomValue:$videoZoomValue videoZoomType:$videoZoomType range:$range")
        // Fall back to the default range when the mode has none
        if (range == null) {
            range = videoZoomValue?.defaultX
        }
        return range
    }


    /**
     * Returns 0 when the lens type is unhandled or the value is missing, so callers cannot tell
     * "absent" from a stored 0. JPG has its own entry and every other format reads defaultX.
     */
    override fun getWatermarkTimestamp(lensType: LensTypeEnum, photoFormat: PhotoFormatEnum): Int {
        return when (lensType) {
            LensTypeEnum.Thermal -> {
                when (photoFormat) {
                    // The JPG branch does not consult defaultX. A missing JPG entry gives 0 even
                    // when defaultX is set.
                    PhotoFormatEnum.JPG -> {
                        getCameraXL().gimbal?.thermal?.manual?.watermarkTimestamp?.JPG ?: 0
                    }
                    else -> getCameraXL().gimbal?.thermal?.manual?.watermarkTimestamp?.defaultX ?: 0
                }
            }
            LensTypeEnum.TeleThermal -> {
                when (photoFormat) {
                    PhotoFormatEnum.JPG -> {
                        getCameraXL().gimbal?.teleThermal?.manual?.watermarkTimestamp?.JPG ?: 0
                    }
                    else -> getCameraXL().gimbal?.teleThermal?.manual?.watermarkTimestamp?.defaultX
                        ?: 0
                }
            }
            LensTypeEnum.Zoom -> {
                when (photoFormat) {
                    PhotoFormatEnum.JPG -> {
                        getCameraXL().gimbal?.zoom?.manual?.watermarkTimestamp?.JPG ?: 0
                    }
                    else -> getCameraXL().gimbal?.zoom?.manual?.watermarkTimestamp?.defaultX ?: 0
                }
            }
            LensTypeEnum.TeleZoom -> {
                when (photoFormat) {
                    PhotoFormatEnum.JPG -> {
                        getCameraXL().gimbal?.teleZoom?.manual?.watermarkTimestamp?.JPG ?: 0
                    }
                    else -> getCameraXL().gimbal?.teleZoom?.manual?.watermarkTimestamp?.defaultX ?: 0
                }
            }
            LensTypeEnum.NightVision -> {
                when (photoFormat) {
                    PhotoFormatEnum.JPG -> {
                        getCameraXL().gimbal?.nightVision?.manual?.watermarkTimestamp?.JPG ?: 0
                    }
                    else -> getCameraXL().gimbal?.nightVision?.manual?.watermarkTimestamp?.defaultX
                        ?: 0
                }
            }
            LensTypeEnum.WideAngle -> {
                when (photoFormat) {
                    PhotoFormatEnum.JPG -> {
                        getCameraXL().gimbal?.wideAngle?.manual?.watermarkTimestamp?.JPG ?: 0
                    }
                    else -> getCameraXL().gimbal?.wideAngle?.manual?.watermarkTimestamp?.defaultX
                        ?: 0
                }
            }
            else -> 0
        }
    }

}
