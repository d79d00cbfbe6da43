/*
 * Maps the camera preview resolution enum to and from a single int32 parameter. The enum's value
 * goes into a ParameterInt32, which is packed in an Any, and both unpacking and text parsing go
 * back through CameraPreviewResolutionEnum.findEnum.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage.ParameterInt32
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraPreviewResolutionEnum
import com.google.protobuf.Any

/**
 * 相机设置预览分辨率
 */
class CameraPreviewConvert : IIxtetoConverter<CameraPreviewResolutionEnum, ParameterInt32>() {
    override fun unpack(message: Any?): CameraPreviewResolutionEnum? {
        val parameter = message?.unpackMessage(ParameterInt32::class.java) ?: return null
        return CameraPreviewResolutionEnum.findEnum(parameter.value)
    }

    override fun getJsonStr(): String {
        // The sample text is just the H480 value as a decimal integer, not a JSON object, because
        // that is the form fromJsonStr expects.
        return CameraPreviewResolutionEnum.H480.value.toString()
    }

    override fun fromJsonStr(str: String): CameraPreviewResolutionEnum {
        return try {
            val int = str.toInt()
            CameraPreviewResolutionEnum.findEnum(int)
        } catch (e: NumberFormatException) {
            CameraPreviewResolutionEnum.UNKNOWN
        }
    }

    override fun pack(bean: CameraPreviewResolutionEnum): Any? {
        val parameterInt32Builder = ParameterInt32.newBuilder()
        val build = parameterInt32Builder.setValue(bean.value).build() ?: return null
        return AnyUtil.packMessage(build)
    }

    override fun getParameterMessageType(): DroneParameterType {
        // INT32 rather than ANY_DATA, because the payload is a bare integer parameter.
        return DroneParameterType.INT32
    }

}
