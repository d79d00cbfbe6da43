/*
 * Converts the infrared image mode setting between ThermalImageBean, Gson JSON and a
 * CameraIrImageModeInfo packed into a protobuf Any. Copying fields in both directions is left to
 * ReflectUtil, which gets both objects and both classes. The bean's fields and the proto's must
 * therefore line up for that helper to carry them.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalImageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalImageModeEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class ThermalImageConvert :
    IIxtetoConverter<ThermalImageBean, CameraMessage.CameraIrImageModeInfo>(),
    IxtetoProguardKeepTag {

    override fun getJsonStr(): String {
        // Serializes a freshly built bean that holds fixed default values, and a new Gson instance
        // is made on each call.
        return Gson().toJson(ThermalImageBean(ThermalImageModeEnum.AUTO2, 20, 25))
    }

    override fun fromJsonStr(str: String): ThermalImageBean {
        return Gson().fromJson(str,ThermalImageBean::class.java)
    }

    override fun getParameterMessageType() = DroneBaseParamModel.DroneParameterType.ANY_DATA

    override fun pack(bean: ThermalImageBean): Any? {
        val builder = CameraMessage.CameraIrImageModeInfo.newBuilder()
        ReflectUtil.evaluationToProto(bean,builder,bean::class.java,builder::class.java)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): ThermalImageBean? {
        val msg = message?.unpackMessage(CameraMessage.CameraIrImageModeInfo::class.java)
        if (msg != null) {
            val bean = ThermalImageBean()
            // The copy starts from a no-argument bean, so any field the reflective copy does not
            // set keeps that bean's default. A null or unreadable message skips this and gives
            // null.
            ReflectUtil.evaluationFromProto(bean,msg,bean::class.java,msg::class.java)
            return bean
        }
        return null
    }
}
