package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

/**
 * A lamp language command as JSON text gives it: the type and command by constant name.
 */
data class ControlCommand(
    val type: String? = null,
    val cmd: String? = null
)
