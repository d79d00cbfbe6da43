package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums

/**
 * Maintain type: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class MaintainTypeEnum(val type: Int) {
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): MaintainTypeEnum = entries.firstOrNull { it.type == value } ?: UNKNOWN
    }
}
