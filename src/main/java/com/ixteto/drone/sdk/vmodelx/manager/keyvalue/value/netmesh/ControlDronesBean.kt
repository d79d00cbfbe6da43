/*
 * Pairs a control mode, which has no default and must always be passed, with a mutable list of
 * integer device IDs.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

data class ControlDronesBean(
    var controlMode: Int,
    var deviceIdList: MutableList<Int> = mutableListOf()
)
