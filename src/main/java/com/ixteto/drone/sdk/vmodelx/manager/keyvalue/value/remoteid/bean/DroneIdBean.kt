/*
 * Drone identity model, defaulting to UNKNOWN enums and a null id for the no-argument construction
 * that unpack uses.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.enums.MarketEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.enums.RegionEnum

data class DroneIdBean(
    var market: MarketEnum = MarketEnum.UNKNOWN,
    var region: RegionEnum = RegionEnum.UNKNOWN,
    var droneId: String? = null
)
