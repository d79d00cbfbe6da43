package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.enums

/**
 * Obstacle avoid action: the value is the number sent on the link; CLOSE stands for any number not listed.
 */
enum class ObstacleAvoidActionEnum(val value: Int) {
    CLOSE(0);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ObstacleAvoidActionEnum = entries.firstOrNull { it.value == value } ?: CLOSE
    }
}
