package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

/**
 * Imucalibratoion warning: the value is the number sent on the link; CALCULATING stands for any number not listed.
 */
enum class IMUCalibratoionWarningEnum(val value: Int) {
    CALCULATING(0),
    NONE(1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): IMUCalibratoionWarningEnum = entries.firstOrNull { it.value == value } ?: CALCULATING
    }
}
