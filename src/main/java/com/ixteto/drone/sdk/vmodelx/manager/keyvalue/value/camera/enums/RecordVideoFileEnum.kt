package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Record video file: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class RecordVideoFileEnum(val value: Int) {
    BUFFER_FULL(0),
    UNKNOWN(-1);
}
