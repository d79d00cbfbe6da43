/*
 * Maps numeric language codes to entries; find scans every entry and returns UNKNOWN for unmatched
 * codes such as 7.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

enum class AppLanguage(var value: Int) {
    ENGLISH(0),
    CHINESE(1),
    JAPANESE(2),
    FRENCH(3),
    UNKNOWN(255);
    companion object {
        fun find(value: Int): AppLanguage {
            values().forEach {
                if (it.value == value) return it
            }
            return UNKNOWN
        }
    }
}
