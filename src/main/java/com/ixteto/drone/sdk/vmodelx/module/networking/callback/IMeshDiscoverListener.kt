package com.ixteto.drone.sdk.vmodelx.module.networking.callback

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.MeshDeviceBean

/**
 * Told of each mesh device list that discovery receives.
 */
interface IMeshDiscoverListener {

    fun onDiscover(meshDevices: MeshDeviceBean)
}
