/*
 * Converts a CreateDeviceNetworkResp bean to and from DeviceGateway.CreateDeviceNetworkResult and
 * JSON. pack fills the builder only through ReflectUtil and wraps the built result in a protobuf
 * Any. unpack copies the result code and the nested group ID and name by hand into a fresh bean,
 * then passes the bean and message to ReflectUtil.evaluationFromProto.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert

import ixteto.protocol.DeviceGateway
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.CreateDeviceNetworkResp
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * 创建组网响应
 */
class CreateDeviceNetworkRespConvert : IIxtetoConverter<CreateDeviceNetworkResp, DeviceGateway.CreateDeviceNetworkResult>() {
    override fun fromJsonStr(str: String): CreateDeviceNetworkResp {
        return Gson().fromJson(str, CreateDeviceNetworkResp::class.java)
    }

    override fun getJsonStr(): String {
        val data = CreateDeviceNetworkResp()
        return Gson().toJson(data)
    }

    override fun pack(bean: CreateDeviceNetworkResp): Any? {
        val builder = DeviceGateway.CreateDeviceNetworkResult.newBuilder()
        // No field is set by hand here; whatever reaches the builder comes through ReflectUtil.
        ReflectUtil.evaluationToProto<CreateDeviceNetworkResp, DeviceGateway.CreateDeviceNetworkResult.Builder>(bean, builder, bean.javaClass, builder.javaClass)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): CreateDeviceNetworkResp? {
        val msg = message?.unpackMessage(DeviceGateway.CreateDeviceNetworkResult::class.java)
        return msg?.let {
            val result = CreateDeviceNetworkResp()

            result.result = it.result
            // info is written through a safe call, so when the fresh bean's info is null the group
            // ID and name are skipped and the rest still proceeds.
            result.info?.groupId = it.info.groupId
            result.info?.groupName = it.info.groupName

            // Runs last on the already filled result, which is then returned.
            ReflectUtil.evaluationFromProto(result, it, result.javaClass, it.javaClass)
            result
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =
        DroneBaseParamModel.DroneParameterType.ANY_DATA
}
