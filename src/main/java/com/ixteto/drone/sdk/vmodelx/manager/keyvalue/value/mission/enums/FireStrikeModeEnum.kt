package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums

/**
 * Fire strike mode: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class FireStrikeModeEnum(val value: Int) {
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): FireStrikeModeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
