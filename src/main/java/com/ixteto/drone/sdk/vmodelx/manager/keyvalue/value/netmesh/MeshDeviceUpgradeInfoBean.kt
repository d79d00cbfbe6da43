/*
 * Pairs an integer upgrade flag with a list of device node ids.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

data class MeshDeviceUpgradeInfoBean(var upgradeFlag: Int = 0, var deviceNodeIds: List<Int> = emptyList())
