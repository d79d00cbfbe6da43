/*
 * Group item with an id, name and drones; unlike MeshAll, remoteSelect is a val, so change it
 * through copy().
 */
package com.ixteto.netmesh.meshDeviceList.bean

//分组装飞控
data class MeshGroup(
    var id: Int,
    var name: String,
    var droneDataList: MutableList<GroupDroneData>,
    val remoteSelect: Boolean,
    var isOnLine: Boolean,
    var isModeSwitching: Boolean,
    var loadingStartTime: Long?
) : IMeshDevice {
    override val type: Int
        get() = IMeshDevice.MESH_TYPE_GROUP

}
