package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums

/**
 * Rc button state: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class RcButtonStateEnum(val value: Int) {
    UNKNOWN(-1);
}
