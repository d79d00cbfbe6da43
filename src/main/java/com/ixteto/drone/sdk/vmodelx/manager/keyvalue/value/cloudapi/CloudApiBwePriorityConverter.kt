/*
 * Converts BWEPriorityEnum to and from a decimal string and a CommonMessage.ParameterInt32 wrapped
 * in Any. getParameterMessageType reports INT32 to match that wrapper.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.cloudapi

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.pbprotocol.cloudapi.BWEPriorityEnum
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.google.protobuf.Any

class CloudApiBwePriorityConverter :
    IIxtetoConverter<BWEPriorityEnum, CommonMessage.ParameterInt32>() {

    override fun getJsonStr(): String {
        // The sample is the bare number 0, which fromJsonStr parses and passes to find.
        return "0"
    }

    override fun fromJsonStr(str: String): BWEPriorityEnum? {
        // Text that is not an integer, such as "high" or "1.5", returns null without calling find.
        str.toIntOrNull()?.let {
            return BWEPriorityEnum.find(it)
        } ?: return null
    }

    override fun pack(bean: BWEPriorityEnum): Any? {
        val data = CommonMessage.ParameterInt32.newBuilder().apply {
            value = bean.value
        }.build()
        return data?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): BWEPriorityEnum? {
        return message?.unpackMessage(CommonMessage.ParameterInt32::class.java)?.let {
            // This return exits unpack itself with the enum for the wrapped value. A null message
            // or a failed unpack gives null instead.
            return BWEPriorityEnum.find(it.value)
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }
}
