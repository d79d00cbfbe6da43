package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rchidden.enums

/**
 * Role: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class Role(val value: Int) {
    PRIMARY(0),
    RELAY(1),
    UNKNOWN(-1);
}
