package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums

/**
 * Fcs tmp disarm air: the value is the number sent on the link; FORBID_DISARM stands for any number not listed.
 */
enum class FcsTmpDisarmAirEnum(val value: Int) {
    FORBID_DISARM(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): FcsTmpDisarmAirEnum = entries.firstOrNull { it.value == value } ?: FORBID_DISARM
    }
}
