/*
 * Mutable record of one drone's serial, name, battery percentage and match flag; serial and name
 * may be null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

data class DeviceTempConnectBean(
    var droneSn: String? = null,
    var droneBatteryPercentage: Float = 0f,
    var isMatched: Boolean = false,
    var droneName: String? = null
)
