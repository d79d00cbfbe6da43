package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Aperture mode: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class ApertureModeEnum(val value: Int) {
    AUTO(0),
    MANUAL(1),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): ApertureModeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
