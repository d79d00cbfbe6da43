/*
 * Packs the base-station connection settings (port, domain, client id, user name, password and
 * reserved fields) into NestMessage.NestDfBaseStationParamMsg inside a protobuf Any. It works only
 * in the send direction, because unpack always returns null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.NestMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFBaseStationDomainBean
import com.google.gson.Gson
import com.google.protobuf.Any

internal class DFBaseStationDomainBeanConvert :
    IIxtetoConverter<DFBaseStationDomainBean, NestMessage.NestDfBaseStationParamMsg>() {

    override fun getJsonStr() = Gson().toJson(DFBaseStationDomainBean())

    override fun fromJsonStr(str: String) =
        Gson().fromJson(str, DFBaseStationDomainBean::class.java)

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun pack(bean: DFBaseStationDomainBean): Any? {
        val msg = NestMessage.NestDfBaseStationParamMsg.newBuilder().also {
            it.port = bean.port
            it.resv = bean.resv
            it.domain = bean.domain
            // The bean's camel-case names map to the message's lower-case ones: clientId goes to
            // clientid and, further down, strResv goes to strresv.
            it.clientid = bean.clientId
            it.username = bean.username
            it.password = bean.password
            it.strresv = bean.strResv
        }.build()
        // build returns a non-null message, so this branch always packs.
        return msg?.let {
            AnyUtil.packMessage(it)
        }
    }

    override fun unpack(message: Any?): DFBaseStationDomainBean? {
        // A received message is never read back into a bean; whatever the input, the result is
        // null.
        return null
    }

}
