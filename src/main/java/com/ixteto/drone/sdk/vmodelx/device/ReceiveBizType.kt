/*
 * Business types for received data, each bound to a fixed integer value.
 */
package com.ixteto.drone.sdk.vmodelx.device

enum class ReceiveBizType(val value: Int) {
    //升级
    UPGRADE(1),
    //普通任务
    COMMON(2),
    //载荷高速调试
    PAYLOAD_HIGH_SPEED(3),
}
