package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

/**
 * Compass interference level: the value is the number sent on the link; LEVEL2 stands for any number not listed.
 */
enum class CompassInterferenceLevelEnum(val value: Int) {
    LEVEL2(0),
    LEVEL0(1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): CompassInterferenceLevelEnum = entries.firstOrNull { it.value == value } ?: LEVEL2
    }
}
