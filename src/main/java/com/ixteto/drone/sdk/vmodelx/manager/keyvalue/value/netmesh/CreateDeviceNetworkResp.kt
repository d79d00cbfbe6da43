/*
 * Reply to a create-network request; info defaults to an empty DeviceNetworkInfo but is nullable,
 * so readers must still handle null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

data class CreateDeviceNetworkResp(
    var result: Int = 0,
    var info: DeviceNetworkInfo? = DeviceNetworkInfo()
)
