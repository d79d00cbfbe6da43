/*
 * Converts a ParameterRectBean to and from a CommonMessage.parameterRect packed in a protobuf Any,
 * and to and from JSON through Gson, declaring the payload as ANY_DATA. pack and unpack both copy
 * x, y, w and h by name, so the two must be kept in step when a field is added.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ParameterRectBean
import com.google.gson.Gson
import com.google.protobuf.Any

class ParameterRectConvert : IIxtetoConverter<ParameterRectBean, CommonMessage.parameterRect>() {
    override fun getJsonStr(): String {
        return Gson().toJson(ParameterRectBean(50, 50, 25, 25))
    }

    override fun fromJsonStr(str: String): ParameterRectBean {
        return Gson().fromJson(
            str,
            ParameterRectBean::class.java
        )
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun pack(bean: ParameterRectBean): Any? {
        return CommonMessage.parameterRect.newBuilder().run {
            setX(bean.x)
            setY(bean.y)
            setW(bean.w)
            setH(bean.h)
            build()
        }?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): ParameterRectBean? {
        return message?.unpackMessage(CommonMessage.parameterRect::class.java)?.run {
            // x, y, w and h are read from the unpacked message, which is the receiver of run, and
            // passed positionally. A null Any returns null.
            ParameterRectBean(x, y, w, h)
        }
    }
}
