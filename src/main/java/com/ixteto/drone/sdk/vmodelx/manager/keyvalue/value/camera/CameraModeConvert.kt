/*
 * Converts the camera work mode settings in CameraWorkModeInfoBean between JSON and a
 * CameraWorkModeInfo wrapped in a protobuf Any. Unlike the other converters here, pack and unpack
 * do not set fields by hand. Instead, ReflectUtil.evaluationToProto and evaluationFromProto copy
 * values between the bean and the protobuf builder or message. getJsonStr and fromJsonStr use
 * Gson, and the parameter type is ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraWorkModeInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.RecordModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * 相机工作模式转换器
 *
 */
class CameraModeConvert : IIxtetoConverter<CameraWorkModeInfoBean, CameraMessage.CameraWorkModeInfo>() {
    override fun getJsonStr(): String {
        // The sample JSON holds RECORD work mode, AEB photo mode and SLOW_MOTION record mode,
        // giving a template that covers all three fields.
        return Gson().toJson(
            CameraWorkModeInfoBean(
                CameraWorkModeEnum.RECORD,
                TakePhotoModeEnum.AEB,
                RecordModeEnum.SLOW_MOTION
            )
        )
    }

    override fun fromJsonStr(str: String): CameraWorkModeInfoBean {
        return Gson().fromJson(str, CameraWorkModeInfoBean::class.java)
    }

    override fun pack(bean: CameraWorkModeInfoBean): Any? {
        val builder = CameraMessage.CameraWorkModeInfo.newBuilder()
        // Fields are copied onto the builder before build(). Any message field that ReflectUtil
        // does not set keeps its protobuf default.
        ReflectUtil.evaluationToProto(bean, builder, bean.javaClass, builder.javaClass)
        builder.build().let {
            return AnyUtil.packMessage(it)
        }
    }

    override fun unpack(message: Any?): CameraWorkModeInfoBean? {

        val value = if (message != null) {
            message.unpackMessage(CameraMessage.CameraWorkModeInfo::class.java)
        } else {
            null
        }
        var model: CameraWorkModeInfoBean? = null
        if (value != null) {
            // The bean is built with no arguments, so it starts from its default values.
            // ReflectUtil then writes fields from the unpacked message into it.
            var bean = CameraWorkModeInfoBean()
            ReflectUtil.evaluationFromProto(bean, value, bean.javaClass, value.javaClass)
            model = bean
        }
        return model
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
