/*
 * A fun interface that delivers a ChannelTopicMessageBean along with its device; because it is a
 * fun interface, Kotlin callers can pass a lambda.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

import com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload.ChannelTopicMessageBean
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice

fun interface IPayloadLowSpeedDataListener {
    fun onDataRec(device: IIxtetoDroneDevice, msgBean: ChannelTopicMessageBean)
}
