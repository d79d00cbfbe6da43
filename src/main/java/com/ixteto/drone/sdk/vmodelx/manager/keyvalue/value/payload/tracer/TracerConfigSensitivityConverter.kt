/*
 * Converts a detection sensitivity setting between a bean holding a TracerSensitivityLevel and a
 * protobuf message holding that level's integer, wrapped in a protobuf Any. pack writes the
 * level's value field, and unpack maps the integer back through TracerSensitivityLevel.findEnum,
 * so the message carries the number rather than the enum itself. getJsonStr serializes a sample at
 * SENSITIVITY_LEVEL_2.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.tracer

import ixteto.protocol.TracerMessage

import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerConfigSensitivityBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer.TracerSensitivityLevel
import com.google.gson.Gson
import com.google.protobuf.Any

class TracerConfigSensitivityConverter : IIxtetoConverter<TracerConfigSensitivityBean, TracerMessage.TracerConfigSensitivity>() {

    override fun getJsonStr(): String {
        return Gson().toJson(TracerConfigSensitivityBean(TracerSensitivityLevel.SENSITIVITY_LEVEL_2))
    }

    override fun fromJsonStr(str: String): TracerConfigSensitivityBean {
        return Gson().fromJson(str, TracerConfigSensitivityBean::class.java)
    }

    override fun pack(bean: TracerConfigSensitivityBean): Any? {

        val msg = TracerMessage.TracerConfigSensitivity.newBuilder()
            .setDetSensitivity(bean.detSensitivity.value)
            .build()

        return AnyUtil.packMessage(msg)
    }

    override fun unpack(message: Any?): TracerConfigSensitivityBean? {
        // Returns null when the input or the unpacked message is null. What comes back for a
        // number with no matching level is left to findEnum.
        val msg = message?.unpackMessage(TracerMessage.TracerConfigSensitivity::class.java)
            ?: return null

        return TracerConfigSensitivityBean(
            TracerSensitivityLevel.findEnum(
                msg.detSensitivity
            )
        )
    }
}
