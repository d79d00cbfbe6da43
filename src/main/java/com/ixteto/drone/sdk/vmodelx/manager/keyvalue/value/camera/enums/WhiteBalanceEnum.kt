package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * White balance: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class WhiteBalanceEnum(val value: Int) {
    INCANDESCENT(0),
    CLOUDY(1),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): WhiteBalanceEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
