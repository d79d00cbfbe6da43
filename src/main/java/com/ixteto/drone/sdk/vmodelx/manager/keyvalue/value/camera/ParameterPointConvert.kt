/*
 * Converts a ParameterPointBean, an x and y pair, to and from a CommonMessage.parameterPoint
 * wrapped in a protobuf Any, and to and from JSON through Gson, declaring the payload as ANY_DATA.
 * Unlike the reflection-based converters, it copies both fields explicitly in each direction.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ParameterPointBean
import com.google.gson.Gson
import com.google.protobuf.Any

class ParameterPointConvert : IIxtetoConverter<ParameterPointBean, CommonMessage.parameterPoint>() {
    override fun getJsonStr(): String {
        return Gson().toJson(ParameterPointBean(50, 50))
    }

    override fun fromJsonStr(str: String): ParameterPointBean {
        return Gson().fromJson(
            str,
            ParameterPointBean::class.java
        )
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun pack(bean: ParameterPointBean): Any? {
        // Inside run the builder is the receiver, so setX and setY act on it and build() is the
        // block's value. For example, bean (50, 50) becomes a message with x=50 and y=50.
        return CommonMessage.parameterPoint.newBuilder().run {
            setX(bean.x)
            setY(bean.y)
            build()
        }?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): ParameterPointBean? {
        return message?.unpackMessage(CommonMessage.parameterPoint::class.java)?.run {
            ParameterPointBean(x, y)
        }
    }
}
