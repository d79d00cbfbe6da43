/*
 * Converts the remote-controller operate mode between RcOperateModeEnum and a
 * CommonMessage.ParameterInt32 wrapped in an Any. pack writes the enum's value field, and unpack
 * resolves it back through findEnum. The JSON form is simply that integer written as decimal text.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums.RcOperateModeEnum
import com.google.protobuf.Any

class RcOperateModeConvert : IIxtetoConverter<RcOperateModeEnum, CommonMessage.ParameterInt32?>() {

    override fun getJsonStr(): String {
        // The default JSON is CHINESE_HAND's value as a string.
        return RcOperateModeEnum.CHINESE_HAND.value.toString()
    }

    override fun fromJsonStr(str: String): RcOperateModeEnum {
        // Non-numeric text such as "abc" throws NumberFormatException and falls back to
        // AMERICA_HAND. A numeric string is resolved by findEnum.
        return try {
            RcOperateModeEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            RcOperateModeEnum.AMERICA_HAND
        }
    }

    override fun pack(bean: RcOperateModeEnum): Any? {
        return CommonMessage.ParameterInt32.newBuilder()
            .apply {
                value = bean.value
            }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): RcOperateModeEnum? {
        val unpackMessage = message?.unpackMessage(CommonMessage.ParameterInt32::class.java)
        unpackMessage?.let {
            return RcOperateModeEnum.findEnum(it.value)
        }
        return null
    }

    /**
     * Reports the parameter as INT32, which matches the ParameterInt32 message used by pack and
     * unpack.
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType = DroneBaseParamModel.DroneParameterType.INT32

}
