/*
 * Decodes a packed AirLinkMessage.ParamSetResponseMessage into a ParamSetResponseBean, and reads
 * or writes that bean as Gson JSON with an empty bean as the sample. unpack returns null when the
 * input is null or cannot be unpacked. Otherwise it returns a bean of result, moduleNo, errNumber
 * and errCause.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.AirLinkMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.ParamSetResponseBean
import com.google.gson.Gson

class ParamSetResponseConvert : IIxtetoConverter<ParamSetResponseBean, AirLinkMessage.ParamSetResponseMessage>() {

    override fun getJsonStr(): String {
        return Gson().toJson(ParamSetResponseBean())
    }

    override fun fromJsonStr(str: String): ParamSetResponseBean {
        return Gson().fromJson(str, ParamSetResponseBean::class.java)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun unpack(message: com.google.protobuf.Any?): ParamSetResponseBean? {
        var parameter = message?.unpackMessage(AirLinkMessage.ParamSetResponseMessage::class.java)
        return parameter?.let {
            // Values are passed by position, so this order must match the ParamSetResponseBean
            // constructor.
            ParamSetResponseBean(
                it.result,
                it.moduleNo,
                it.errNumber,
                it.errCause
            )
        }
    }
}
