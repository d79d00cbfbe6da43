/*
 * Links a group id with a list of node ids, both required.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

data class GroupUpdateDroneBean(var id: Int, var nodeIds: List<Int>)
