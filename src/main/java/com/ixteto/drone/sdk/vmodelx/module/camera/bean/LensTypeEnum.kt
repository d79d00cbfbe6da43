package com.ixteto.drone.sdk.vmodelx.module.camera.bean

import com.ixteto.drone.sdk.log.SDKLog

/**
 * 镜头类型枚举
 */
enum class LensTypeEnum(val value: String) {
    /**
     * The value strings are the lens names of Gimbal.json and of the stored screen layout, so
     * find compares them exactly.
     */
    Zoom("Zoom"),
    Thermal("Thermal"),
    WideAngle("WideAngle"),
    NightVision("NightVision"),
    TeleZoom("TeleZoom"),
    TeleThermal("TeleThermal"),
    Visible("Visible"),
    Telephoto("Telephoto");

    /** Infrared lenses. */
    val isThermal: Boolean get() = this == Thermal || this == TeleThermal

    /** Lenses that see visible light (night vision and infrared do not). */
    val isVisible: Boolean get() = this == Zoom || this == WideAngle || this == TeleZoom || this == Visible || this == Telephoto

    companion object {
        /**
         * 未找到时返回 Zoom
         */
        fun find(value: String): LensTypeEnum {
            for (lte in LensTypeEnum.values()) {
                if (lte.value == value) {
                    return lte
                }
            }
            SDKLog.e("LensTypeEnum", "find lens type failed, value: $value")
            return Zoom
        }
    }
}
