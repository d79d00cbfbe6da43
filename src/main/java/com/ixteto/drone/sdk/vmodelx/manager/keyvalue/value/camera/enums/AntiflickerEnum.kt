package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Antiflicker: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class AntiflickerEnum(val value: Int) {
    FIFTY_HZ(0),
    AUTO(1),
    SIXTY_HZ(2),
    CLOSE(3),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): AntiflickerEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
