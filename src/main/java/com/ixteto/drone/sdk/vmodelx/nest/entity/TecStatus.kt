package com.ixteto.drone.sdk.vmodelx.nest.entity

/**
 * The nest's TEC (air conditioner): error state, and on/warning flags of its two units.
 */
class TecStatus {
    var errCode: TecErrorEnum? = null
    var acStatusA: Boolean = false
    var acStatusB: Boolean = false
    var acWarningA: Boolean = false
    var acWarningB: Boolean = false
}
