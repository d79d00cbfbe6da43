package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.enums

/**
 * Gimbal work mode: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class GimbalWorkModeEnum(val value: Int) {
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): GimbalWorkModeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
