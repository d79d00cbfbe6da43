/*
 * Converts an EditDeviceNameReq bean to and from JSON with Gson, and to and from a
 * DeviceGateway.DeviceNameRequest wrapped in a protobuf Any. pack gives all field copying to
 * ReflectUtil.evaluationToProto. unpack copies deviceId and value by hand first, then calls
 * ReflectUtil.evaluationFromProto.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert

import ixteto.protocol.DeviceGateway
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil.packMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.EditDeviceNameReq
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class EditDeviceNameReqConvert : IIxtetoConverter<EditDeviceNameReq, DeviceGateway.DeviceNameRequest>() {
    override fun fromJsonStr(str: String): EditDeviceNameReq? {
        // Gson throws on malformed JSON instead of returning null, and the literal JSON null gives
        // null.
        return Gson().fromJson(str, EditDeviceNameReq::class.java)
    }

    override fun getJsonStr(): String? {
        // Serialises a default-constructed bean, giving callers a template of the JSON shape.
        return Gson().toJson(EditDeviceNameReq())
    }

    override fun pack(bean: EditDeviceNameReq): Any? {
        return DeviceGateway.DeviceNameRequest.newBuilder().apply {
            // This runs inside apply, so this is the builder, and build() runs only after the
            // reflective copy has filled it.
            ReflectUtil.evaluationToProto(bean, this, bean.javaClass, this.javaClass)
        }.build()?.packMessage()
    }

    override fun unpack(message: com.google.protobuf.Any?): EditDeviceNameReq? {
        return message?.unpackMessage(DeviceGateway.DeviceNameRequest::class.java)?.let {
            EditDeviceNameReq()
                .also{
                        bean ->
                    bean.deviceId = it.deviceId
                    bean.value = it.value
                    // This runs after the hand-copied deviceId and value, so any field it also
                    // writes ends with its value.
                    ReflectUtil.evaluationFromProto(bean, it, bean.javaClass, it.javaClass)
                }
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
