/*
 * Converts the video compression standard between VideoCompressStandardEnum, the decimal string of
 * its value, and a ParameterInt32 in a protobuf Any. The default string is H265's value.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoCompressStandardEnum
import com.google.protobuf.Any

class VideoEncodeFormatConvert :
    IIxtetoConverter<VideoCompressStandardEnum, CommonMessage.ParameterInt32>() {
    override fun getJsonStr(): String {
        return VideoCompressStandardEnum.H265.value.toString()
    }

    /**
     * For example, "5" is looked up with findEnum(5). "H265" or "" makes toInt throw
     * NumberFormatException, which returns UNKNOWN.
     */
    override fun fromJsonStr(str: String): VideoCompressStandardEnum {
        return try {
            VideoCompressStandardEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            VideoCompressStandardEnum.UNKNOWN
        }
    }

    override fun pack(bean: VideoCompressStandardEnum): Any? {
        return CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()
            ?.let { AnyUtil.packMessage(it) }
    }

    override fun getParameterMessageType() = DroneBaseParamModel.DroneParameterType.INT32

    /**
     * A null input, or an Any that unpackMessage cannot read, yields null rather than UNKNOWN.
     */
    override fun unpack(message: Any?): VideoCompressStandardEnum? {
        return message?.unpackMessage(CommonMessage.ParameterInt32::class.java)
            ?.let { VideoCompressStandardEnum.findEnum(it.value) }
    }
}
