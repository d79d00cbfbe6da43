/*
 * Converts the aperture mode ApertureModeEnum between its decimal JSON string, the enum and an
 * Any-wrapped ParameterInt32 that carries its value field.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ApertureModeEnum
import com.google.protobuf.Any

class ApertureModeConvert :
    IIxtetoConverter<ApertureModeEnum, CommonMessage.ParameterInt32>() {

    /**
     * 返回泛型JsonStr
     * @return [ApertureModeEnum]
     */
    override fun getJsonStr(): String {
        // The default string is MANUAL's code, but text that cannot be parsed in fromJsonStr falls
        // back to AUTO, so the two defaults differ.
        return ApertureModeEnum.MANUAL.value.toString()
    }

    /**
     * jsonStr转换成泛型bean
     * @return [ApertureModeEnum] [String]
     */
    override fun fromJsonStr(str: String): ApertureModeEnum {
        return try {
            // NumberFormatException covers non-numeric text and numbers outside Int range, such as
            // "9999999999". Both give AUTO.
            ApertureModeEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            ApertureModeEnum.AUTO
        }
    }

    /**
     * 打包
     * @return [Any]
     */
    override fun pack(bean: ApertureModeEnum): Any? {
        CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()?.let {
            return AnyUtil.packMessage(it)
        }
        return null
    }

    /**
     * 解包
     * @param message [Any] 泛型Any的消息
     * @return [ApertureModeEnum]
     */
    override fun unpack(message: Any?): ApertureModeEnum? {
        // Null when the message is null or unpackMessage yields null; otherwise the int32 goes
        // through findEnum.
        message?.unpackMessage(CommonMessage.ParameterInt32::class.java)?.let {
            return ApertureModeEnum.findEnum(it.value)
        }
        return null
    }

    /**
     * INT32 matches the single ParameterInt32 payload that pack builds and unpack expects.
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }
}
