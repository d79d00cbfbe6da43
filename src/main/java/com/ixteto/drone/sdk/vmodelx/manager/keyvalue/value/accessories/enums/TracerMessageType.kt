package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums

/**
 * Tracer message: the value is the number sent on the link; TRACERUAVMSG_WORK_MODE_TYPE stands for any number not listed.
 */
enum class TracerMessageType(val value: Int) {
    TRACERUAVMSG_WORK_MODE_TYPE(0),
    TRACERUAVMSG_HEART_BEAT(1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): TracerMessageType = entries.firstOrNull { it.value == value } ?: TRACERUAVMSG_WORK_MODE_TYPE
    }
}
