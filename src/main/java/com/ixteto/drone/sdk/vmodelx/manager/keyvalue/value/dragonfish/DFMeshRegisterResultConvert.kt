/*
 * Converts a mesh device result between DFMeshDeviceResultBean and a MeshDeviceResult protobuf
 * packed into Any, and between the bean and JSON with Gson. pack builds the message from the
 * bean's id and result, and unpack copies the same two fields back. getParameterMessageType tags
 * the payload as ANY_DATA, matching the Any wrapping.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MeshDeviceMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFMeshDeviceResultBean
import com.google.gson.Gson
import com.google.protobuf.Any

class DFMeshRegisterResultConvert :
    IIxtetoConverter<DFMeshDeviceResultBean, MeshDeviceMessage.MeshDeviceResult>() {

    override fun getJsonStr(): String {
        // Serializes a sample bean with result 0 as the JSON template for fromJsonStr.
        return Gson().toJson(DFMeshDeviceResultBean("111", 0))
    }

    override fun fromJsonStr(str: String): DFMeshDeviceResultBean? {
        return Gson().fromJson<DFMeshDeviceResultBean>(
            str,
            DFMeshDeviceResultBean::class.java
        )
    }

    override fun pack(bean: DFMeshDeviceResultBean): Any? {
        return MeshDeviceMessage.MeshDeviceResult.newBuilder().apply {
            this.id = bean.id
            this.result = bean.result
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): DFMeshDeviceResultBean? {
        val info =
            message?.unpackMessage(MeshDeviceMessage.MeshDeviceResult::class.java)
        // A null message gives null rather than a bean with default fields.
        return info?.let {
            DFMeshDeviceResultBean(
                it.id,
                it.result
            )
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
