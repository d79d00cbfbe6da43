/*
 * Converts the positioning system setting to and from DroneGpsEnum. Its two other forms are a
 * decimal string and a protobuf Any wrapping CommonMessage.ParameterInt32. pack puts the enum's
 * value into an Int32 message and packs that message into Any; unpack reverses these steps through
 * unpackMessage and findEnum.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flightparam

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneGpsEnum
import com.google.protobuf.Any

class DroneGpsConverter : IIxtetoConverter<DroneGpsEnum, CommonMessage.ParameterInt32>() {

    /**
     * The default string is the UNKNOWN code, "0".
     */
    override fun getJsonStr(): String {
        return DroneGpsEnum.UNKNOWN.value.toString()
    }

    override fun fromJsonStr(str: String): DroneGpsEnum {
        return try {
            val int = str.toInt()
            DroneGpsEnum.findEnum(int)
        } catch (e:java.lang.NumberFormatException) {
            DroneGpsEnum.UNKNOWN
        }
    }

    override fun pack(bean: DroneGpsEnum): Any? {
        return CommonMessage.ParameterInt32.newBuilder().setValue(bean.value).build()?.let { AnyUtil.packMessage(it) }
    }

    /**
     * Returns null when message is null or the unpack yields null; otherwise the Int32 value is
     * resolved through findEnum.
     */
    override fun unpack(message: Any?): DroneGpsEnum? {
        val parameter = message?.unpackMessage(CommonMessage.ParameterInt32::class.java)
        return parameter?.let {
            DroneGpsEnum.findEnum(it.value)
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }
}
