/*
 * Maps integer warning levels, from -1 for NORMAL up to 3 for SERIOUS_WARNING; findEnum returns
 * NOTICE for unknown values, e.g. findEnum(9).
 */
package com.ixteto.drone.sdk.v2.enums

enum class WarningLevel(val value: Int) {
    NORMAL(-1),
    NOTICE(0),
    CAUTION(1),
    WARNING(2),
    SERIOUS_WARNING(3);

    companion object {
        fun findEnum(value: Int): WarningLevel {
            return values().find {
                it.value == value
            } ?: NOTICE
        }
    }
}
