package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

/**
 * Id and name of a mesh network (group); the id is the creation time in milliseconds.
 */
data class DeviceNetworkInfo(
    var groupId: Long = 0,
    var groupName: String = ""
)
