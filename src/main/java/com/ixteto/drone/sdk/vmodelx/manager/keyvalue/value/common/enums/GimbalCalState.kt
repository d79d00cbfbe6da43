package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums

/**
 * Gimbal cal state: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class GimbalCalState(val value: Int) {
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): GimbalCalState = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
