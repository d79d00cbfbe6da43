package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums

/**
 * Rtksignal: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class RTKSignalEnum(val value: Int) {
    NETWORK(0),
    MOBILE_NETWORK_SERVICES(1),
    SELF_NETWORK(2),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): RTKSignalEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
