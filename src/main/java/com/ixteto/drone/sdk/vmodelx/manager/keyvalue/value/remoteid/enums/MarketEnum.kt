package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.enums

/**
 * Market: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class MarketEnum(val value: Int) {
    CHINA(0),
    AMERICA(1),
    EUROPEAN(2),
    JAPAN(3),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): MarketEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
