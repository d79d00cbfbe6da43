package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.enums

/**
 * Gimbal orientation: the value is the number sent on the link (a float parameter); DOWN stands
 * for any number not listed.
 */
enum class GimbalOrientationEnum(val value: Float) {
    DOWN(0f);

    companion object {
        @JvmStatic
        fun findEnum(value: Float): GimbalOrientationEnum = entries.firstOrNull { it.value == value } ?: DOWN
    }
}
