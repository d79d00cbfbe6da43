/*
 * Same group fields as GroupDeviceInfoBean but without a leader node id.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

data class GroupInfoBean(var id: Int, var name: String, var active: Int, var deviceNodeIds: List<Int>)
