/*
 * Converts a mesh device registration between DFMeshDeviceRegisterBean and a MeshDeviceRegister
 * protobuf wrapped in Any, plus JSON through Gson. pack URL-encodes the device name as UTF-8, and
 * unpack decodes it. As a result, a bean built by unpack holds the plain name, while the message
 * carries the encoded one.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MeshDeviceMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFMeshDeviceRegisterBean
import com.google.gson.Gson
import com.google.protobuf.Any
import java.net.URLDecoder
import java.net.URLEncoder

class DFMeshRegisterBeanConvert :
    IIxtetoConverter<DFMeshDeviceRegisterBean, MeshDeviceMessage.MeshDeviceRegister>() {
    override fun getJsonStr(): String {
        return Gson().toJson(DFMeshDeviceRegisterBean("1111", "name"))
    }

    override fun fromJsonStr(str: String): DFMeshDeviceRegisterBean? {
        return Gson().fromJson<DFMeshDeviceRegisterBean>(
            str,
            DFMeshDeviceRegisterBean::class.java
        )
    }

    override fun pack(bean: DFMeshDeviceRegisterBean): Any? {
        return MeshDeviceMessage.MeshDeviceRegister.newBuilder().apply {
            this.id = bean.id
            // Spaces become "+" and reserved characters become percent escapes, e.g. "Team A&B" is
            // sent as "Team+A%26B".
            this.deviceName = URLEncoder.encode(bean.deviceName,"UTF-8")
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): DFMeshDeviceRegisterBean? {
        val register =
            message?.unpackMessage(MeshDeviceMessage.MeshDeviceRegister::class.java)
        // Decoding reverses pack, so "Team+A%26B" comes back as "Team A&B"; a malformed escape in
        // a received name makes decode throw.
        return register?.let {
            DFMeshDeviceRegisterBean(
                it.id,
                URLDecoder.decode(it.deviceName, "UTF-8")
            )
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
