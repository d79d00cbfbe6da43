/*
 * Converts a MeteringPointBean to and from a CameraMessage.CameraLocationMeterInfo packed into a
 * protobuf Any, and to and from JSON with Gson, declaring the payload as ANY_DATA. Neither
 * direction copies fields by hand. pack and unpack both pass the bean, the proto object and their
 * classes to ReflectUtil, so which values carry over is settled there and not in this converter.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.MeteringPointBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class MeteringPointConvert : IIxtetoConverter<MeteringPointBean, CameraMessage.CameraLocationMeterInfo>(),
    IxtetoProguardKeepTag {
    override fun getJsonStr(): String {
        // Serializes a fixed bean built from the literal constants 5 and 8, unchanged.
        return Gson().toJson(MeteringPointBean(5,8))
    }

    override fun fromJsonStr(str: String): MeteringPointBean? {
        return Gson().fromJson(str, MeteringPointBean::class.java)
    }

    override fun pack(bean: MeteringPointBean): Any? {
        return bean.run {
            val builder = CameraMessage.CameraLocationMeterInfo.newBuilder()
            ReflectUtil.evaluationToProto(this, builder, this.javaClass, builder.javaClass)
            builder.build()?.let { AnyUtil.packMessage(it) }
        }
    }

    override fun unpack(message: Any?): MeteringPointBean? {
        return message?.unpackMessage(CameraMessage.CameraLocationMeterInfo::class.java)?.let {
            // A fresh bean from the no-argument constructor is filled in place and then returned.
            // A null Any yields null without creating one.
            MeteringPointBean().run {
                ReflectUtil.evaluationFromProto(this, it, this::class.java, it.javaClass)
                this
            }
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType{
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
