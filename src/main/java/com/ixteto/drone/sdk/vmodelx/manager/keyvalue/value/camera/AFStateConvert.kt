/*
 * Converts the autofocus state AFStateEnum to and from a decimal JSON string and an Any-wrapped
 * ParameterInt32 that carries its value field. FOCUS_START is both the default string and the
 * fallback for text that cannot be parsed.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.AFStateEnum
import com.google.protobuf.Any

class AFStateConvert : IIxtetoConverter<AFStateEnum, CommonMessage.ParameterInt32>() {
    /**
     * jsonStr转换成泛型bean
     * @return [AFStateEnum] [String]
     */
    override fun fromJsonStr(str: String): AFStateEnum {
        // Text such as "x" or "1.5" fails toInt() and returns FOCUS_START rather than an unknown
        // state.
        return try {
            AFStateEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            AFStateEnum.FOCUS_START
        }
    }

    /**
     * 打包
     * @return [Any]
     */
    override fun pack(bean: AFStateEnum): Any? {
        // The enum's value is the only field set, so the packed message is the single int32 that
        // getParameterMessageType declares.
        CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()?.let {
            return AnyUtil.packMessage(it)
        }
        return null
    }

    /**
     * 返回泛型JsonStr
     * @return [AFStateEnum]
     */
    override fun getJsonStr(): String {
        return AFStateEnum.FOCUS_START.value.toString()
    }

    /**
     * 获取类型
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }

    /**
     * 解包
     * @param message [Any] 泛型Any的消息
     * @return [AFStateEnum]
     */
    override fun unpack(message: Any?): AFStateEnum? {
        // Returns null when the message is null or unpackMessage yields null; otherwise findEnum
        // maps the int32.
        message?.unpackMessage(CommonMessage.ParameterInt32::class.java)?.let {
            return AFStateEnum.findEnum(it.value)
        }
        return null
    }
}
