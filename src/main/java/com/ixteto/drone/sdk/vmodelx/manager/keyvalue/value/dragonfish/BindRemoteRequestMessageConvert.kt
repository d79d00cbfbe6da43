/*
 * Converts a bind-remote request between a bean and its AirLink protobuf message so it can travel
 * as a protobuf Any of the ANY_DATA parameter type. pack copies the pair type's wire value and the
 * device type into the message and wraps it, and unpack reverses that, turning the raw pair type
 * back into an AirLinkModemMeshEnum.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.AirLinkMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.AirLinkModemMeshEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.BindRemoteRequestMessageBean
import com.google.gson.Gson
import com.google.protobuf.Any

internal class BindRemoteRequestMessageConvert :
    IIxtetoConverter<BindRemoteRequestMessageBean, AirLinkMessage.BindRemoteRequestMessage>() {
    /**
     * Serializes a bean built with default values, giving callers a JSON template of the fields
     * that fromJsonStr can read back.
     */
    override fun getJsonStr() = Gson().toJson(BindRemoteRequestMessageBean())

    override fun fromJsonStr(str: String) =
        Gson().fromJson(str, BindRemoteRequestMessageBean::class.java)

    override fun unpack(message: Any?): BindRemoteRequestMessageBean? {
        // The result is nullable, so a null message or a failed unpack ends in a null bean rather
        // than an exception.
        val bindRemoteMsg = message?.unpackMessage(AirLinkMessage.BindRemoteRequestMessage::class.java,)
        return bindRemoteMsg?.run {
            // The raw pair type int goes through AirLinkModemMeshEnum.find, while devType is
            // copied unchanged.
            BindRemoteRequestMessageBean(AirLinkModemMeshEnum.find(pairType), devType)
        }
    }

    override fun pack(bean: BindRemoteRequestMessageBean): Any {
        val bindRemoteMsg = AirLinkMessage.BindRemoteRequestMessage.newBuilder().also {
            // The enum is sent as its numeric value, which is the same number that find maps back
            // on unpack.
            it.pairType = bean.pairType.value
            it.devType = bean.devType
        }.build()
        return AnyUtil.packMessage(bindRemoteMsg)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
