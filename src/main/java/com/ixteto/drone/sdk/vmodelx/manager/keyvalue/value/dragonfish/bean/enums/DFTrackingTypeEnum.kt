package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums

/**
 * Dftracking type: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class DFTrackingTypeEnum(val value: Int) {
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): DFTrackingTypeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
