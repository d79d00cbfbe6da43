package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums

/**
 * Fast fly: the value is the number sent on the link; DRONE_POINT_AS_HOME_POINT stands for any number not listed.
 */
enum class FastFlyEnum(val value: Int) {
    DRONE_POINT_AS_HOME_POINT(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): FastFlyEnum = entries.firstOrNull { it.value == value } ?: DRONE_POINT_AS_HOME_POINT
    }
}
