/*
 * Adapter callbacks for add and remove tile taps, drone select toggles and lens chip taps, keyed
 * by drone id.
 */
package com.ixteto.netmesh.meshDeviceList.view.meshgroup.video

import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum

interface IGroupVideoAdapterHandle {
    fun addDroneToGroup()
    fun delDroneFromGroup()
    fun switchMeshDroneSelect(id: Int)
    fun switchLensTypeEnum(id: Int, lensTypeEnum: LensTypeEnum)
}
