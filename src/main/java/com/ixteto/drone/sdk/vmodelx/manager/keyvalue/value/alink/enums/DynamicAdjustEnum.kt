package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums

/**
 * Dynamic adjust: the value is the number sent on the link; ALL stands for any number not listed.
 */
enum class DynamicAdjustEnum(val value: Int) {
    ALL(0),
    FIX(1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): DynamicAdjustEnum = entries.firstOrNull { it.value == value } ?: ALL
    }
}
