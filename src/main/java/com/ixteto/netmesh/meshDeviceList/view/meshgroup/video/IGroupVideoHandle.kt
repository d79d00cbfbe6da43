/*
 * Declares two no-argument operations, delDroneFromGroup and addDroneToGroup, for implementers to
 * supply.
 */
package com.ixteto.netmesh.meshDeviceList.view.meshgroup.video

interface IGroupVideoHandle {
    fun delDroneFromGroup()
    fun addDroneToGroup()
}
