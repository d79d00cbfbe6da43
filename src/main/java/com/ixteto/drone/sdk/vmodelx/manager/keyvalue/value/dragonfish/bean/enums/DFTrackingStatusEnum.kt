package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums

/**
 * Dftracking status: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class DFTrackingStatusEnum(val value: Int) {
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): DFTrackingStatusEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
