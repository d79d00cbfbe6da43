package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

/**
 * Remote id status: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class RemoteIdStatusEnum(val value: Int) {
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): RemoteIdStatusEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
