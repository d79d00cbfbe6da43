package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums

/**
 * A lamp language command of any type; value is its number within its type.
 */
interface LampCommand {
    val value: Int
}
