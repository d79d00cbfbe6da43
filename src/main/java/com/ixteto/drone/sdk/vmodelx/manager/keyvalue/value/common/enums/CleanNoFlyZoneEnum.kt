package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums

/**
 * Clean no fly zone: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class CleanNoFlyZoneEnum(val value: Int) {
    AUTHORIZED_NOFLY(0),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): CleanNoFlyZoneEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
