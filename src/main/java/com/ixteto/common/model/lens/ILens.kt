/*
 * Identifies a lens by its drone, gimbal and lens type, which callers read but supply only
 * together through updateLensInfo.
 */
package com.ixteto.common.model.lens

import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum

interface ILens {
    val gimbal: GimbalTypeEnum
    val lensTypeEnum: LensTypeEnum

    val drone: IIxtetoDroneDevice

    fun updateLensInfo(drone: IIxtetoDroneDevice, gimbal: GimbalTypeEnum, type: LensTypeEnum)
}
