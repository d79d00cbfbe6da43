/*
 * Callbacks for mesh settings, adding an aircraft to the mesh, and formation.
 */
package com.ixteto.netmesh.meshDeviceList.view

interface NetMeshDeviceHandler {
    fun meshSetting()

    fun addAircraftToMesh()

    fun aircraftFormation()

}
