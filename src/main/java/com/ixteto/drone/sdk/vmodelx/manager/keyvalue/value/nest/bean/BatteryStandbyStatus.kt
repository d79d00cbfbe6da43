/*
 * Carries only an error code for battery standby, defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

data class BatteryStandbyStatus (
        var err_code: Int = 0,

)
