/*
 * Holds a node id and an integer active code.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

data class SingleDeviceBean(
    /**
     * active: 1 active, otherwise inactive
     */
    var nodeId: Int, var active: Int
) {

    /**
     * Shows active as true only when it equals 1, so active=2 prints false.
     */
    override fun toString(): String {
        return StringBuilder(
            "SingleDeviceBean={nodeId="
        ).append(nodeId).append(", active=").append(active == 1).toString()
    }
}
