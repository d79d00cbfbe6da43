/*
 * Converts the anti-flicker setting AntiflickerEnum between a decimal JSON string, the enum and a
 * ParameterInt32 packed into protobuf Any, and reports INT32 as the parameter type. The enum's
 * value field is the integer carried both in the string and in the message.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.AntiflickerEnum
import com.google.protobuf.Any

class AntiflickerConvert : IIxtetoConverter<AntiflickerEnum, CommonMessage.ParameterInt32>() {
    /**
     * 返回泛型JsonStr
     * @return [AntiflickerEnum]
     */
    override fun getJsonStr(): String {
        // FIFTY_HZ is the default string, but text that cannot be parsed in fromJsonStr gives
        // UNKNOWN instead.
        return AntiflickerEnum.FIFTY_HZ.value.toString()
    }

    /**
     * jsonStr转换成泛型bean
     * @return [AntiflickerEnum] [String]
     */
    override fun fromJsonStr(str: String): AntiflickerEnum {
        return try {
            // For example, "50x" throws NumberFormatException and yields UNKNOWN, while a valid
            // int is passed to findEnum unchanged.
            AntiflickerEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            AntiflickerEnum.UNKNOWN
        }
    }

    /**
     * 打包
     * @return [Any]
     */
    override fun pack(bean: AntiflickerEnum): Any? {
        CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()?.let {
            return AnyUtil.packMessage(it)
        }
        return null
    }

    /**
     * 返回获取值的ParameterMessageType
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }

    /**
     * 解包
     * @param message [Any] 泛型Any的消息
     * @return [AntiflickerEnum]
     */
    override fun unpack(message: Any?): AntiflickerEnum? {
        // A null input, or a null result from unpacking, returns null instead of an enum.
        message?.unpackMessage(CommonMessage.ParameterInt32::class.java)?.let {
            return AntiflickerEnum.findEnum(it.value)
        }
        return null
    }
}
