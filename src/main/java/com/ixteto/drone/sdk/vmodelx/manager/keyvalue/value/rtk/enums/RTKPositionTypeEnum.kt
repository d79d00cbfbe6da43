package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums

/**
 * Rtkposition type: the value is the number sent on the link; UNKNOWN_POSITION stands for any number not listed.
 */
enum class RTKPositionTypeEnum(val value: Int) {
    UNKNOWN_POSITION(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): RTKPositionTypeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN_POSITION
    }
}
