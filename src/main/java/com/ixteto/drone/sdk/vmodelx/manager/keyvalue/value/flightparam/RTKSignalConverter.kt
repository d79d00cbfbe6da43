/*
 * Converts the RTK signal type between RTKSignalEnum and a protobuf ParameterInt32 packed into
 * Any, using the enum's integer value. pack and unpack handle the wire form, getJsonStr and
 * fromJsonStr handle a plain integer string, and the parameter is declared as INT32.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flightparam

import ixteto.protocol.CommonMessage.ParameterInt32
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKSignalEnum
import com.google.protobuf.Any

/**
 * 获取rtk信号类型。
 *
 */
class RTKSignalConverter : IIxtetoConverter<RTKSignalEnum,
        ParameterInt32>() {

    override fun getJsonStr(): String {
        // The default text is the NETWORK integer, while unparsable text in fromJsonStr becomes
        // UNKNOWN instead.
        return RTKSignalEnum.NETWORK.value.toString()
    }

    override fun fromJsonStr(str: String): RTKSignalEnum {
        return try {
            RTKSignalEnum.findEnum(str.toInt())
        } catch (e: NumberFormatException) {
            // Only a string that is not an integer reaches this branch, for example ""; parsed
            // integers always go to findEnum.
            RTKSignalEnum.UNKNOWN
        }
    }

    override fun pack(bean: RTKSignalEnum): Any? {
        return bean.value.let {
            AnyUtil.packMessage(ParameterInt32.newBuilder().setValue(it).build())
        }
    }

    override fun unpack(message: Any?): RTKSignalEnum? {
        // A null message, or a failed unpack that returns null, gives null instead of an enum.
        return message?.unpackMessage(ParameterInt32::class.java)?.value?.let {
            RTKSignalEnum.findEnum(it)
        }
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.INT32
    }

}
