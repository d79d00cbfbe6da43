/*
 * Converts the temperature alarm setting between ThermalTempAlarmBean, Gson JSON and a
 * CameraIrTempAlarmInfo inside a protobuf Any. Unlike the reflective converters, it copies the
 * three fields by hand, because enable is a Boolean in the bean but an integer in the message. The
 * two thresholds are copied unchanged in both directions.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalTempAlarmBean
import com.google.gson.Gson
import com.google.protobuf.Any

class ThermalTempAlarmConvert :
    IIxtetoConverter<ThermalTempAlarmBean, CameraMessage.CameraIrTempAlarmInfo>(),
    IxtetoProguardKeepTag {

    override fun getJsonStr(): String {
        return Gson().toJson(ThermalTempAlarmBean(true, 50, 50))
    }

    override fun fromJsonStr(str: String): ThermalTempAlarmBean {
        return Gson().fromJson(str,ThermalTempAlarmBean::class.java)
    }

    override fun getParameterMessageType() = DroneBaseParamModel.DroneParameterType.ANY_DATA

    override fun pack(bean: ThermalTempAlarmBean): Any? {
        val builder = CameraMessage.CameraIrTempAlarmInfo.newBuilder()
        // true is sent as 1 and false as 0.
        builder.setEnable(if (bean.enable) 1 else 0)
        builder.setHotThred(bean.hotThred)
        builder.setColdThred(bean.coldThred)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): ThermalTempAlarmBean? {
        val msg = message?.unpackMessage(CameraMessage.CameraIrTempAlarmInfo::class.java)
        if (msg != null) {
            val bean = ThermalTempAlarmBean()
            // Only exactly 1 reads back as true, and 0, 2 or -1 all become false. A message value
            // other than 0 or 1 is therefore not preserved through unpack and pack.
            bean.enable = msg.enable == 1
            bean.hotThred= msg.hotThred
            bean.coldThred = msg.coldThred
            return bean
        }

        return null
    }
}
