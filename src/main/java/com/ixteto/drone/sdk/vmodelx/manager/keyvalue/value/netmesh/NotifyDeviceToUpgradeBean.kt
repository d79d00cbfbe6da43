/*
 * Carries one device node id, which defaults to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

data class NotifyDeviceToUpgradeBean(
    var deviceNodeId: Int = 0
)
