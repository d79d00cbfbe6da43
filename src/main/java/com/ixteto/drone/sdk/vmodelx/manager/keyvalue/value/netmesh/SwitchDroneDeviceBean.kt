/*
 * Holds an iMode integer and a mutable integer list, defaulting to zero and empty.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

data class SwitchDroneDeviceBean(
    var iMode: Int = 0,

    var dataList: MutableList<Int> = mutableListOf(),
)
