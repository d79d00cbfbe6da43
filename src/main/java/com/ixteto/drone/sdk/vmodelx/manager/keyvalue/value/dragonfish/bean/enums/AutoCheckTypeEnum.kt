package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums

/**
 * Auto check type: the value is the number sent on the link; ALL stands for any number not listed.
 */
enum class AutoCheckTypeEnum(val value: Int) {
    ALL(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): AutoCheckTypeEnum = entries.firstOrNull { it.value == value } ?: ALL

        /** Bit mask of the checks to run: ALL sets every bit, another type only its own bit. */
        @JvmStatic
        fun getBits(type: AutoCheckTypeEnum): Int = if (type == ALL) -1 else 1 shl type.value
    }
}
