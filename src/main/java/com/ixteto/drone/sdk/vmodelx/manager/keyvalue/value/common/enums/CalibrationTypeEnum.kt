package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums

/**
 * Calibration type: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class CalibrationTypeEnum(val value: Int) {
    IMU(0),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): CalibrationTypeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
