package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums

/**
 * Air link match status: the value is the number sent on the link; STATUS_UNKNOWN stands for any number not listed.
 */
enum class AirLinkMatchStatusEnum(val value: Int) {
    STATUS_PAIRING(0),
    STATUS_UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): AirLinkMatchStatusEnum = entries.firstOrNull { it.value == value } ?: STATUS_UNKNOWN
    }
}
