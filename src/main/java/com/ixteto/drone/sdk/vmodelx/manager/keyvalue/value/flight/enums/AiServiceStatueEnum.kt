/*
 * Maps integer AI service status codes to named states. findEnum checks every constant in
 * declaration order and returns the first one whose value matches; if none matches, it returns
 * UNKNOWN.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

enum class AiServiceStatueEnum(val value: Int) {
    /**
     * 未知
     */
    UNKNOWN(0),

    /**
     * AI识别中
     */
    AI_RECOGNITION(1),

    /**
     * 智能跟随中
     */
    INTELLIGENT_TRACKING(2),

    /**
     * AI打击中
     */
    STRIKE_TRACKING(3),

    /**
     * 蜂群识别
     */
    SWARM_AIDETECT(4),

    /**
     * dragonfish ai 检测
     */
    DRAGONFISH_AI_DETECT(40),

    /**
     * 感应跟踪
     */
    DRAGONFISH_AI_TRACKING(41),

    /**
     * 检测跟踪
     */
    DRAGONFISH_AI_DETECT_TRACKING(42);

    companion object {
        fun findEnum(value: Int): AiServiceStatueEnum {
            for (item: AiServiceStatueEnum in values()) {
                if (item.value == value) {
                    return item
                }
            }
            // Any code without a constant, such as 5 or 43, ends up here instead of throwing.
            return UNKNOWN
        }
    }
}
