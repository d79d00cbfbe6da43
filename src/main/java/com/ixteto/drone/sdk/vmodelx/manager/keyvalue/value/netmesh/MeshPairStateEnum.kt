package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

/**
 * Mesh pair state: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class MeshPairStateEnum(val value: Int) {
    SUCCESS(0),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): MeshPairStateEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
