package com.ixteto.drone.sdk.vmodelx.module.camera

import com.ixteto.drone.sdk.vmodelx.module.camera.bean.CameraXL
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IRTempSpanValue
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LaserLightModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum

class CameraXLSupport2 : ICameraSupport2 {

    companion object

    /**
     * 获取vFov
     */
    override fun getVFov(lensType: LensTypeEnum): Float? {
        // Gives null both for lens types not listed and for lenses absent from the gimbal data.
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
        return when (lensType) {
            // Only an exact byte 1 enables it; null anywhere in the chain, or any other value,
            // gives false.
            LensTypeEnum.Thermal -> cameraXL.gimbal?.thermal?.manual?.irTempSpanEnable == 1.toByte()
            LensTypeEnum.TeleThermal -> cameraXL.gimbal?.teleThermal?.manual?.irTempSpanEnable == 1.toByte()
            LensTypeEnum.WideAngle -> cameraXL.gimbal?.wideAngle?.manual?.irTempSpanEnable == 1.toByte()
            LensTypeEnum.Zoom -> cameraXL.gimbal?.zoom?.manual?.irTempSpanEnable == 1.toByte()
            LensTypeEnum.TeleZoom -> cameraXL.gimbal?.teleZoom?.manual?.irTempSpanEnable == 1.toByte()
            LensTypeEnum.NightVision -> cameraXL.gimbal?.nightVision?.manual?.irTempSpanEnable == 1.toByte()
            else -> false
        }
    }

    /**
     * 获取测温范围
     */
    override fun getIrTempSpanRange(lensType: LensTypeEnum): IRTempSpanValue? {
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
        return when (lensType) {
            LensTypeEnum.Thermal -> false  //X-L 红外不支持AE/AF锁定
            LensTypeEnum.TeleThermal -> false //X-L 长焦红外不支持AE/AF锁定
            // A missing gimbal, lens or manual entry gives null, and null is not 0, so the lens
            // then counts as supporting AE/AF lock.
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
        // Only the wide-angle lens's first defaultX entry is read, as text, e.g. ["500"] gives
        // 500; a missing or empty list or non-numeric text gives 0.
        return cameraXL.gimbal?.wideAngle?.task?.takePhotoCostTime?.defaultX?.firstOrNull()?.toIntOrNull() ?: 0
    }

    /**
     * 是否支持专业设置
     */
    override fun isPROSettingsSupport(lensType: LensTypeEnum): Boolean {
        return when (lensType) {
            // Thermal lenses return true without reading any capability data.
            LensTypeEnum.Thermal -> true
            LensTypeEnum.TeleThermal -> true
            // Same null rule as the AE/AF check: absent capability data counts as supported, and
            // only an explicit 0 means unsupported.
            LensTypeEnum.Zoom -> cameraXL.gimbal?.zoom?.manual?.isPROSettingsSupport() != 0
            LensTypeEnum.TeleZoom -> cameraXL.gimbal?.teleZoom?.manual?.isPROSettingsSupport() != 0
            LensTypeEnum.NightVision -> cameraXL.gimbal?.nightVision?.manual?.isPROSettingsSupport() != 0
            LensTypeEnum.WideAngle -> cameraXL.gimbal?.wideAngle?.manual?.isPROSettingsSupport() != 0
            else -> false
        }
    }

    override fun getLaserLightMode(): LaserLightModeEnum {
        // A missing gimbal or mode falls back to 0 before the enum lookup.
        val laserLightModePrivate = cameraXL.gimbal?.laserLightMode ?: 0


        return LaserLightModeEnum.find(laserLightModePrivate)
    }
}
