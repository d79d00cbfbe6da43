/*
 * Pairs a gimbal attitude with its reach-limit message; neither has a default, so both are
 * required.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneAttitudeBean

data class GimbalAttitudeInfoReportBean(
    var attitude: DroneAttitudeBean,
    var reachLimitMsg: GimbalReachLimitMsg,
)
