package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums

/**
 * Antennae iomode: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class AntennaeIOMode(val value: Int) {
    SISO(0),
    UNKNOWN(-1);
}
