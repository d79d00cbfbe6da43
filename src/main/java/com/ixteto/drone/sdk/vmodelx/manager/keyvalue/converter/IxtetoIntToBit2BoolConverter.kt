package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.google.protobuf.Any

/**
 * A switch carried in the low bit of an Int32: true is sent as 1, and any value with bit 0 set
 * reads back as true.
 */
class IxtetoIntToBit2BoolConverter : IIxtetoConverter<Boolean, CommonMessage.ParameterInt32>() {
    override fun pack(bean: Boolean): Any? {
        return AnyUtil.packMessage(CommonMessage.ParameterInt32.newBuilder().setValue(if (bean) 1 else 0).build())
    }

    override fun unpack(message: Any?): Boolean? {
        val pi = message?.unpackMessage(CommonMessage.ParameterInt32::class.java)
        return pi?.let { (it.value and 1) == 1 }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }

    override fun fromJsonStr(str: String): Boolean? = str == "true"

    override fun getJsonStr(): String? = "true"
}
