/*
 * Converts the thermal image enhancement setting between ThermalEnhanceBean and a
 * CameraIrEnhanceInfo protobuf, and also to and from Gson JSON. The bean's Boolean enable flag is
 * carried on the wire as an integer, while strength is copied unchanged. The parameter is sent as
 * ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage.CameraIrEnhanceInfo
import ixteto.protocol.DroneBaseParamModel.DroneParameterType

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil.packMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalEnhanceBean
import com.google.gson.Gson
import com.google.protobuf.Any

class ThermalEnhanceConvert : IIxtetoConverter<ThermalEnhanceBean, CameraIrEnhanceInfo>(),
    IxtetoProguardKeepTag {

    /**
     * A sample setting with enhancement on at strength 5.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(
            ThermalEnhanceBean(
                true,
                5
            )
        )
    }

    override fun fromJsonStr(str: String): ThermalEnhanceBean {
        return Gson().fromJson(str, ThermalEnhanceBean::class.java)
    }

    override fun pack(bean: ThermalEnhanceBean): Any? {
        val builder = CameraIrEnhanceInfo.newBuilder()
        // true is sent as 1 and false as 0.
        builder.enable = if (bean.enable) {
            1
        } else {
            0
        }
        builder.strength = bean.strength

        return builder.build()?.packMessage()
    }

    /**
     * A null or non-matching message yields null.
     */
    override fun unpack(message: Any?): ThermalEnhanceBean? {
        val pbCameraIrEnhanceInfo =
            message?.unpackMessage(CameraIrEnhanceInfo::class.java)
        return if (pbCameraIrEnhanceInfo != null) {
            ThermalEnhanceBean().also {
                // Only exactly 1 reads as enabled: 0, 2 or any other integer gives false.
                it.enable = 1 == pbCameraIrEnhanceInfo.enable
                it.strength = pbCameraIrEnhanceInfo.strength
            }
        } else null
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}
