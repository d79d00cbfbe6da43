/*
 * Converts a ParamSetMessageBean to and from a packed AirLinkMessage.ParamSetMessage, and to and
 * from Gson JSON with an empty bean as the sample. Both directions copy the same ten fields,
 * moduleNo, cfun, role, top, freq, ip, key, power, power2 and cryOsc, one to one. unpack returns
 * null when the input is null or cannot be unpacked.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.AirLinkMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.ParamSetMessageBean
import com.google.gson.Gson

class ParamSetMessageConvert : IIxtetoConverter<ParamSetMessageBean, AirLinkMessage.ParamSetMessage>() {

    override fun getJsonStr(): String {
        return Gson().toJson(ParamSetMessageBean())
    }

    override fun fromJsonStr(str: String): ParamSetMessageBean {
        return Gson().fromJson(str, ParamSetMessageBean::class.java)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun unpack(message: com.google.protobuf.Any?): ParamSetMessageBean? {
        var parameter = message?.unpackMessage(AirLinkMessage.ParamSetMessage::class.java)
        return parameter?.let {
            // The constructor takes the ten values by position, in the same order pack assigns
            // them, so a field added to the bean has to go into both lists.
            ParamSetMessageBean(
                it.moduleNo,
                it.cfun,
                it.role,
                it.top,
                it.freq,
                it.ip,
                it.key,
                it.power,
                it.power2,
                it.cryOsc
            )
        }
    }

    override fun pack(bean: ParamSetMessageBean): com.google.protobuf.Any? {
        val message = AirLinkMessage.ParamSetMessage.newBuilder().apply {
            this.moduleNo = bean.moduleNo
            this.cfun = bean.cfun
            this.role = bean.role
            this.top = bean.top
            this.freq = bean.freq
            this.ip = bean.ip
            this.key = bean.key
            this.power = bean.power
            this.power2 = bean.power2
            this.cryOsc = bean.cryOsc
        }.build()
        // Unlike the other converters here, the built message is handed straight to
        // AnyUtil.packMessage without a let.
        return AnyUtil.packMessage(message)
    }

}
