package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums

/**
 * Rtksignal mode: the value is the number sent on the link; ALL_SINGLE_MODE stands for any number not listed.
 */
enum class RTKSignalModeEnum(val value: Int) {
    ALL_SINGLE_MODE(0),
    RTK_MODE_BDS(1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): RTKSignalModeEnum = entries.firstOrNull { it.value == value } ?: ALL_SINGLE_MODE
    }
}
