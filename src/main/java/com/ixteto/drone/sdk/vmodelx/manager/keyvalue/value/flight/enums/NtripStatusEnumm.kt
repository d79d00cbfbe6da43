package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

/**
 * Ntrip status enumm: the value is the number sent on the link; RTK_STATUS_CONNECT stands for any number not listed.
 */
enum class NtripStatusEnumm(val value: Int) {
    RTK_STATUS_CONNECT(0),
    RTK_STATUS_NOT_SUPPORT(1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): NtripStatusEnumm = entries.firstOrNull { it.value == value } ?: RTK_STATUS_CONNECT
    }
}
