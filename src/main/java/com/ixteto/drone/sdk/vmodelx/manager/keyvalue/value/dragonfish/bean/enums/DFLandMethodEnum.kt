package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums

/**
 * Dfland method: the value is the number sent on the link; NORMAL stands for any number not listed.
 */
enum class DFLandMethodEnum(val value: Int) {
    NORMAL(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): DFLandMethodEnum = entries.firstOrNull { it.value == value } ?: NORMAL
    }
}
