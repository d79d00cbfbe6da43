/*
 * Carries a mutable list of mesh report items plus three integer counters, totalCnt, index and
 * uploadCnt, all defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

data class DeviceNetMeshBean(
    var totalCnt: Int = 0,
    var index: Int = 0,
    var uploadCnt: Int = 0,
    var dataList: MutableList<DeviceNetMeshReportItem> = mutableListOf()
)
