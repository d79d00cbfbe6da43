/*
 * Pairs a mesh device ID with an operation's result code, held as an Int.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

data class DFMeshDeviceResultBean(
    //设备id
    var id: String,
    //操作结果
    var result: Int)
