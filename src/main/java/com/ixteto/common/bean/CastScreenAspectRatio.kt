/*
 * Maps stored integer codes to aspect modes for casting the screen.
 */
package com.ixteto.common.bean

enum class CastScreenAspectRatio(val value: Int) {

    ADAPT(0),//自适应

    FILLING(1),//填充

    COVERED(2);//覆盖


    companion object {

        fun fromValue(value: Int): CastScreenAspectRatio {
            // Unmatched codes such as 7 or -1 fall back to ADAPT instead of failing.
            return CastScreenAspectRatio.values().find { it.value == value } ?: ADAPT
        }

    }

}
