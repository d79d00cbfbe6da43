package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flightparam.bean

/**
 * Operator mode: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class OperatorModeEnum(val value: Int) {
    NEW_HAND(0),
    PROFESSIONAL(1),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): OperatorModeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
