package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Temp: the value is the number sent on the link; COLD stands for any number not listed.
 */
enum class TempEnum(val value: Int) {
    COLD(0),
    HOT(1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): TempEnum = entries.firstOrNull { it.value == value } ?: COLD
    }
}
