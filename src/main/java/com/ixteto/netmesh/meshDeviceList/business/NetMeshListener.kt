/*
 * Contract for being told when a device's network status type changes.
 */
package com.ixteto.netmesh.meshDeviceList.business

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.DeviceNetworkStatusType

interface NetMeshListener {
    fun onDeviceNetworkStatusChanged(statusType: DeviceNetworkStatusType)
}
