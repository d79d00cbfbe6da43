/*
 * Holds a mutable integer list and an integer flag, defaulting to empty and zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

data class SelectWatchDeviceBean(
    var list: MutableList<Int> = mutableListOf(),
    var closeFlowFlag: Int = 0
)
