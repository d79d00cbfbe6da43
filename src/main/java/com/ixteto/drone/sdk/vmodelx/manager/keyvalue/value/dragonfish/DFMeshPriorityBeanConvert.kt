/*
 * Converts a mesh device priority setting between DFMeshDevicePriorityBean and a
 * MeshDevicePriority protobuf packed into Any, with Gson handling the JSON side. pack and unpack
 * copy the same two fields, deviceID and priority, in both directions. Adding a field means
 * changing both methods to keep round trips lossless.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MeshDeviceMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFMeshDevicePriorityBean
import com.google.gson.Gson
import com.google.protobuf.Any

class DFMeshPriorityBeanConvert :
    IIxtetoConverter<DFMeshDevicePriorityBean, MeshDeviceMessage.MeshDevicePriority>() {

    override fun getJsonStr(): String {
        // Sample JSON of a bean with ID "1111" and priority 0, the shape fromJsonStr parses.
        return Gson().toJson(DFMeshDevicePriorityBean("1111", 0))
    }

    override fun fromJsonStr(str: String): DFMeshDevicePriorityBean? {
        return Gson().fromJson<DFMeshDevicePriorityBean>(
            str,
            DFMeshDevicePriorityBean::class.java
        )
    }

    override fun pack(bean: DFMeshDevicePriorityBean): Any? {
        return MeshDeviceMessage.MeshDevicePriority.newBuilder().apply {
            this.deviceID = bean.deviceID
            this.priority = bean.priority
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): DFMeshDevicePriorityBean? {
        val priority =
            message?.unpackMessage(MeshDeviceMessage.MeshDevicePriority::class.java)
        // Null when message is null or unpackMessage gives null; otherwise both fields are copied
        // unchanged.
        return priority?.let {
            DFMeshDevicePriorityBean(
                it.deviceID,
                it.priority
            )
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
