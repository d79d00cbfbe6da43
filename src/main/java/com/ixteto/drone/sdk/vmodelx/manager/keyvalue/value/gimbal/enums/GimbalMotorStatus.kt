package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.enums

/**
 * Gimbal motor status: the value is the number sent on the link; NONE stands for any number not listed.
 */
enum class GimbalMotorStatus(val value: Int) {
    NONE(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): GimbalMotorStatus = entries.firstOrNull { it.value == value } ?: NONE
    }
}
