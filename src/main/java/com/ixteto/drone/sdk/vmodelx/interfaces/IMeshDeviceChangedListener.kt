/*
 * Receives mesh topology events: the drone and remote change callbacks hand over both the new and
 * the previous list, either of which may be null, while onDeviceAdd always gets non-null drone and
 * remote lists.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.DeviceNetworkStatusType

/**
 * Mesh network events from NetMeshManager, posted on the main thread. All have empty defaults.
 */
interface IMeshDeviceChangedListener {
    fun onDroneDeviceChanged(newList: List<IIxtetoDroneDevice>?, oldList: List<IIxtetoDroneDevice>?) {}

    fun onRemoteDeviceChanged(newList: List<IIxtetoRemoteDevice>?, oldList: List<IIxtetoRemoteDevice>?) {}

    fun onMeshStateChanged(status: DeviceNetworkStatusType) {}

    fun onDeviceAdd(droneList: List<IIxtetoDroneDevice>, remoteList: List<IIxtetoRemoteDevice>) {}

    fun onCenterDroneChange(newCenterDrone: IIxtetoDroneDevice?) {}

    fun onDiscoverReport() {}

    fun onMainWatchChanged(drone: IIxtetoDroneDevice?) {}

    fun onRemoterRoleChange(isMaster: Boolean) {}
}
