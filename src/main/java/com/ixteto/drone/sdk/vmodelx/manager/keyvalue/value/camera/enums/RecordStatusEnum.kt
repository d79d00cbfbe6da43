package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Record status: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class RecordStatusEnum(val value: Int) {
    START(0),
    RECORDING(1),
    UNKNOWN(-1);
}
