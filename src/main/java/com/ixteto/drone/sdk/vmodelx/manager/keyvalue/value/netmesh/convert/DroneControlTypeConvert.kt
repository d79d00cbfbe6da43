/*
 * Converts a DroneControlTypeBean to and from the DeviceGateway.SelectGroupOrSingle protobuf
 * message and JSON. pack copies type and id into the message and wraps it in a protobuf Any, and
 * unpack builds a new bean from the same two fields.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert

import ixteto.protocol.DeviceGateway
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.DroneControlTypeBean
import com.google.gson.Gson
import com.google.protobuf.Any

class DroneControlTypeConvert : IIxtetoConverter<DroneControlTypeBean, DeviceGateway.SelectGroupOrSingle>() {
    override fun getJsonStr(): String {
        // The default JSON comes from a bean with type 3 and id 0.
        return Gson().toJson(DroneControlTypeBean(3,0))
    }

    override fun fromJsonStr(str: String): DroneControlTypeBean {
        return Gson().fromJson(str, DroneControlTypeBean::class.java)
    }

    override fun pack(bean: DroneControlTypeBean): Any? {
        // Only type and id are carried; the built message is then packed by AnyUtil.
        val groupOrSingle = DeviceGateway.SelectGroupOrSingle.newBuilder()
            .setType(bean.type)
            .setId(bean.id)
            .build()
        return groupOrSingle?.let { AnyUtil.packMessage(it) }

    }

    override fun unpack(message: Any?): DroneControlTypeBean? {
        // A null message gives null; otherwise both fields come straight from the message into a
        // new bean.
        val protocolMessage = message?.unpackMessage(DeviceGateway.SelectGroupOrSingle::class.java)
        return protocolMessage?.let {
            DroneControlTypeBean(
                type = it.type,
                id = it.id
            )
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =
        DroneBaseParamModel.DroneParameterType.ANY_DATA
}
