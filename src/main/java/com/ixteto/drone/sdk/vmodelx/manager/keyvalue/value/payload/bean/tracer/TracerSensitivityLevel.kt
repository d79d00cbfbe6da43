/*
 * Maps sensitivity levels to the integer codes 0 through 4 and back.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer

enum class TracerSensitivityLevel(val value: Int) {
    SENSITIVITY_LEVEL_UNKNOWN(0x00),
    SENSITIVITY_LEVEL_1(0x01),
    SENSITIVITY_LEVEL_2(0x02),
    SENSITIVITY_LEVEL_3(0x03),
    SENSITIVITY_LEVEL_4(0x04),
    ;

    companion object
    {
        fun findEnum(value: Int): TracerSensitivityLevel
        {
            // Scans the constants in order and returns the first one whose code matches. An
            // unmatched code such as 7 falls through to SENSITIVITY_LEVEL_UNKNOWN, which is also
            // what 0 gives.
            TracerSensitivityLevel.values().forEach {
                if (value == it.value)
                    return it
            }
            return SENSITIVITY_LEVEL_UNKNOWN
        }
    }
}
