/*
 * Builds an outbound SyncDroneInfoToDeviceMessage from a SyncDroneInfoMessageBean and packs it
 * into a protobuf Any tagged ANY_DATA. The message carries the device type plus one DevInfo entry
 * per listed device, and Gson handles the bean's JSON form.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.AirLinkMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.SyncDroneInfoMessageBean
import com.google.gson.Gson
import com.google.protobuf.Any

class SyncDroneInfoMessageConvert() : IIxtetoConverter<SyncDroneInfoMessageBean, AirLinkMessage.SyncDroneInfoToDeviceMessage>() {

    override fun getJsonStr(): String {
        return Gson().toJson(SyncDroneInfoMessageBean())
    }

    override fun fromJsonStr(str: String): SyncDroneInfoMessageBean {
        return Gson().fromJson(str, SyncDroneInfoMessageBean::class.java)
    }

    override fun pack(bean: SyncDroneInfoMessageBean): Any? {
        val builder = AirLinkMessage.SyncDroneInfoToDeviceMessage.newBuilder()
        // Only deviceType.value is written to the message, not the deviceType object itself.
        builder.devType = bean.deviceType.value
        // Each devInfos element adds one DevInfo with its sn and key, in list order, so two
        // devices give a devInfoList of two entries; an empty list leaves devInfoList empty while
        // devType is still set.
        bean.devInfos.forEach {
            builder.addDevInfoList(
                AirLinkMessage.DevInfo.newBuilder().setSn(it.sn).setKey(it.key)
            )
        }
        return AnyUtil.packMessage(builder.build())
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun unpack(message: Any?): SyncDroneInfoMessageBean? {
        return null
    }
}
