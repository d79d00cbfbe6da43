/*
 * Pairs a group id with a device node id, and both must be given.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

data class SetGroupDroneLeaderBean(
    var groupId: Int,
    var deviceNodeId: Int,
)
