package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

/**
 * Prepare result: the value is the number sent on the link; NOT_READY stands for any number not listed.
 */
enum class PrepareResultEnum(val value: Int) {
    NOT_READY(0),
    READY(1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): PrepareResultEnum = entries.firstOrNull { it.value == value } ?: NOT_READY
    }
}
