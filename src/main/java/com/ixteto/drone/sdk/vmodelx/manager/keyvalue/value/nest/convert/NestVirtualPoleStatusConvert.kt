/*
 * Converts between NestVirtualPoleStatusBean and the NestMessage.NestVirtualPoleStateNtfy protobuf
 * carried inside a protobuf Any. pack and unpack copy the same seven fields by hand: the two
 * sticks' horizontal and vertical values, gimbal pitch, general key and combined key. A field
 * added to the bean or the message must be listed in both methods. Otherwise it is never
 * transferred and stays at its default on the receiving side.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.NestMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestVirtualPoleStatusBean
import com.google.gson.Gson
import com.google.protobuf.Any

class NestVirtualPoleStatusConvert : IIxtetoConverter<NestVirtualPoleStatusBean, NestMessage.NestVirtualPoleStateNtfy>() {
    override fun fromJsonStr(str: String): NestVirtualPoleStatusBean {
        return Gson().fromJson(str, NestVirtualPoleStatusBean::class.java)
    }

    override fun getJsonStr(): String {
        return Gson().toJson(NestVirtualPoleStatusBean())
    }
    /**
     * Creates a new builder on every call, so no state is shared between packs; the built message
     * is wrapped into an Any by AnyUtil.packMessage.
     */
    override fun pack(bean:NestVirtualPoleStatusBean):Any? {
        val builder = NestMessage.NestVirtualPoleStateNtfy.newBuilder()
        builder.leftHorizontalValue = bean.leftHorizontalValue
        builder.leftVerticalValue = bean.leftVerticalValue
        builder.rightHorizontalValue = bean.rightHorizontalValue
        builder.rightVerticalValue = bean.rightVerticalValue
        builder.gimbalPitch = bean.gimbalPitch
        builder.generalKey = bean.generalKey
        builder.combinedKey = bean.combinedKey
        val protoData:NestMessage.NestVirtualPoleStateNtfy? = builder.build()
        return protoData?.let { AnyUtil.packMessage(it) }
    }

    /**
     * Yields null when message is null or unpackMessage gives null; otherwise each listed field is
     * read from the decoded message, and fields never set there come back as protobuf defaults.
     */
    override fun unpack(message: Any?):NestVirtualPoleStatusBean? {
        val protoData = message?.unpackMessage(NestMessage.NestVirtualPoleStateNtfy::class.java)
        if(protoData != null){
            val bean = NestVirtualPoleStatusBean()
            bean.leftHorizontalValue = protoData.leftHorizontalValue
            bean.leftVerticalValue = protoData.leftVerticalValue
            bean.rightHorizontalValue = protoData.rightHorizontalValue
            bean.rightVerticalValue = protoData.rightVerticalValue
            bean.gimbalPitch = protoData.gimbalPitch
            bean.generalKey = protoData.generalKey
            bean.combinedKey = protoData.combinedKey
            return bean
        }
        return null
    }

    /**
     * ANY_DATA marks the parameter as an Any-wrapped payload, which matches what pack returns.
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
