/*
 * Pairs a mesh device ID with that device's priority, held as an Int.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

data class DFMeshDevicePriorityBean(
    var deviceID: String, //设备id
    var priority: Int  //设备优先级
)
