/*
 * Decodes a mesh device list notification from a protobuf Any into DFMeshDeviceInfoListNtfyBean,
 * and moves that bean to and from JSON with Gson. unpack walks each device entry in order and
 * copies priority, online state and payload list unchanged. It trims each ID and URL-decodes each
 * name, so the bean holds readable names while the wire form keeps them percent-encoded.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MeshDeviceMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFMeshDeviceInfoListNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.MeshDeviceInfo
import com.google.gson.Gson
import com.google.protobuf.Any
import java.net.URLDecoder

class DFMeshDevicesListNtfyConvert :
    IIxtetoConverter<DFMeshDeviceInfoListNtfyBean, MeshDeviceMessage.MeshDeviceIfnoList>() {

    /**
     * Serializes a fixed one-device sample, giving the JSON shape that fromJsonStr reads back.
     */
    override fun getJsonStr(): String {
        val list = mutableListOf<MeshDeviceInfo>()
        list.add(MeshDeviceInfo("111", "222", 0, 0, mutableListOf()))
        return Gson().toJson(DFMeshDeviceInfoListNtfyBean(list))
    }

    override fun fromJsonStr(str: String): DFMeshDeviceInfoListNtfyBean {
        return Gson().fromJson<DFMeshDeviceInfoListNtfyBean>(
            str,
            DFMeshDeviceInfoListNtfyBean::class.java
        )
    }

    override fun unpack(message: Any?): DFMeshDeviceInfoListNtfyBean? {
        // A null message makes the safe calls short-circuit, so the result is null, not a bean
        // with an empty list.
        return message?.unpackMessage(MeshDeviceMessage.MeshDeviceIfnoList::class.java)?.let {
            val deviceInfoList = ArrayList<MeshDeviceInfo>()
            // Each ID is stringified and trimmed, e.g. " 7 " becomes "7"; each name is decoded as
            // UTF-8, so "Drone%201" and "Drone+1" both become "Drone 1", and a malformed escape
            // makes decode throw.
            it.deviceInfoList.forEach { item ->
                deviceInfoList.add(
                    MeshDeviceInfo(
                        item.deviceID.toString().trim(),
                        URLDecoder.decode(item.deviceName,"UTF-8"),
                        item.priority,
                        item.isOnline,
                        item.payloadListList
                    )
                )
            }
            DFMeshDeviceInfoListNtfyBean(
                deviceInfoList
            )
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
