/*
 * Mesh-wide switch item holding grouped drones plus remote selection, online and mode-switching
 * flags.
 */
package com.ixteto.netmesh.meshDeviceList.bean

//组网总开关
data class MeshAll(
    var droneDataList: MutableList<GroupDroneData>,
    var remoteSelect: Boolean,
    var isOnLine: Boolean,
    var isModeSwitching: Boolean,
    var loadingStartTime: Long?
) : IMeshDevice {
    /**
     * Always MESH_TYPE_ALL.
     */
    override val type: Int
        get() = IMeshDevice.MESH_TYPE_ALL
}
