/*
 * Pairs an Int type code with an Int id, both required.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

data class DroneControlTypeBean(
    var type: Int, var id: Int)
