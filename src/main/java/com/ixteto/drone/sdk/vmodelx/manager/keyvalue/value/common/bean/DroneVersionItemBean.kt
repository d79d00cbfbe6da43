/*
 * Holds one component's identity, serial number, model and version strings as mutable fields.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneComponentEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneComponentIdEnum

/**
 * Every parameter has a default, so a no-argument instance starts with NONE, UNKNOWN, nulls and
 * zeros and is then filled through setters.
 */
data class DroneVersionItemBean(
    var componentID: DroneComponentIdEnum = DroneComponentIdEnum.NONE,
    var componentSN: String? = null,
    var hardwareVersion: String? = null,
    var softwareVersion: String? = null,
    var componentModel: Int = 0,
    var strComponentModel: String? = null,
    var label: String? = null,
    var componentType: DroneComponentEnum = DroneComponentEnum.UNKNOWN,
    var bootloaderVersion: String? = null,
    var dataSource: Int = 0,
)
