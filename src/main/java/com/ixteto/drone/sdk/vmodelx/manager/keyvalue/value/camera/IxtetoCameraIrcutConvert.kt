/*
 * Converts the Ircut switch setting IrcutSwitchEnum between a decimal JSON string, the enum and an
 * Any-wrapped ParameterInt32 holding its value field. AUTO is both the default string and the
 * fallback when parsing fails.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IrcutSwitchEnum
import com.google.protobuf.Any

class IxtetoCameraIrcutConvert :
    IIxtetoConverter<IrcutSwitchEnum, CommonMessage.ParameterInt32>() {

    /**
     * 返回泛型JsonStr
     * @return [IrcutSwitchEnum]
     */
    override fun getJsonStr(): String {
        return IrcutSwitchEnum.AUTO.value.toString()
    }

    /**
     * jsonStr转换成泛型bean
     * @return [IrcutSwitchEnum] [String]
     */
    override fun fromJsonStr(str: String): IrcutSwitchEnum {
        return try {
            // Unlike the other int32 converters in this package, the lookup uses
            // IrcutSwitchEnum.find, not findEnum. Text like "on" fails toInt() and returns AUTO.
            IrcutSwitchEnum.find(str.toInt())
        } catch (e: NumberFormatException) {
            IrcutSwitchEnum.AUTO
        }
    }

    /**
     * 泛型转换为目标数据的打包方法
     * @return [Any]
     */
    override fun pack(bean: IrcutSwitchEnum): Any? {
        // Only the enum's value is set, so the packed Any carries a single int32.
        CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()?.let {
            return AnyUtil.packMessage(it)
        }
        return null
    }


    /**
     * 目标数据转换为泛型的解包方法
     * @param message [Any] 泛型Any的消息
     * @return [IrcutSwitchEnum]
     */
    override fun unpack(message: Any?): IrcutSwitchEnum? {
        // A null message, or a null result from unpackMessage, returns null without a lookup.
        message?.unpackMessage(CommonMessage.ParameterInt32::class.java)?.let {
            return IrcutSwitchEnum.find(it.value)
        }
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }
}
