package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums

/**
 * Mission result: the value is the number sent on the link; FAILED stands for any number not listed.
 */
enum class MissionResultEnum(val value: Int) {
    FAILED(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): MissionResultEnum = entries.firstOrNull { it.value == value } ?: FAILED
    }
}
