/*
 * Converts temperature measurement attributes between ThermalTempAttrBean, Gson JSON and a
 * CameraIrTempAttrInfo wrapped in a protobuf Any. The bean is built from a TemperatureModeEnum and
 * ten further constructor arguments. pack hands a new builder and the bean to ReflectUtil before
 * building, and unpack does the reverse into a blank bean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalTempAttrBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TemperatureModeEnum
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class ThermalTempAttrConvert :
    IIxtetoConverter<ThermalTempAttrBean, CameraMessage.CameraIrTempAttrInfo>(),
    IxtetoProguardKeepTag {

    override fun getJsonStr(): String {
        // The default JSON is built from the CENTER mode plus ten fixed numbers in constructor
        // order. Changing the bean's constructor changes what these positions mean.
        return Gson().toJson(ThermalTempAttrBean(TemperatureModeEnum.CENTER,2,3,15,26,4,4,4,5,6,4))
    }

    override fun fromJsonStr(str: String): ThermalTempAttrBean {
        return Gson().fromJson(str, ThermalTempAttrBean::class.java)
    }

    override fun getParameterMessageType() = DroneBaseParamModel.DroneParameterType.ANY_DATA


    override fun pack(bean: ThermalTempAttrBean): Any? {
        val builder = CameraMessage.CameraIrTempAttrInfo.newBuilder()
        ReflectUtil.evaluationToProto(bean, builder, bean::class.java, builder::class.java)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): ThermalTempAttrBean? {
        val msg = message?.unpackMessage(CameraMessage.CameraIrTempAttrInfo::class.java)
        if (msg != null) {
            val bean = ThermalTempAttrBean()
            // Fields the reflective copy leaves unset keep the no-argument bean's defaults. A null
            // message, or one unpackMessage cannot read, gives null instead.
            ReflectUtil.evaluationFromProto(bean, msg, bean::class.java, msg::class.java)
            return bean
        }
        return null
    }
}
