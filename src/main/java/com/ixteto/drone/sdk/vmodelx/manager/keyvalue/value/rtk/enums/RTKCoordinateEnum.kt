package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums

/**
 * Rtkcoordinate: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class RTKCoordinateEnum(val value: Int) {
    MOBILE_STATION(0),
    WGS84(1),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): RTKCoordinateEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
