package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums

/**
 * Lamp direct ctrl: the value is the number sent on the link; ALL_OFF stands for any number not listed.
 */
enum class LampDirectCtrlEnum(override val value: Int) : LampCommand {
    ALL_OFF(0),
    FRONT_OFF_BACK_ON(1),
    FRONT_ON_BACK_OFF(2),
    ALL_ON(3);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): LampDirectCtrlEnum = entries.firstOrNull { it.value == value } ?: ALL_OFF
    }
}
