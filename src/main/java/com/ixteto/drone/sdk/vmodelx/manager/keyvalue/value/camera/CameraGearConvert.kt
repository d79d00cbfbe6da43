/*
 * Carries the camera gear setting as a bare integer. The JSON text is the decimal value of a
 * CameraGearEnum constant, and the wire form is a ParameterInt32 wrapped in a protobuf Any. Both
 * fromJsonStr and unpack resolve integers through CameraGearEnum.findEnum, so they agree on any
 * given number.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraGearEnum
import com.google.protobuf.Any

/**
 * Converts the camera gear setting to and from an int32 parameter.
 */
class CameraGearConvert :
    IIxtetoConverter<CameraGearEnum, CommonMessage.ParameterInt32>() {

    override fun getJsonStr(): String {
        // Unlike the Gson-based converters, this sample is not JSON-encoded: MANUAL becomes only
        // its integer as text.
        return CameraGearEnum.MANUAL.value.toString()
    }

    override fun fromJsonStr(str: String): CameraGearEnum? {
        // Text that is not an integer, such as "abc" or "1.5", is caught and mapped to UNKNOWN
        // instead of null.
        return try {
            CameraGearEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            CameraGearEnum.UNKNOWN
        }
    }

    override fun pack(bean: CameraGearEnum): Any? {
        val builder: CommonMessage.ParameterInt32 =
            CommonMessage.ParameterInt32.newBuilder()
                .setValue(bean.value)
                .build()
        return builder?.let {
            AnyUtil.packMessage(it)
        }
    }

    override fun unpack(message: Any?): CameraGearEnum? {
        // A null message returns null rather than UNKNOWN, so bad text and a missing message give
        // callers different results.
        val value = if (message != null) {
            message.unpackMessage(CommonMessage.ParameterInt32::class.java)
        } else {
            null
        }
        var model: CameraGearEnum? = null
        if (value != null) {
            model = CameraGearEnum.findEnum(value.value)
        }
        return model
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }
}
