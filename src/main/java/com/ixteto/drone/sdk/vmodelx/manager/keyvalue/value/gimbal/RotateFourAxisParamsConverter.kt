/*
 * Converts RotateFourAxisParamsBean to and from the GimbalMessage.RotateFourAxisParams proto
 * carried in a protobuf Any, and to and from JSON through Gson. No field is mapped by hand.
 * ReflectUtil copies values between the bean and the proto builder or message in both directions,
 * and the parameter is reported as ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.GimbalMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.bean.RotateFourAxisParamsBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class RotateFourAxisParamsConverter : IIxtetoConverter<RotateFourAxisParamsBean, GimbalMessage.RotateFourAxisParams>(){

    override fun fromJsonStr(str: String): RotateFourAxisParamsBean {
        return Gson().fromJson(str,RotateFourAxisParamsBean::class.java)
    }

    override fun getJsonStr(): String {
        // The JSON template is a default-constructed bean.
        return Gson().toJson(RotateFourAxisParamsBean())
    }
    override fun pack(bean: RotateFourAxisParamsBean): Any? {
        val builder = GimbalMessage.RotateFourAxisParams.newBuilder()
        // ReflectUtil receives both objects and their runtime classes and fills the builder from
        // the bean.
        ReflectUtil.evaluationToProto(bean, builder, bean.javaClass, builder.javaClass)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): RotateFourAxisParamsBean? {
        return message?.unpackMessage(GimbalMessage.RotateFourAxisParams::class.java)?.let {
            // A fresh default bean is filled from the proto. Values that ReflectUtil does not copy
            // keep their defaults.
            val result = RotateFourAxisParamsBean()
            ReflectUtil.evaluationFromProto(result, it, result.javaClass, it.javaClass)
            result
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        // ANY_DATA, not a scalar type, because the value is a whole proto message.
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
