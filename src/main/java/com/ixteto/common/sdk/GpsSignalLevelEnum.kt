/*
 * Turns a GPS strength percentage into one of four signal levels through fixed thresholds.
 */
package com.ixteto.common.sdk

enum class GpsSignalLevelEnum {
    GPS_SIGNAL_LEVEL_STRONG,
    GPS_SIGNAL_LEVEL_MIDDLE,
    GPS_SIGNAL_LEVEL_WEAK,
    GPS_SIGNAL_LEVEL_NONE;

    companion object {
        /**
         * Thresholds are tested in order: 0 or less is NONE, 1 to 40 is WEAK, 41 to 69 is MIDDLE,
         * and 70 or more is STRONG. For example, 40 gives WEAK and 70 gives STRONG; values above
         * 100 are not capped and also give STRONG.
         */
        fun parseValue(gpsStrengthPercentage: Int): GpsSignalLevelEnum {
            return if (gpsStrengthPercentage <= 0) {
                GPS_SIGNAL_LEVEL_NONE
            } else if (gpsStrengthPercentage <= 40) {
                GPS_SIGNAL_LEVEL_WEAK
            } else if (gpsStrengthPercentage < 70) {
                GPS_SIGNAL_LEVEL_MIDDLE
            } else {
                GPS_SIGNAL_LEVEL_STRONG
            }
        }
    }
}
