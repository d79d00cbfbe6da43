package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Resistance blink: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class ResistanceBlinkEnum(val value: Int) {
    TYPE_60HZ(0),
    TYPE_50HZ(1),
    UNKNOWN(-1);
}
