package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums

/**
 * Rc flight mode: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class RcFlightModeEnum(val value: Int) {
    UNKNOWN(-1);
}
