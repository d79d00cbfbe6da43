package com.ixteto.drone.sdk.vmodelx.nest.entity

/**
 * State of a centering rod (X, Y or Z bar), the low 3 bits of its status byte.
 */
enum class RodStatusEnum(val value: Int) {
    RETRACTED(0),
    EXTENDING(1),
    EXTENDED(2),
    RETRACTING(3),
    UNKNOWN(-1);

    companion object {
        /** An unlisted value gives UNKNOWN. */
        @JvmStatic
        fun findEnum(value: Byte): RodStatusEnum = values().firstOrNull { it.value == value.toInt() } ?: UNKNOWN
    }
}
