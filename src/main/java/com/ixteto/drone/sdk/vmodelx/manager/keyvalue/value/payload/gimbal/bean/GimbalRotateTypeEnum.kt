/*
 * Maps each gimbal rotation mode to an integer code, and findEnum turns a code back into its mode.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean

enum class GimbalRotateTypeEnum(
    var value: Int
) {
    //相对旋转
    RELATIVE(0),
    //绝对旋转
    ABSOLUTE(1),
    //匀速旋转
    SPEED(2),
    //未知
    UNKNOWN(-1);

    companion object {
        /**
         * Scans every constant in turn; an unmatched code such as 5 yields UNKNOWN, the same as
         * -1.
         */
        fun findEnum(value: Int): GimbalRotateTypeEnum {
            for (grte in values()) {
                if (grte.value == value) {
                    return grte
                }
            }
            return UNKNOWN
        }
    }
}
