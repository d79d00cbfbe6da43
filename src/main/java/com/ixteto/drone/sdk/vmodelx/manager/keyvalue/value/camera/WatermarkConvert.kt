/*
 * Converts watermark settings between a WatermarkBean, Gson JSON and a protobuf Any holding
 * CameraWaterMarkInfo. Unlike the reflection-based converters, pack and unpack copy the three
 * fields by hand. On the way out they turn the bean's Boolean enableCustom into the message's
 * integer flag, and on the way back they turn it into a Boolean again. unpack returns null when
 * the message is null or does not unpack.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.WatermarkBean
import com.google.gson.Gson
import com.google.protobuf.Any

class WatermarkConvert : IIxtetoConverter<WatermarkBean, CameraMessage.CameraWaterMarkInfo>(), IxtetoProguardKeepTag {

    override fun getJsonStr(): String {
        // Returns sample JSON built from fixed example values, which fromJsonStr can read back.
        return Gson().toJson(WatermarkBean(1, true, "145454"))
    }

    override fun fromJsonStr(str: String): WatermarkBean {
        return Gson().fromJson(str, WatermarkBean::class.java)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun pack(bean: WatermarkBean): Any? {
        val infoBuilder = CameraMessage.CameraWaterMarkInfo.newBuilder()
        infoBuilder.enableTime = bean.enableTime
        // The message carries this flag as an integer, so true is sent as 1 and false as 0.
        infoBuilder.enableCustom = if (bean.enableCustom) 1 else 0
        // protobuf setters reject null, so only set custom text when present
        bean.custom?.let { infoBuilder.custom = it }
        return infoBuilder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): WatermarkBean? {
        val info = message?.unpackMessage(CameraMessage.CameraWaterMarkInfo::class.java)
        if (info != null) {
            val bean = WatermarkBean()
            bean.enableTime = info.enableTime
            // Only exactly 1 reads back as true, so 0 or any other number, such as 2, becomes
            // false.
            bean.enableCustom = info.enableCustom == 1
            // Protobuf getters do not return null, so an unset custom text comes back as the
            // field's default value rather than null.
            bean.custom = info.custom
            return bean
        }
        return null
    }
}
