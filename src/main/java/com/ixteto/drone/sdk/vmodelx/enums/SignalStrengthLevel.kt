/*
 * Buckets an integer signal reading into four strength levels.
 */
package com.ixteto.drone.sdk.vmodelx.enums

enum class SignalStrengthLevel {
    SIGNAL_STRENGTH_NONE,//no signal
    SIGNAL_STRENGTH_WEAK,//weak signal
    SIGNAL_STRENGTH_MEDIUM,//medium signal
    SIGNAL_STRENGTH_STRONG;//strong signal
    companion object {
        fun parseValue(signal: Int): SignalStrengthLevel {
            return when {
                // Zero or less is none, 1 to 40 weak, 41 to 80 medium, above 80 strong; for
                // example 40 is weak and 41 medium.
                signal <= 0 -> SIGNAL_STRENGTH_NONE
                signal <= 40 -> SIGNAL_STRENGTH_WEAK
                signal <= 80 -> SIGNAL_STRENGTH_MEDIUM
                else -> SIGNAL_STRENGTH_STRONG
            }
        }
    }
}
