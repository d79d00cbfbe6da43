/*
 * Converts the video file format between VideoFormatEnum, its value as a decimal string, and a
 * ParameterInt32 packed in a protobuf Any. The default string is MP4's value.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoFormatEnum
import com.google.protobuf.Any

/**
 * Description：视频文件格式
 */
class VideoFileFormatConvert : IIxtetoConverter<VideoFormatEnum, CommonMessage.ParameterInt32>() {
    override fun getJsonStr() = VideoFormatEnum.MP4.value.toString()

    /**
     * Non-numeric input such as "mp4" makes toInt throw, which yields UNKNOWN.
     */
    override fun fromJsonStr(str: String): VideoFormatEnum {
        return try {
            VideoFormatEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            VideoFormatEnum.UNKNOWN
        }
    }

    override fun pack(bean: VideoFormatEnum): Any? {
        return CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()
            ?.let { AnyUtil.packMessage(it) }
    }

    override fun getParameterMessageType() = DroneBaseParamModel.DroneParameterType.INT32

    override fun unpack(message: Any?): VideoFormatEnum? {
        // Inside run, this is the unpacked message or null. In the else branch, value is that
        // message's integer, so a null or unreadable message returns null.
        return message?.unpackMessage(CommonMessage.ParameterInt32::class.java).run {
            if (this == null) null
            else {
                VideoFormatEnum.findEnum(value)
            }
        }
    }

}
