package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Video bitrate: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class VideoBitrateEnum(val value: Int) {
    UNKNOWN(-1);
}
