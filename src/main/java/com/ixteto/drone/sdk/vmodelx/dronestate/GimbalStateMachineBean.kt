/*
 * Holds a gimbal id with its optional state bean, defaulting to 0 and null.
 */
package com.ixteto.drone.sdk.vmodelx.dronestate

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.bean.DroneGimbalStateBean

data class GimbalStateMachineBean(
    var gimbalId: Int = 0,
    var droneGimbalStateBean: DroneGimbalStateBean? = null
)
