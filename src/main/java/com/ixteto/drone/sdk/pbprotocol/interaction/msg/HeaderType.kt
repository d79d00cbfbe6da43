package com.ixteto.drone.sdk.pbprotocol.interaction.msg

/**
 * The head type carried in CommonHead.headType: a request, its response, a fixed-frequency
 * report, or a report that the receiver must acknowledge.
 */
enum class HeaderType(val value: Int) {
    UNKNOWN(0),
    REQUEST(1),
    RESPONSE(2),
    FIXED_FREQUENCY_REPORT(3),
    HEAD_TYPE_NEED_REPORT(4);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): HeaderType {
            return values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
