/*
 * Converts the camera's video source setting between a VideoSourceConfigBean, its Gson JSON text
 * and a protobuf Any holding CameraVideoSourceConfigInfo. pack and unpack pass the field copying
 * to ReflectUtil, handing it both objects and their runtime classes, so this class names no
 * individual fields. A bean property crosses to the wire only if ReflectUtil carries it. unpack
 * returns null when the message is null or cannot be unpacked into the expected type.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoSourceConfigBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ResistanceBlinkEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoStandardEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class VideoSourceConfigConvert : IIxtetoConverter<VideoSourceConfigBean, CameraMessage.CameraVideoSourceConfigInfo>(),
    IxtetoProguardKeepTag {

    override fun getJsonStr(): String {
        // Returns sample JSON built from fixed example values, which fromJsonStr can parse back
        // into a bean.
        return Gson().toJson(VideoSourceConfigBean(50, VideoStandardEnum.PAL, ResistanceBlinkEnum.TYPE_50HZ, true))
    }

    override fun fromJsonStr(str: String): VideoSourceConfigBean {
        return Gson().fromJson(str, VideoSourceConfigBean::class.java)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        // ANY_DATA tells the caller that the payload is a packed struct message rather than a
        // single number.
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun pack(bean: VideoSourceConfigBean): Any? {
        val infoBuilder = CameraMessage.CameraVideoSourceConfigInfo.newBuilder()
        ReflectUtil.evaluationToProto(bean, infoBuilder, bean::class.java, infoBuilder::class.java)
        return infoBuilder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): VideoSourceConfigBean? {
        // A null message makes info null through the safe call, so the method falls through to
        // return null instead of throwing.
        val info = message?.unpackMessage(CameraMessage.CameraVideoSourceConfigInfo::class.java)
        if (info != null) {
            // A fresh default bean is filled in place by ReflectUtil, and any field it does not
            // set keeps the bean's default.
            val bean = VideoSourceConfigBean()
            ReflectUtil.evaluationFromProto(bean, info, bean::class.java, info::class.java)
            return bean
        }
        return null
    }
}
