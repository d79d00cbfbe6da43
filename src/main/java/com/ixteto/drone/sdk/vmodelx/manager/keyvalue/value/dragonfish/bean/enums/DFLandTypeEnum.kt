package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums

/**
 * Dfland type: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class DFLandTypeEnum(val value: Int) {
    EMERGENCY_LANDING(0),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): DFLandTypeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
