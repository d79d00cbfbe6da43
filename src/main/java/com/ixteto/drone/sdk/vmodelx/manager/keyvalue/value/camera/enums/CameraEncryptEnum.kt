package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Camera encrypt: the value is the number sent on the link; CLOSE stands for any number not listed.
 */
enum class CameraEncryptEnum(val value: Int) {
    CLOSE(0),
    FORCE_CLOSE(1),
    OPEN(2),
    STOP(3),
    ALL(4);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): CameraEncryptEnum = entries.firstOrNull { it.value == value } ?: CLOSE
    }
}
