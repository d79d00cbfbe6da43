/*
 * Carries a Boolean over the wire as a ParameterInt32, writing true as 1 and false as 0.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.google.protobuf.Any

class IxtetoIntToBoolConverter : IIxtetoConverter<Boolean, CommonMessage.ParameterInt32>() {
    override fun pack(bean: Boolean): Any? {
        return CommonMessage.ParameterInt32.newBuilder().setValue(if(bean) 1 else 0).build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): Boolean? {
        val pi = message?.unpackMessage(CommonMessage.ParameterInt32::class.java)
        // Only exactly 1 reads as true; 0, 2 or -1 all read as false, and a null message gives
        // null.
        return pi?.let { it.value == 1 }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }

    override fun fromJsonStr(str: String): Boolean? {
        // Case-sensitive: "True" or "1" give false, and the result is never null.
        return str == "true"
    }

    override fun getJsonStr(): String? {
        return "true"
    }


}
