package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.radar.enums

/**
 * Direction enums: the value is the number sent on the link; RADAR_FRONT stands for any number not listed.
 */
enum class DirectionEnums(val value: Int) {
    RADAR_FRONT(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): DirectionEnums = entries.firstOrNull { it.value == value } ?: RADAR_FRONT
    }
}
