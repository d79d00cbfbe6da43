/*
 * Describes a group by id, name and active flag, with a leader node id and member node ids.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

data class GroupDeviceInfoBean(var id: Int, var name: String, var active: Int, var leaderNodeId: Int, var deviceNodeIds: List<Int>)
