package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Take photo mode: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class TakePhotoModeEnum(val value: Int) {
    SINGLE(0),
    AEB(1),
    BUST(2),
    INTERVAL(3),
    HDR(4),
    HYPERSEN(5),
    Fusion(6),
    NightShot(7),
    LinkedZoom(8),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): TakePhotoModeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
