package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums

/**
 * Drone led status: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class DroneLedStatusEnum(val value: Int) {
    OPEN(0),
    AUTO(1),
    CLOSE(2),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): DroneLedStatusEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
