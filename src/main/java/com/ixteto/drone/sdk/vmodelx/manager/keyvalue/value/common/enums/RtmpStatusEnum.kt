package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums

/**
 * Rtmp status: the value is the number sent on the link; RTMP_STATUS_DISABLE stands for any number not listed.
 */
enum class RtmpStatusEnum(val value: Int) {
    RTMP_STATUS_DISABLE(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): RtmpStatusEnum = entries.firstOrNull { it.value == value } ?: RTMP_STATUS_DISABLE
    }
}
