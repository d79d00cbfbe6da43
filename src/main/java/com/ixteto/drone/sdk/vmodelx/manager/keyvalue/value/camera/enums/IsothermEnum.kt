package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Isotherm: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class IsothermEnum(val value: Int) {
    CUSTOMIZE(0),
    CLOSE(1),
    PEOPLE(2),
    FIRE(3),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): IsothermEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
