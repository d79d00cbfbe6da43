package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums

/**
 * Lamp command: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class LampCommand(val value: Int) {
    UNKNOWN(-1);
}
