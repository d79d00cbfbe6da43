/*
 * Holds battery remaining power and flight mode, which stay 0 and UNKNOWN until set.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneFlightModeEnum

data class ConditionalInformationBean(
    var batteryRemainingPower: Int = 0,
    var flightMode: DroneFlightModeEnum = DroneFlightModeEnum.UNKNOWN
)
