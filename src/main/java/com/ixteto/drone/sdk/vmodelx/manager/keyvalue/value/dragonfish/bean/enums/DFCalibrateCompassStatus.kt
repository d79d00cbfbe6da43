/*
 * Lists compass calibration steps by numeric code; findEnum returns the constant whose value
 * matches.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums

enum class DFCalibrateCompassStatus(val value: Int) {
    NORMAL(0), START_DETECT_Z_DOWN(1), Z_DOWN_CALCULATE(2), START_HORIZONTAL(3),
    HORIZONTAL_CALCULATE(4),START_VERTICAL(5), VERTICAL_CALCULATE(6), START_XYZ_CALCULATE(7), FAILED(8),
    SUCCESS(9), CALIB_CANCEL(10),UNKNOWN(-1);

    companion object {
        fun findEnum(value: Int): DFCalibrateCompassStatus {
            DFCalibrateCompassStatus.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            // Codes with no constant, such as 11 to 15 from a 4-bit field, map to UNKNOWN rather
            // than throwing.
            return UNKNOWN
        }
    }
}
