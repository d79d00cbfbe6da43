/*
 * Maps gimbal pitch modes to the strings they are stored as, and back again.
 */
package com.ixteto.data.bean.enums

enum class GimbalPitchMode(val value: String) {
    MANUAL("manual"),
    CUSTOM("usePointSetting");

    companion object {
        /**
         * Matches the exact string, case-sensitive, so "Manual" or any other input falls back to
         * MANUAL.
         */
        fun find(value: String): GimbalPitchMode {
            return when (value) {
                MANUAL.value -> {
                    MANUAL
                }
                CUSTOM.value -> {
                    CUSTOM
                }
                else -> MANUAL
            }
        }
    }
}
