package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.google.protobuf.Any

/**
 * Converter of a bean that travels as its JSON text in a ParameterString (field names are the
 * bean's property names). Used by the notification and result beans that have no message of
 * their own in the protocol.
 */
open class IxtetoGsonConvert<T>(private val clazz: Class<T>) : IIxtetoConverter<T, CommonMessage.ParameterString>() {

    override fun pack(bean: T): Any? {
        return AnyUtil.packMessage(CommonMessage.ParameterString.newBuilder().setValue(gson.toJson(bean)).build())
    }

    override fun unpack(message: Any?): T? {
        val ps = message?.unpackMessage(CommonMessage.ParameterString::class.java) ?: return null
        // Text that is not JSON of this bean reads as null, like a message that does not unpack.
        return try {
            gson.fromJson(ps.value, clazz)
        } catch (e: Exception) {
            null
        }
    }

    override fun fromJsonStr(str: String): T? = gson.fromJson(str, clazz)

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.STRING
    }
}
