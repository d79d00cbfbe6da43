/*
 * Converts a video resolution between VideoResolutionBean and CameraVideoResolutionInfo, which is
 * carried in a protobuf Any. Unlike its siblings it maps fields by hand. pack writes the enum
 * constant's width and height plus the fps. unpack recovers the enum by looking up the received
 * width and height with VideoResolutionEnum.findEnum. Because the message carries raw dimensions,
 * a round trip depends on the enum having a constant for that pair.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoResolutionBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoResolutionEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class RecordResolutionConvert : IIxtetoConverter<VideoResolutionBean, CameraMessage.CameraVideoResolutionInfo>() ,
    IxtetoProguardKeepTag{
    override fun getJsonStr(): String {
        // The sample is the 3840x2160 constant at 30 fps.
        return Gson().toJson(VideoResolutionBean(VideoResolutionEnum.VR_3840_2160,30))
    }

    override fun fromJsonStr(str: String): VideoResolutionBean? {
        return Gson().fromJson(str, VideoResolutionBean::class.java)
    }

    override fun pack(bean: VideoResolutionBean): Any? {
        return CameraMessage.CameraVideoResolutionInfo.newBuilder().also {
            // The bean stores only an enum constant, so the dimensions come from that constant and
            // no size outside the enum can be sent.
            it.width = bean.videoResolutionEnum.width
            it.hight = bean.videoResolutionEnum.height
            it.fps = bean.fps
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(any: Any?): VideoResolutionBean? {
        val message = any?.unpackMessage(CameraMessage.CameraVideoResolutionInfo::class.java)
        return message?.run {
            return@run VideoResolutionBean().also {
                // The enum is found by reverse lookup on the pair of dimensions. fps is copied
                // as-is and is not checked against the resolution.
                it.videoResolutionEnum = VideoResolutionEnum.findEnum(message.width, message.hight)
                it.fps = message.fps
            }
        }
    }


    override fun getParameterMessageType() = DroneBaseParamModel.DroneParameterType.ANY_DATA

}
