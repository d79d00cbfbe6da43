package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums

/**
 * Mission interest point: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class MissionInterestPointEnum(val value: Int) {
    LOCK(0),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): MissionInterestPointEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
