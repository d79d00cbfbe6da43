package com.ixteto.drone.sdk.vmodelx.module.camera.bean

import com.ixteto.drone.sdk.log.SDKLog

/**
 * 激光灯模式
 * 1 代表激光按 FOV 尺寸出光；
 * 2 代表按照 4N 出光
 */
enum class LaserLightModeEnum(val value: Int) {

    NOT_SUPPORT(0), //不支持此功能
    L35T_LASER_LIGHT_FOV(1), //激光按 FOV 射出
    ZOOM_4N_LIGHT(2); //按照 4N 出光

    companion object {
        /**
         * Any unlisted code is logged and treated as NOT_SUPPORT, so the feature reads as
         * unavailable.
         */
        fun find(value: Int): LaserLightModeEnum {
            for (llme in values()) {
                if (llme.value == value) {
                    return llme
                }
            }

            SDKLog.e("LaserLightModeEnum", "find type failed, value: $value")
            return NOT_SUPPORT
        }
    }
}
