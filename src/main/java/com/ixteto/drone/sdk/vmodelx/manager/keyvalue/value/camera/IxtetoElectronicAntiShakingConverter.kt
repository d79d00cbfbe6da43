/*
 * Converts the electronic anti-shaking setting ElectronicAntiShakingEnum between a decimal JSON
 * string, the enum and a ParameterInt32 packed into protobuf Any. Its value field is the single
 * integer carried both ways, and getParameterMessageType declares INT32 to match.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ElectronicAntiShakingEnum
import com.google.protobuf.Any

class IxtetoElectronicAntiShakingConverter :
    IIxtetoConverter<ElectronicAntiShakingEnum, CommonMessage.ParameterInt32>() {
    /**
     * 返回泛型JsonStr
     * @return [ElectronicAntiShakingEnum]
     */
    override fun getJsonStr(): String {
        // OPEN is both the default string and the fallback in fromJsonStr for text that cannot be
        // parsed.
        return ElectronicAntiShakingEnum.OPEN.value.toString()
    }

    /**
     * jsonStr转换成泛型bean
     * @return [ElectronicAntiShakingEnum] [String]
     */
    override fun fromJsonStr(str: String): ElectronicAntiShakingEnum {
        return try {
            // Non-numeric text such as "open", or a number out of Int range, throws
            // NumberFormatException and returns OPEN.
            ElectronicAntiShakingEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            ElectronicAntiShakingEnum.OPEN
        }
    }

    /**
     * 打包
     * @return [Any]
     */
    override fun pack(bean: ElectronicAntiShakingEnum): Any? {
        // Builds a ParameterInt32 from the enum's value and wraps it with AnyUtil.packMessage.
        CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()?.let {
            return AnyUtil.packMessage(it)
        }
        return null
    }

    /**
     * 解包
     * @param message [Any] 泛型Any的消息
     * @return [ElectronicAntiShakingEnum]
     */
    override fun unpack(message: Any?): ElectronicAntiShakingEnum? {
        // Returns null for a null message or when unpackMessage yields null.
        message?.unpackMessage(CommonMessage.ParameterInt32::class.java)?.let {
            return ElectronicAntiShakingEnum.findEnum(it.value)
        }
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }
}
