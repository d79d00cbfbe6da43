/*
 * Converts base station connection parameters between DFBaseStationParamNtfyBean and
 * NestDfBaseStationParamMsg in both directions, and to and from JSON through Gson. pack copies two
 * integer fields and five string fields into a builder and wraps the result with
 * AnyUtil.packMessage. unpack does the same copy in reverse. When a field is added, both methods
 * need a matching line, or it will not survive a round trip.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.NestMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFBaseStationParamNtfyBean
import com.google.gson.Gson
import com.google.protobuf.Any

class DFBaseStationParamNtfyBeanConvert :
    IIxtetoConverter<DFBaseStationParamNtfyBean, NestMessage.NestDfBaseStationParamMsg>() {
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =
        DroneBaseParamModel.DroneParameterType.ANY_DATA

    override fun getJsonStr(): String? {
        // Serialises a bean made from two zeros and five empty strings, giving callers a JSON
        // layout with every field present.
        return Gson().toJson(DFBaseStationParamNtfyBean(0, 0, "", "", "", "", ""))
    }

    override fun fromJsonStr(str: String): DFBaseStationParamNtfyBean? {
        // Gson throws on malformed JSON rather than returning null.
        return Gson().fromJson(str, DFBaseStationParamNtfyBean::class.java)
    }

    override fun pack(bean: DFBaseStationParamNtfyBean): Any? {
        return NestMessage.NestDfBaseStationParamMsg.newBuilder().apply {
            port = bean.port
            resv = bean.intReserve

            domain = bean.domain
            clientid = bean.clientId
            username = bean.userName
            password = bean.password
            strresv = bean.strReserve
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): DFBaseStationParamNtfyBean? {
        return message?.unpackMessage(NestMessage.NestDfBaseStationParamMsg::class.java)?.let {
            DFBaseStationParamNtfyBean().apply {
                port = it.port
                intReserve = it.resv

                domain = it.domain
                clientId = it.clientid
                userName = it.username
                password = it.password
                strReserve = it.strresv
            }
        }

    }

}
