package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums

/**
 * Fcs custom mode: the value is the number sent on the link; CUSTOM stands for any number not listed.
 */
enum class FcsCustomModeEnum(val value: Int) {
    CUSTOM(0),
    NORMAL(1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): FcsCustomModeEnum = entries.firstOrNull { it.value == value } ?: CUSTOM
    }
}
