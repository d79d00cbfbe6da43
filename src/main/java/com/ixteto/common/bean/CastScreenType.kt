/*
 * Maps stored integer codes to the source types for casting the screen.
 */
package com.ixteto.common.bean

enum class CastScreenType(val value: Int) {

    COPY(0),//复制

    DRONE_CAMERA(1);//飞机镜头


    companion object {

        fun fromValue(value: Int): CastScreenType {
            // Any code other than 0 or 1 falls back to COPY.
            return CastScreenType.values().find { it.value == value } ?: COPY
        }

    }

}
