/*
 * Maps payload kinds to integer codes and back, and any code that matches no constant resolves to
 * PAYLOAD_UNKNOWN.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.enums

/** @Description : Payload 类型
 * PAYLOAD_TRACER ：追踪器
 * PAYLOAD_CAMERA : 相机
 * PAYLOAD_GIMBAL : 云台
 */
enum class PayloadType (val value: Int) {
    PAYLOAD_UNKNOWN (0x00),
    PAYLOAD_THROWER (0x01),
    PAYLOAD_TRACER (0x02),
    PAYLOAD_POWER (0x03),
    PAYLOAD_LIGHT (0x04),
    PAYLOAD_SPEAKER (0x05),
    PAYLOAD_LIGHT_SPEAKER (0x06),
    PAYLOAD_CAMERA (0x08),
    PAYLOAD_GIMBAL (0x09),
    PAYLOAD_MAX (0x63);

    companion object {
        /**
         * Scans every constant in turn, so findType(0x08) returns PAYLOAD_CAMERA, while
         * findType(0x07) matches nothing and falls through to PAYLOAD_UNKNOWN.
         */
        fun findType(value: Int): PayloadType {
            PayloadType.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return PAYLOAD_UNKNOWN
        }
    }
}
