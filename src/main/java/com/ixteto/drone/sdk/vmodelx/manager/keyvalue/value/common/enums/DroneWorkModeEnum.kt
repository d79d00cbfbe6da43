package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums

/** The drone work mode is the one declared with the flight enums. */
typealias DroneWorkModeEnum = com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneWorkModeEnum
