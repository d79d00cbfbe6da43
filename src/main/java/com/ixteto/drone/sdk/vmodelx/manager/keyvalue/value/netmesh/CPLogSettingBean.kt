/*
 * Mutable holder pairing an integer mode with an integer list, defaulting to zero and empty.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

data class CPLogSettingBean(
    var iMode: Int = 0,
    var dataList: MutableList<Int> = mutableListOf()
)
