/*
 * Converts VisionRecodeDataControlBean to and from the VisionRecodeDataControl protobuf message
 * wrapped in Any, and to and from JSON through Gson. It declares the parameter type as ANY_DATA.
 * In both directions, fields are copied between the bean and the protobuf builder or message by
 * ReflectUtil rather than by hand.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.VisionMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.bean.VisionRecodeDataControlBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class VisionRecodeDataControlConvert:
    IIxtetoConverter<VisionRecodeDataControlBean,VisionMessage.VisionRecodeDataControl>() {
    override fun getJsonStr(): String {
        // The default JSON is the bean built with two zero arguments.
        return Gson().toJson(VisionRecodeDataControlBean(0, 0))
    }

    override fun fromJsonStr(str: String): VisionRecodeDataControlBean {
        return Gson().fromJson(str, VisionRecodeDataControlBean::class.java)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun pack(bean: VisionRecodeDataControlBean): Any {
        val builder = VisionMessage.VisionRecodeDataControl.newBuilder()
        // Fields are copied into the builder by reflection before build; both runtime classes are
        // passed along with the objects.
        ReflectUtil.evaluationToProto(bean,builder,bean.javaClass,builder.javaClass)
        return AnyUtil.packMessage(builder.build())
    }

    override fun unpack(message: Any?): VisionRecodeDataControlBean? {
        message?.let {
            val rd = it.unpackMessage(VisionMessage.VisionRecodeDataControl::class.java)
            rd?.let {
                // A fresh bean from the no-argument constructor is filled from the message, so any
                // field the copy does not set keeps the bean's default.
                val dataBean = VisionRecodeDataControlBean()
                ReflectUtil.evaluationFromProto(dataBean,it,dataBean.javaClass,it.javaClass)
                return dataBean
            }
        }
        // Reached when the message is null or unpacking returns null.
        return null
    }
}
