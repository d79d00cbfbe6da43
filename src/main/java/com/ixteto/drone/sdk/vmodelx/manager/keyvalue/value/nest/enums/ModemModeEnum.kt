package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums

/**
 * Modem mode: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class ModemModeEnum(val value: Int) {
    P2P_MASTER_SLAVE_MODE(0),
    MESH_MODE(1),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): ModemModeEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
