/*
 * Converts a CreateDeviceNetworkReq bean to and from DeviceGateway.CreateDeviceNetworkRequest and
 * JSON. pack first runs ReflectUtil over the bean and builder, then sets the nested info message
 * from info.groupId and info.groupName, builds the request and wraps it in a protobuf Any. unpack
 * copies timeout, group ID and name, maxDroneNum and maxRcNum by hand into a fresh bean, then
 * hands that bean and the message to ReflectUtil.evaluationFromProto.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert

import ixteto.protocol.DeviceGateway
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.CreateDeviceNetworkReq
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * 创建组网请求
 */
class CreateDeviceNetworkReqConvert : IIxtetoConverter<CreateDeviceNetworkReq, DeviceGateway.CreateDeviceNetworkRequest>() {
    override fun fromJsonStr(str: String): CreateDeviceNetworkReq {
        return Gson().fromJson(str, CreateDeviceNetworkReq::class.java)
    }

    override fun getJsonStr(): String {
        // The default JSON is the Gson form of a freshly constructed request, holding only the
        // bean's own default values.
        val data = CreateDeviceNetworkReq()
        return Gson().toJson(data)
    }


    override fun pack(bean: CreateDeviceNetworkReq): Any? {
        val builder = DeviceGateway.CreateDeviceNetworkRequest.newBuilder()
        // Plain field values reach the builder through ReflectUtil, which copies no nested message;
        // the nested info is set by hand.
        ReflectUtil.evaluationToProto<CreateDeviceNetworkReq, DeviceGateway.CreateDeviceNetworkRequest.Builder>(
            bean,
            builder,
            bean.javaClass,
            builder.javaClass
        )
        // This runs after the ReflectUtil call, so the info built here is the one the request
        // carries.
        builder.info = DeviceGateway.DeviceNetworkInfo.newBuilder()
            .setGroupId(bean.info.groupId).setGroupName(bean.info.groupName).build()
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): CreateDeviceNetworkReq? {
        val msg = message?.unpackMessage(DeviceGateway.CreateDeviceNetworkRequest::class.java)
        return msg?.let {
            // A null message returns null without building a bean; otherwise a new bean is filled,
            // with info reached without a safe call, so the bean's info must be non-null.
            val result = CreateDeviceNetworkReq()

            result.timeout = it.timeout
            result.info.groupId = it.info.groupId
            result.info.groupName = it.info.groupName
            result.maxDroneNum = it.maxDroneNum
            result.maxRcNum = it.maxRcNum

            // Runs after the manual copies on the same result object, which is then returned.
            ReflectUtil.evaluationFromProto(result, it, result.javaClass, it.javaClass)
            result
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =
        DroneBaseParamModel.DroneParameterType.ANY_DATA
}
