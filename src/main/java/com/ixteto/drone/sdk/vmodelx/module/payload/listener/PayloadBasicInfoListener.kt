/*
 * Callback that receives a payload's basic info together with the device it came from.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload.listener

import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.module.payload.data.PayloadBasicInfo

interface PayloadBasicInfoListener {
    fun onPayloadBasicInfoUpdate(device: IIxtetoDroneDevice, basicInfo: PayloadBasicInfo)
}
