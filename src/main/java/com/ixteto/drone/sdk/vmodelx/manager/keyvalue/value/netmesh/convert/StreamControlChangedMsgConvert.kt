/*
 * Converts a list of camera streams between MutableList<CameraStreamInfo> and a protobuf
 * StreamControlChangedMsg inside an Any. Each list element maps to one nested CameraStreamInfo
 * message in the repeated stream list. pack builds one nested message per element, copying
 * deviceID, gimbalID and cameraID, and appends them in list order. unpack walks the repeated field
 * and fills beans made with the no-argument constructor through their setters. Unlike the other
 * converters here, the JSON form is a bare array rather than an object.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert

import ixteto.protocol.DeviceGateway
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.CameraStreamInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.protobuf.Any

class StreamControlChangedMsgConvert : IIxtetoConverter<MutableList<CameraStreamInfo>, DeviceGateway.StreamControlChangedMsg>() {
    override fun getJsonStr(): String {
        val ls =  mutableListOf<CameraStreamInfo>()
        // The sample array holds one entry built from "0", 0, 0.
        ls.add(CameraStreamInfo("0",0, 0))
        return   Gson().toJson(ls)
    }

    override fun fromJsonStr(str: String): MutableList<CameraStreamInfo> {
        // The token asks Gson for a List, and Gson creates an ArrayList for that, which satisfies
        // the MutableList return type.
        return Gson().fromJson(str, object : TypeToken<List<CameraStreamInfo>>(){}.type)
    }

    override fun pack(bean: MutableList<CameraStreamInfo>): Any? {

        val param = DeviceGateway.StreamControlChangedMsg.newBuilder().apply {
            bean.forEach {
                // This inner param is the nested message for the current element and is separate
                // from the outer param.
                val param =  DeviceGateway.CameraStreamInfo.newBuilder().apply {
                    deviceID = it.deviceID
                    gimbalID = it.gimbalID
                    cameraID = it.cameraID
                }.build()
                // An empty input list still produces a message, just with no streams.
                addStreamList(param)
            }
        }.build()

        return param?.let { AnyUtil.packMessage(it) }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType = DroneBaseParamModel.DroneParameterType.ANY_DATA

    override fun unpack(value: Any?): MutableList<CameraStreamInfo>? {
        val data = (value as? Any)?.unpackMessage<DeviceGateway.StreamControlChangedMsg>(
            DeviceGateway.StreamControlChangedMsg::class.java
        )

        // The result is null only when no message was unpacked. A message with no streams gives an
        // empty list.
        var ls : MutableList<CameraStreamInfo>? = null
        data?.let {
            ls = mutableListOf<CameraStreamInfo>()
            it.streamListList.forEach{
                ls?.add(CameraStreamInfo().apply {
                    deviceID = it.deviceID
                    gimbalID = it.gimbalID
                    cameraID = it.cameraID
                })
            }

        }

        return ls
    }
}
