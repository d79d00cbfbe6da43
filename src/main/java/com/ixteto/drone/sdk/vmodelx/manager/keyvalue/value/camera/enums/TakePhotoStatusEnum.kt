package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Take photo status: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class TakePhotoStatusEnum(val value: Int) {
    START(0),
    UNKNOWN(-1);
}
