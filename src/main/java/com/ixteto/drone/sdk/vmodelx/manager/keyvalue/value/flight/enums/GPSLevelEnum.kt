package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

/**
 * Gpslevel: the value is the number sent on the link; LEVEL_NONE stands for any number not listed.
 */
enum class GPSLevelEnum(val value: Int) {
    LEVEL_NONE(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): GPSLevelEnum = entries.firstOrNull { it.value == value } ?: LEVEL_NONE
    }
}
