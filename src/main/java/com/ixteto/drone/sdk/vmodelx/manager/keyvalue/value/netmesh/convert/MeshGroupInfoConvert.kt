/*
 * Converts a MeshGroupInfoBean, holding a group id and a name, between Gson JSON and a
 * DeviceGateway.MeshGroupInfo inside a protobuf Any. It copies the two fields explicitly in each
 * direction.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert

import ixteto.protocol.DeviceGateway
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil.packMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.MeshGroupInfoBean
import com.google.gson.Gson
import com.google.protobuf.Any

class MeshGroupInfoConvert:IIxtetoConverter<MeshGroupInfoBean, DeviceGateway.MeshGroupInfo>() {
    override fun getJsonStr(): String {
        // The template is built from id 0 and an empty name.
        val meshGroupInfoBean = MeshGroupInfoBean(0 ,"")
        return Gson().toJson(meshGroupInfoBean)
    }

    override fun fromJsonStr(str: String): MeshGroupInfoBean? {
        return Gson().fromJson(str,MeshGroupInfoBean::class.java)
    }

    override fun pack(bean: MeshGroupInfoBean): Any? {
        var meshGroupInfo = DeviceGateway.MeshGroupInfo.newBuilder()
        // Kotlin property syntax on the protobuf builder calls its setId and setName setters.
        meshGroupInfo.id = bean.id
        meshGroupInfo.name = bean.name
        return meshGroupInfo.build()?.packMessage()
    }

    override fun unpack(message: Any?): MeshGroupInfoBean? {
        val meshGroupInfo = message?.unpackMessage(DeviceGateway.MeshGroupInfo::class.java)
        return meshGroupInfo?.let{
            // Reached only when unpackMessage returned a message; a null message or a failed
            // unpack gives null.
            MeshGroupInfoBean(it.id,it.name)
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
