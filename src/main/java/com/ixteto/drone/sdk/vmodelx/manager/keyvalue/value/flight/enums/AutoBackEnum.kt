package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

/**
 * Auto back: the value is the number sent on the link; HOMEPOINT stands for any number not listed.
 */
enum class AutoBackEnum(val value: Int) {
    HOMEPOINT(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): AutoBackEnum = entries.firstOrNull { it.value == value } ?: HOMEPOINT
    }
}
