package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Order type: the value is the number sent on the link; NORMAL stands for any number not listed.
 */
enum class OrderTypeEnum(val value: Int) {
    NORMAL(0),
    REVERSE(1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): OrderTypeEnum = entries.firstOrNull { it.value == value } ?: NORMAL
    }
}
