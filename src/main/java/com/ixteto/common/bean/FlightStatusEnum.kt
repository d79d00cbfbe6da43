/*
 * Flight phases, each paired with the string value that identifies it.
 */
package com.ixteto.common.bean

enum class FlightStatusEnum(val value: String) {

    /**
     * 起飞
     */
    TAKE_OFF(value = "TakeOff"),

    /**
     * 飞行
     */
    IN_FLIGHT(value = "Inflight"),

    /**
     * 降落
     */
    LAND(value = "Land")
}
