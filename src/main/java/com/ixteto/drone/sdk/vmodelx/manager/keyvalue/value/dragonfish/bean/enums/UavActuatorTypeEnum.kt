package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums

/**
 * Uav actuator type: the value is the number sent on the link; BEHIND_ESC stands for any number not listed.
 */
enum class UavActuatorTypeEnum(val value: Int) {
    BEHIND_ESC(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): UavActuatorTypeEnum = entries.firstOrNull { it.value == value } ?: BEHIND_ESC
    }
}
