/*
 * Converts the autofocus metering mode, held as AFLensFocusModeEnum, between a JSON string of its
 * integer code, the enum itself and a protobuf ParameterInt32 wrapped in Any. pack and unpack
 * carry the enum's value field as the single int32, and getParameterMessageType reports INT32 to
 * match that payload.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.AFLensFocusModeEnum
import com.google.protobuf.Any

class AFMeterModeConvert : IIxtetoConverter<AFLensFocusModeEnum, CommonMessage.ParameterInt32>() {

    /**
     * 返回泛型JsonStr
     * @return [AFLensFocusModeEnum]
     */
    override fun getJsonStr(): String {
       // The default string is AVERAGE's code, but a parse failure in fromJsonStr falls back to
       // UNKNOWN, so the two defaults differ.
       return AFLensFocusModeEnum.AVERAGE.value.toString()
    }

    /**
     * jsonStr转换成泛型bean
     * @return [AFLensFocusModeEnum] [String]
     */
    override fun fromJsonStr(str: String): AFLensFocusModeEnum {
       // Text that is not a plain decimal int throws NumberFormatException and yields UNKNOWN.
       // Examples are "abc", " 2" and a number past Int range.
       return try {
            AFLensFocusModeEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            AFLensFocusModeEnum.UNKNOWN
        }
    }

    /**
     * 打包
     * @return [Any]
     */
    override fun pack(bean: AFLensFocusModeEnum): Any? {
        CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()?.let {
            return AnyUtil.packMessage(it)
        }
        return null
    }

    /**
     * 解包
     * @param message [Any] 泛型Any的消息
     * @return [AFLensFocusModeEnum]
     */
    override fun unpack(message: Any?): AFLensFocusModeEnum? {
        // If the message is null, or unpackMessage yields null, the enum lookup is skipped and
        // null is returned.
        val parameterInt32 = message?.unpackMessage(CommonMessage.ParameterInt32::class.java)
        if (parameterInt32 != null) {
            return AFLensFocusModeEnum.findEnum(parameterInt32.value)
        }
        return null
    }

    /**
     * 返回获取值的ParameterMessageType
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }
}
