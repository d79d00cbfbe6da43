/*
 * Converts the isotherm setting between ThermalIsothermBean, Gson JSON and a CameraIrIsoThermInfo
 * wrapped in a protobuf Any. pack and unpack mirror each other: ReflectUtil fills a fresh builder
 * or bean from the other side. The builder is then built and packed, or the bean is returned.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalIsothermBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.IsothermEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class ThermalIsothermConvert :
    IIxtetoConverter<ThermalIsothermBean, CameraMessage.CameraIrIsoThermInfo>(),
    IxtetoProguardKeepTag {

    override fun getJsonStr(): String {
        // The default JSON uses the CUSTOMIZE isotherm mode with two fixed numbers, passed by
        // position to the bean constructor.
        return Gson().toJson(ThermalIsothermBean(IsothermEnum.CUSTOMIZE, 14, 15))
    }

    override fun fromJsonStr(str: String): ThermalIsothermBean {
        return Gson().fromJson(str,ThermalIsothermBean::class.java)
    }

    /**
     * ANY_DATA marks this value as a structured message rather than a scalar like the INT32
     * converters in this package.
     */
    override fun getParameterMessageType() = DroneBaseParamModel.DroneParameterType.ANY_DATA

    override fun pack(bean: ThermalIsothermBean): Any? {
        val builder = CameraMessage.CameraIrIsoThermInfo.newBuilder()
        ReflectUtil.evaluationToProto(bean,builder,bean::class.java,builder::class.java)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): ThermalIsothermBean? {
        val msg = message?.unpackMessage(CameraMessage.CameraIrIsoThermInfo::class.java)
        if (msg != null) {
            // A null message, or one unpackMessage cannot read, never reaches here and returns
            // null.
            val bean = ThermalIsothermBean()
            ReflectUtil.evaluationFromProto(bean,msg,bean::class.java,msg::class.java)
            return bean
        }

        return null
    }
}
