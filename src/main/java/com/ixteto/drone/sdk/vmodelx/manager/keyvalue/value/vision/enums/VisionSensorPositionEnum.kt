package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.enums

/**
 * Vision sensor position: the value is the number sent on the link; FRONT stands for any number not listed.
 */
enum class VisionSensorPositionEnum(val value: Int) {
    FRONT(0),
    REAR(1),
    LEFT(2),
    RIGHT(3),
    TOP(4),
    BOTTOM(5);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): VisionSensorPositionEnum = entries.firstOrNull { it.value == value } ?: FRONT
    }
}
