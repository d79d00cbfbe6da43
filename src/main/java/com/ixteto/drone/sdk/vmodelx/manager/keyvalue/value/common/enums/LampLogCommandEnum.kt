package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums

/**
 * Lamp log command: the value is the number sent on the link; STOP stands for any number not listed.
 */
enum class LampLogCommandEnum(val value: Int) {
    STOP(0),
    START(1);
}
