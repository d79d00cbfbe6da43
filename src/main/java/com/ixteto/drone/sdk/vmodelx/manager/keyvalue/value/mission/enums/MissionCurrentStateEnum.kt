package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums

/**
 * Mission current state: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class MissionCurrentStateEnum(val value: Int) {
    FINISH(0),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): MissionCurrentStateEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
