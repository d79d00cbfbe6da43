/*
 * Converts the RTK working-coordinate setting between RTKCoordinateEnum and a protobuf
 * ParameterInt32 packed into Any, using the enum's integer value. pack and unpack handle the wire
 * form, getJsonStr and fromJsonStr handle a plain integer string, and getParameterMessageType
 * declares the value as INT32.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flightparam

import ixteto.protocol.CommonMessage.ParameterInt32
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKCoordinateEnum
import com.google.protobuf.Any

/**
 * 获取RTK工作坐标转换类
 *
 */
class RTKCoordinateConverter : IIxtetoConverter<RTKCoordinateEnum,
        ParameterInt32>() {

    override fun getJsonStr(): String {
        // The default text is the MOBILE_STATION integer, while fromJsonStr falls back to WGS84,
        // so the two defaults differ.
        return RTKCoordinateEnum.MOBILE_STATION.value.toString()
    }

    override fun fromJsonStr(str: String): RTKCoordinateEnum {
        return try {
            RTKCoordinateEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            // Only a string that is not an integer reaches this fallback, for example "abc"; an
            // integer with no matching constant goes to findEnum unchanged.
            RTKCoordinateEnum.WGS84
        }
    }

    override fun pack(bean: RTKCoordinateEnum): Any? {
        return bean.value.let {
            AnyUtil.packMessage(ParameterInt32.newBuilder().setValue(it).build())
        }
    }

    override fun unpack(message: Any?): RTKCoordinateEnum? {
        // A null message, or a null result from unpackMessage, gives null through the safe calls.
        return message?.unpackMessage(ParameterInt32::class.java)?.value?.let {
            RTKCoordinateEnum.findEnum(it)
        }
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.INT32
    }

}
