package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

/**
 * Ltestatus: the value is the number sent on the link; NET_STATUS_NOT_SUPPORT stands for any number not listed.
 */
enum class LTEStatusEnum(val value: Int) {
    NET_STATUS_NOT_SUPPORT(0),
    NET_STATUS_CONNECT(1),
    NET_STATUS_UNREACHABLE(2);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): LTEStatusEnum = entries.firstOrNull { it.value == value } ?: NET_STATUS_NOT_SUPPORT
    }
}
