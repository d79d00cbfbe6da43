package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums

/**
 * Calibration event: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class CalibrationEventEnum(val value: Int) {
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): CalibrationEventEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
