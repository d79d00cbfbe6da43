package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.AutoBackEnum

/**
 * Automatic return: where to return to, and whether to start (true) or stop it.
 */
data class DroneAutoBackBean(
    var type: AutoBackEnum = AutoBackEnum.HOMEPOINT,
    var action: Boolean = false
)
