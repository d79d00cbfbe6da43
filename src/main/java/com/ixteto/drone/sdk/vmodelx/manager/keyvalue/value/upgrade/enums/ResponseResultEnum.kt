package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums

/**
 * Response result: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class ResponseResultEnum(val value: Int) {
    SUCCESS(0),
    ERROR(1),
    FINISH(2),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): ResponseResultEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
