/*
 * Callbacks the device list adapter calls when a row is tapped.
 */
package com.ixteto.netmesh.meshDeviceList.view.adapter

interface IMeshDeviceHandler {


    fun clickMeshAll()
    fun clickMeshGroup(id: Int)
    fun clickMeshDrone(id:Int)
}
