package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums

/**
 * Actuator type: the value is the number sent on the link; LEFT_WING stands for any number not listed.
 */
enum class ActuatorTypeEnum(val value: Int) {
    LEFT_WING(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): ActuatorTypeEnum = entries.firstOrNull { it.value == value } ?: LEFT_WING
    }
}
