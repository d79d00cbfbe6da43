/*
 * Gimbal modes keyed by an Int code; findEnum scans the constants and returns UNKNOWN for gaps
 * such as 2 or any other unlisted code.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean

enum class GimbalModeEnum(var value: Int) {
    FREE(0),
    FPV(1),
    YAW_FOLLOW(3),
    UNKNOWN(-1);

    companion object {
        fun findEnum(value: Int): GimbalModeEnum {
            GimbalModeEnum::class.java.enumConstants.forEach {
                if (it.value == value) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
