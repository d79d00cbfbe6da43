/*
 * Converts an ImageStyleBean to and from the CameraImageStyleInfo protobuf message inside a
 * protobuf Any, and to and from JSON with Gson. Field copying goes through ReflectUtil in both
 * directions. Unpacking starts from a no-argument ImageStyleBean, so any field ReflectUtil does
 * not set keeps that bean's default. The parameter type is ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ImageStyleBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ImageStyleEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class ImageStyleConvert : IIxtetoConverter<ImageStyleBean, CameraMessage.CameraImageStyleInfo>(), IxtetoProguardKeepTag {
    /**
     * A sample bean built from an ImageStyleEnum and five numeric arguments, serialized by a new
     * Gson on each call.
     */
    override fun getJsonStr(): String = Gson().toJson(ImageStyleBean(ImageStyleEnum.CONTRAST, 2, 2, 2, 1, 3))
    override fun fromJsonStr(str: String): ImageStyleBean = Gson().fromJson(str, ImageStyleBean::class.java)
    override fun pack(bean: ImageStyleBean): Any? {
        val builder = CameraMessage.CameraImageStyleInfo.newBuilder()
        // The builder is filled from the bean before build, so fields that ReflectUtil skips stay
        // at their protobuf defaults in the packed message.
        ReflectUtil.evaluationToProto(bean, builder, bean.javaClass, builder.javaClass)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): ImageStyleBean? {
        // Null or unpackable input returns null, and no exception is caught here.
        return message?.unpackMessage(CameraMessage.CameraImageStyleInfo::class.java)?.let {
            return ImageStyleBean().apply {
                ReflectUtil.evaluationFromProto(this, it, this.javaClass, it.javaClass)
            }
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType = DroneBaseParamModel.DroneParameterType.ANY_DATA
}
