/*
 * Converts an RTMP port and domain pair between RtmpAddressBean, its JSON text and a
 * CommandCenterInfoMsg packed in a protobuf Any. pack builds the message from the bean fields and
 * unpack copies them back, so the two are inverse for any bean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.commandcenter

import ixteto.protocol.CommandCenter.CommandCenterInfoMsg
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.commandcenter.bean.RtmpAddressBean
import com.google.gson.Gson
import com.google.protobuf.Any

class RtmpAddressConverter : IIxtetoConverter<RtmpAddressBean, CommandCenterInfoMsg>() {
    override fun getJsonStr(): String {
        // Serializes a sample bean with port 8001 and a loopback domain as the JSON template.
        return Gson().toJson(RtmpAddressBean(8001,"127.0.0.1"))
    }

    override fun fromJsonStr(str: String): RtmpAddressBean {
        return Gson().fromJson(str,RtmpAddressBean::class.java)
    }

    override fun pack(bean: RtmpAddressBean): Any? {
        val msg = CommandCenterInfoMsg.newBuilder().run {
            port = bean.Port
            domain = bean.Domain
            build()
        }
        return msg?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): RtmpAddressBean? {
        // A null message short-circuits to a null bean through the safe calls.
        val msg = message?.unpackMessage(CommandCenterInfoMsg::class.java)
        return msg?.run {
            RtmpAddressBean(port, domain)
        }
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}
