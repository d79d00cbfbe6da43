/*
 * Callback through which the group detail popup forwards add-drone requests.
 */
package com.ixteto.netmesh.meshDeviceList.view.meshgroup

interface INetMeshGroupHandle {
    fun addDroneToGroup()
}
