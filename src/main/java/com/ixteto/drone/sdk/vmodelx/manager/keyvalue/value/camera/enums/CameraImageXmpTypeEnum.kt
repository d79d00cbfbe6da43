package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Camera image xmp type: the value is the number sent on the link; IXTETO_PIX4D stands for any number not listed.
 */
enum class CameraImageXmpTypeEnum(val value: Int) {
    IXTETO_PIX4D(0),
    DJI(1);
}
