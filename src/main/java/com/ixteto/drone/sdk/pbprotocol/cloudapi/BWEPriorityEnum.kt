/*
 * Lists the video transmission priorities, each with an integer code.
 */
package com.ixteto.drone.sdk.pbprotocol.cloudapi

/**
 * @Description  视频传输优先级
 */
enum class BWEPriorityEnum(val value: Int) {
    PRIORITY_DEFAULT(0), //  默认优先级
    PRIORITY_SKY_LINK(1), //天空链路
    PRIORITY_4G(2), // 4G网路

    ;

    companion object {
        fun find(value: Int) : BWEPriorityEnum {
            // An unmatched code such as 7 resolves to PRIORITY_DEFAULT instead of failing.
            return values().firstOrNull { it.value == value } ?: PRIORITY_DEFAULT
        }
    }
}
