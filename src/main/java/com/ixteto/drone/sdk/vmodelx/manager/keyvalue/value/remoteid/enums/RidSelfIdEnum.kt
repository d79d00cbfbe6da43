package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.enums

/**
 * Rid self id: the value is the number sent on the link; EXT_STATUS_DESC stands for any number not listed.
 */
enum class RidSelfIdEnum(val value: Int) {
    EXT_STATUS_DESC(0),
    TXT_DESC(1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): RidSelfIdEnum = entries.firstOrNull { it.value == value } ?: EXT_STATUS_DESC
    }
}
