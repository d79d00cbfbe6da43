/*
 * Single drone item wrapping its data; local and video selection flags default to false.
 */
package com.ixteto.netmesh.meshDeviceList.bean

//单个飞机
data class MeshDrone(
    var isModeSwitching: Boolean,
    var loadingStartTime: Long?,
    var localSelect: Boolean = false,
    var videoSelect: Boolean = false,
    var droneData: DroneData
) : IMeshDevice {
    override val type: Int
        get() = IMeshDevice.MESH_TYPE_DRONE
}
