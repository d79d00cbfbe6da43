/*
 * Converts the video encoder configuration between VideoEncoderConfigBean, Gson JSON and a
 * CameraVideoEnCodeConfigInfo in a protobuf Any. Flat fields go through ReflectUtil, while the
 * nested resolution is translated by hand. On the bean side it is a VideoResolutionBean of a
 * VideoResolutionEnum plus fps. On the message side it is a CameraVideoResolutionInfo of width,
 * hight and fps.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoEncoderConfigBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoResolutionBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class VideoEncoderConfigConvert :
    IIxtetoConverter<VideoEncoderConfigBean, CameraMessage.CameraVideoEnCodeConfigInfo>(),
    IxtetoProguardKeepTag {
    override fun getJsonStr(): String {
        val bean = VideoResolutionBean(VideoResolutionEnum.VR_1920_1080, 3)
        // The default nests a VR_1920_1080 resolution bean, so the JSON carries the nested object.
        // Parameters not named here keep the bean's own defaults.
        return Gson().toJson(VideoEncoderConfigBean(1, resolution = bean))
    }

    override fun fromJsonStr(str: String): VideoEncoderConfigBean {
        return Gson().fromJson(str, VideoEncoderConfigBean::class.java)
    }

    override fun getParameterMessageType() = DroneBaseParamModel.DroneParameterType.ANY_DATA

    override fun pack(bean: VideoEncoderConfigBean): Any? {
        val builder = CameraMessage.CameraVideoEnCodeConfigInfo.newBuilder()
        ReflectUtil.evaluationToProto(bean, builder, bean::class.java, builder::class.java)
        // the nested resolution is built by hand: width/height come from the enum
        bean.resolution?.let {
            val subBuilder = CameraMessage.CameraVideoResolutionInfo.newBuilder()
            subBuilder.width = it.videoResolutionEnum.width
            subBuilder.hight = it.videoResolutionEnum.height
            subBuilder.fps = it.fps
            builder.resolution = subBuilder.build()
        }
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): VideoEncoderConfigBean? {
        val msg = message?.unpackMessage(CameraMessage.CameraVideoEnCodeConfigInfo::class.java)
        if (msg != null) {
            val bean = VideoEncoderConfigBean()
            ReflectUtil.evaluationFromProto(bean, msg, bean::class.java, msg::class.java)
            // protobuf returns a default instance for an unset message field, so this block runs
            // then too, calling findEnum with width and hight of 0. It replaces any resolution the
            // reflective copy produced.
            msg.resolution?.let {
                bean.resolution = VideoResolutionBean(VideoResolutionEnum.findEnum(it.width, it.hight), it.fps)
            }
            return bean
        }
        return null
    }
}
