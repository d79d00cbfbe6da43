package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

/**
 * Device network status: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class DeviceNetworkStatusType(val value: Int) {
    DISMISS(0),
    SUCCESS(1),
    OUT_GROUP(2),
    STARTED(3),
    TIMEOUT(4),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): DeviceNetworkStatusType = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
