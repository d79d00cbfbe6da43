/*
 * Mutable data class for drone info strings and a version item list, all nullable and null until
 * assigned.
 */
package com.ixteto.drone.sdk.vmodelx.dronestate

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneVersionItemBean

data class DroneInfoData(
    var droneVersionItemBeans: MutableList<DroneVersionItemBean>? = null,
    var sn: String? = null,
    var version: String? = null,
    var droneTypeStr: String? = null,
)
