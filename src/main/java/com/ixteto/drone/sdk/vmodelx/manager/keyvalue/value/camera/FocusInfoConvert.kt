/*
 * Converts a camera focus setting between a FocusInfoBean and the CameraFocusInfo protobuf message
 * wrapped in a protobuf Any, and between the bean and JSON text using Gson. Both pack and unpack
 * hand all field copying to ReflectUtil, passing it both runtime classes, so this class never
 * names a single focus field itself. The parameter type is reported as ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.FocusInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.AFLensFocusModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.FocusModeEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class FocusInfoConvert : IIxtetoConverter<FocusInfoBean, CameraMessage.CameraFocusInfo>(), IxtetoProguardKeepTag {
    /**
     * Returns a sample bean as Gson JSON, and a new Gson instance is built on every call.
     */
    override fun getJsonStr(): String = Gson().toJson(FocusInfoBean(FocusModeEnum.AF, AFLensFocusModeEnum.SPOT, 3, 4, 4, true, true))
    override fun fromJsonStr(str: String): FocusInfoBean = Gson().fromJson(str, FocusInfoBean::class.java)
    override fun pack(bean: FocusInfoBean): Any? {
        val builder = CameraMessage.CameraFocusInfo.newBuilder()
        // ReflectUtil fills the builder from the bean before build, so any builder field it does
        // not set stays at its protobuf default in the packed message.
        ReflectUtil.evaluationToProto(bean, builder, bean.javaClass, builder.javaClass)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): FocusInfoBean? {
        // If message is null or unpackMessage gives null, the result is null; otherwise a bean
        // made with the no-argument constructor is filled from the message, and fields left unset
        // keep that bean's defaults.
        return message?.unpackMessage(CameraMessage.CameraFocusInfo::class.java)?.let {
            return FocusInfoBean().apply {
                ReflectUtil.evaluationFromProto(this, it, this.javaClass, it.javaClass)
            }
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType = DroneBaseParamModel.DroneParameterType.ANY_DATA
}
