package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums

/**
 * Fire strike type: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class FireStrikeTypeEnum(val value: Int) {
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): FireStrikeTypeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
