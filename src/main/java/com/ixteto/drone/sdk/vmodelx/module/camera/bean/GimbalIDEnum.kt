/*
 * Maps integer gimbal channel ids to enum entries; any value with no matching entry logs an error
 * and falls back to UNKNOWN.
 */
package com.ixteto.drone.sdk.vmodelx.module.camera.bean

import com.ixteto.drone.sdk.log.SDKLog

/**
 * 云台id枚举
 */
enum class GimbalIDEnum(val value: Int) {

    /**
     * 选择的普通的通道
     */
    COMMON(0),

    /**
     * FPV
     */
    FPV(10),

    /**
     * UNKNOWN
     */
    UNKNOWN(-1);

    companion object {

        fun find(value: Int): GimbalIDEnum {
            for (gide in GimbalIDEnum.values()) {
                if (gide.value == value) {
                    return gide
                }
            }
            // Only reached after a miss, so find(-1) returns UNKNOWN without logging.
            SDKLog.e("GimbalIDEnum", "find gimbal id failed, value: $value")
            return UNKNOWN
        }

    }
}
