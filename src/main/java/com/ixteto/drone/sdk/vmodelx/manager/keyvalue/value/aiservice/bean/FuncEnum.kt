/*
 * Maps integer AI function codes to enum constants, and falls back to UNKNOWN for any code not
 * listed.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean

enum class FuncEnum(val value: Int) {
    // AI检测
    AI_DETECT(0x28),

    // 目标追踪
    OBJECT_TRACKING(0x29),

    // 检测&追踪
    AI_DETECT_OBJECT_TRACKING(0x2A),

    // 未知情况
    UNKNOWN(-1);

    companion object {
        /**
         * Searches the constants one by one, so 0x2A gives AI_DETECT_OBJECT_TRACKING and 5 gives
         * UNKNOWN.
         */
        fun findEnum(value: Int): FuncEnum = values().find { it.value == value } ?: UNKNOWN
    }
}
