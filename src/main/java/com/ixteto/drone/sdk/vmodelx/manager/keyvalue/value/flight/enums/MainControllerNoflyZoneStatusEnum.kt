package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

/**
 * Main controller nofly zone status: the value is the number sent on the link; FLY_INSIDE stands for any number not listed.
 */
enum class MainControllerNoflyZoneStatusEnum(val value: Int) {
    FLY_INSIDE(0),
    FLY_STATUS_UNKNOW(1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): MainControllerNoflyZoneStatusEnum = entries.firstOrNull { it.value == value } ?: FLY_INSIDE
    }
}
