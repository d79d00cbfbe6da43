/*
 * A single-method callback, usable as a Kotlin lambda, that receives a WidgetFloatNtfyBean
 * together with an IIxtetoDroneDevice.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.internal.WidgetFloatNtfyBean

fun interface IPayloadFloatMsgListener {
    fun onFloatMessage(device: IIxtetoDroneDevice, msgBean: WidgetFloatNtfyBean)
}
