package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * System status: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class SystemStatusEnum(val value: Int) {
    TAKING_PHOTO(0),
    RECORDING(1),
    IDLE(2),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): SystemStatusEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
