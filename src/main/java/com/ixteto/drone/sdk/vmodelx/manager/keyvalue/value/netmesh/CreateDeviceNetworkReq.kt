/*
 * Request to create a device network, carrying a timeout, a continue flag stored as an Int rather
 * than a Boolean, and the network details. The drone and rc capacity limits are internal, so only
 * this module can change them from their default of one.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

data class CreateDeviceNetworkReq(
    var timeout: Int = 0,
    val isContinue: Int = 0, // 是否发送连续创建组网请求，默认否
    var info: DeviceNetworkInfo = DeviceNetworkInfo(), // 详情
    internal var maxDroneNum: Int = 1, // 可接入drone个数
    internal var maxRcNum: Int = 1 // 可接入rc个数
)
