/*
 * Converts a mesh heartbeat between DFMeshHeartBeatBean and a MeshDeviceHeartBeat protobuf wrapped
 * in Any, and between the bean and JSON via Gson. pack and unpack copy only the id field, so a
 * bean survives a pack-then-unpack round trip unchanged.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MeshDeviceMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFMeshHeartBeatBean
import com.google.gson.Gson
import com.google.protobuf.Any

class DFMeshHeartBeatBeanConvert :
    IIxtetoConverter<DFMeshHeartBeatBean, MeshDeviceMessage.MeshDeviceHeartBeat>() {
    override fun getJsonStr(): String {
        return Gson().toJson(DFMeshHeartBeatBean("1111"))
    }

    override fun fromJsonStr(str: String): DFMeshHeartBeatBean? {
        return Gson().fromJson<DFMeshHeartBeatBean>(
            str,
            DFMeshHeartBeatBean::class.java
        )
    }

    override fun pack(bean: DFMeshHeartBeatBean): Any? {
        return MeshDeviceMessage.MeshDeviceHeartBeat.newBuilder().apply {
            // Protobuf builders throw on a null string, so a null bean.id fails at this point
            // instead of being sent.
            this.id = bean.id
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): DFMeshHeartBeatBean? {
        val beat =
            message?.unpackMessage(MeshDeviceMessage.MeshDeviceHeartBeat::class.java)
        // A null message, or a null result from unpackMessage, yields null rather than a bean.
        return beat?.let {
            DFMeshHeartBeatBean(
                it.id
            )
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
