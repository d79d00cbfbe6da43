package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums

/**
 * Lamp log command: the value is the number sent on the link; STOP stands for any number not listed.
 */
enum class LampLogCommandEnum(override val value: Int) : LampCommand {
    STOP(0),
    START(1);
}
