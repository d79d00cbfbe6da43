package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums

/**
 * Drone led type: the value is the number sent on the link; BOTTOM_LED stands for any number not listed.
 */
enum class DroneLedTypeEnum(val value: Int) {
    BOTTOM_LED(0),
    NONE(1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): DroneLedTypeEnum = entries.firstOrNull { it.value == value } ?: BOTTOM_LED
    }
}
