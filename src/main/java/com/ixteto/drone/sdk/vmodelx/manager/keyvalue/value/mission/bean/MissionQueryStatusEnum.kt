package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

/**
 * Mission query status: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class MissionQueryStatusEnum(val value: Int) {
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): MissionQueryStatusEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
