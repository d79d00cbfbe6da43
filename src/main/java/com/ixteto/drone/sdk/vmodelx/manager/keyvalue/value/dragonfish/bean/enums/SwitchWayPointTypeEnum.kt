package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums

/**
 * Switch way point type: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class SwitchWayPointTypeEnum(val value: Int) {
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): SwitchWayPointTypeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
