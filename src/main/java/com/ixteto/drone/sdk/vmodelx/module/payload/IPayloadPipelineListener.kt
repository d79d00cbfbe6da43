/*
 * It has the same onDataRec signature as IPayloadLowSpeedDataListener, but it is a plain
 * interface, so Kotlin callers must supply an object rather than a lambda.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

import com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload.ChannelTopicMessageBean
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice

interface IPayloadPipelineListener {
    fun onDataRec(device: IIxtetoDroneDevice, msgBean: ChannelTopicMessageBean)
}
