/*
 * Maps integer rotation-mode codes to gimbal rotation mode constants; findEnum scans every
 * constant for a matching value.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.enums

enum class GimbalRotationMode(var value: Int) {
    /**
     * 相对角度(默认值)
     */

    GIMBAL_ROTATION_MODE_RELATIVE_ANGLE(0),

    /**
     * 绝对角度
     */
    GIMBAL_ROTATION_MODE_ABSOLUTE_ANGLE(1),

    /**
     * 速度角度
     */
    GIMBAL_ROTATION_MODE_SPEED(2)

    ;


    companion object {


        fun findEnum(code: Int): GimbalRotationMode {
            for (enum: GimbalRotationMode in values()) {
                if (enum.value == code) {
                    return enum
                }
            }
            // No match, such as code 5, falls back to relative angle, so findEnum never returns
            // null.
            return GIMBAL_ROTATION_MODE_RELATIVE_ANGLE
        }


    }
}
