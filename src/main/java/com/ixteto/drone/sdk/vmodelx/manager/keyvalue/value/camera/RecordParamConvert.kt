/*
 * Converts video recording settings between RecordParametersBean and
 * CameraVideoRecordSettingsInfo, which is carried in a protobuf Any. ReflectUtil copies the flat
 * fields in both directions. The nested resolution is mapped by hand: pack expands the bean's
 * VideoResolutionEnum into width, height and fps, and unpack looks the enum back up from width and
 * height. Each hand-written step runs after the reflective copy, so its value is the one left in
 * the message or bean. getJsonStr produces a fixed MP4 sample.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.RecordParametersBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoResolutionBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoFormatEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class RecordParamConvert : IIxtetoConverter<RecordParametersBean, CameraMessage.CameraVideoRecordSettingsInfo>() ,
    IxtetoProguardKeepTag{
    /**
     * The sample nests a 3840x2160 resolution at 18 fps; the other arguments are fixed constructor
     * values.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(
            RecordParametersBean(
                VideoFormatEnum.MP4, true, true,
                true, 9, VideoResolutionBean(VideoResolutionEnum.VR_3840_2160,18),10000
            )
        )
    }

    override fun fromJsonStr(str: String): RecordParametersBean? {
        return Gson().fromJson(str, RecordParametersBean::class.java)
    }

    override fun pack(bean: RecordParametersBean): Any? {
        val message = CameraMessage.CameraVideoRecordSettingsInfo.newBuilder()
        ReflectUtil.evaluationToProto(bean, message, bean::class.java, message::class.java)
        // This block runs only when the bean carries a resolution. Without one, resolutionInfo
        // keeps whatever the reflective copy left in the builder.
        bean.resolutionInfo?.run {
            // Width and height are read from the enum constant, so only resolutions defined in
            // VideoResolutionEnum can be sent. The labelled this@run takes fps from the bean,
            // because the builder inside apply has its own fps property.
            message.resolutionInfo = CameraMessage.CameraVideoResolutionInfo.newBuilder().apply {
                width = videoResolutionEnum.width
                hight = videoResolutionEnum.height
                fps = this@run.fps
            }.build()
        }
        return message.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(any: Any?): RecordParametersBean? {
        val message = any?.unpackMessage(CameraMessage.CameraVideoRecordSettingsInfo::class.java)
        return message?.run {
            return@run RecordParametersBean().also {
                ReflectUtil.evaluationFromProto(it, message, it::class.java, message::class.java)
                // Protobuf getters return a default instance, not null, for an unset submessage.
                // This block therefore runs even when no resolution was sent, and it then looks up
                // the enum with zero width and height. fps is copied unchanged.
                message.resolutionInfo?.let { resolutionInfo ->
                    it.resolutionInfo = VideoResolutionBean(
                        VideoResolutionEnum.findEnum(resolutionInfo.width, resolutionInfo.hight),
                        resolutionInfo.fps
                    )
                }
            }
        }
    }

    override fun getParameterMessageType() = DroneBaseParamModel.DroneParameterType.ANY_DATA
}
