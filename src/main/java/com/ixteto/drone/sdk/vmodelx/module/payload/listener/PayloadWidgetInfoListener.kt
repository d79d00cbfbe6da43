/*
 * Callback that receives a payload's widget info together with the device it came from.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload.listener

import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.module.payload.data.PayloadWidgetInfo

interface PayloadWidgetInfoListener {
    fun onPayloadWidgetInfoUpdate(device: IIxtetoDroneDevice, widgetInfo: PayloadWidgetInfo)
}
