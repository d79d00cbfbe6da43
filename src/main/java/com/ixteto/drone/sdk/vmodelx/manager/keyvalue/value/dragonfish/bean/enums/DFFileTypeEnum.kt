package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums

/**
 * Dffile type: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class DFFileTypeEnum(val value: Int) {
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): DFFileTypeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
