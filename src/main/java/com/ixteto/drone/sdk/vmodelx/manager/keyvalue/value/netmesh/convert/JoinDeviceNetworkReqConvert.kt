/*
 * Converts a JoinDeviceNetworkReq bean between Gson JSON and a
 * DeviceGateway.JoinDeviceNetworkRequest inside a protobuf Any. pack gives field copying to
 * ReflectUtil.evaluationToProto on a fresh builder. unpack sets value and inviteCode by hand, then
 * runs ReflectUtil.evaluationFromProto on the same bean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert

import ixteto.protocol.DeviceGateway
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil.packMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.JoinDeviceNetworkReq
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class JoinDeviceNetworkReqConvert : IIxtetoConverter<JoinDeviceNetworkReq, DeviceGateway.JoinDeviceNetworkRequest>() {

    override fun fromJsonStr(str: String): JoinDeviceNetworkReq? {
        // Malformed JSON makes Gson throw rather than return null.
        return Gson().fromJson(str, JoinDeviceNetworkReq::class.java)
    }

    override fun getJsonStr(): String? {
        // The JSON template comes from a default-constructed request.
        return Gson().toJson(JoinDeviceNetworkReq())
    }

    override fun pack(bean: JoinDeviceNetworkReq): Any? {
        return DeviceGateway.JoinDeviceNetworkRequest.newBuilder().apply {
            // Inside apply, this is the builder, so the reflective copy fills it before build() is
            // called.
            ReflectUtil.evaluationToProto(bean, this, bean.javaClass, this.javaClass)
        }.build()?.packMessage()
    }

    override fun unpack(message: com.google.protobuf.Any?): JoinDeviceNetworkReq? {
        return message?.unpackMessage(DeviceGateway.JoinDeviceNetworkRequest::class.java)?.let {
            JoinDeviceNetworkReq()
                .also { bean ->
                    bean.value = it.value
                    // These explicit copies run before the reflective call, so any field that call
                    // also writes keeps the reflective value.
                    bean.inviteCode = it.inviteCode
                    ReflectUtil.evaluationFromProto(bean, it, bean.javaClass, it.javaClass)
                }
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
