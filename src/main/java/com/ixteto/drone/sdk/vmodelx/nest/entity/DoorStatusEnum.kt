package com.ixteto.drone.sdk.vmodelx.nest.entity

/**
 * State of the nest door, the low 3 bits of door_status.
 */
enum class DoorStatusEnum(val value: Int) {
    CLOSED(0),
    OPENING(1),
    OPENED(2),
    CLOSING(3),
    UNKNOWN(-1);

    companion object {
        /** An unlisted value gives UNKNOWN. */
        @JvmStatic
        fun findEnum(value: Byte): DoorStatusEnum = values().firstOrNull { it.value == value.toInt() } ?: UNKNOWN
    }
}
