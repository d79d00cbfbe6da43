/*
 * Bridges NestSignalCalibrateBean and the NestSingleCalibration protobuf message for the key-value
 * layer. JSON text goes through Gson, while pack and unpack move field values by reflection
 * through ReflectUtil and wrap or unwrap them in a protobuf Any. No state is kept between calls,
 * so the methods can be used in any order.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.convert

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.NestMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.NestSignalCalibrateBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson

/**
 * Converts between [NestSignalCalibrateBean] and the nest signal calibration protobuf message.
 */
class NestSignalCalibrationConvert :
    IIxtetoConverter<NestSignalCalibrateBean, NestMessage.NestSingleCalibration>() {

    /**
     * Malformed JSON makes Gson throw instead of returning a partly filled bean.
     */
    override fun fromJsonStr(str: String): NestSignalCalibrateBean {
        return Gson().fromJson(
            str,
            NestSignalCalibrateBean::class.java
        )
    }

    /**
     * Serializes a freshly constructed bean, so the text holds only the bean's default field
     * values and never live data.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(
            NestSignalCalibrateBean()
        )
    }

    override fun pack(bean: NestSignalCalibrateBean): com.google.protobuf.Any? {
        val builder = NestMessage.NestSingleCalibration.newBuilder()
        // Must run before build(), because build() takes an immutable snapshot of the builder and
        // later changes would not reach the message.
        ReflectUtil.evaluationToProto(bean, builder, bean::class.java, builder::class.java)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: com.google.protobuf.Any?): NestSignalCalibrateBean? {
        // The safe call turns a null message into a null param, so unpack returns null instead of
        // throwing.
        val param = message?.unpackMessage(NestMessage.NestSingleCalibration::class.java)
        return if (param != null) {
            val value = NestSignalCalibrateBean()
            // Fills the new bean in place from the parsed message; any bean field ReflectUtil does
            // not set keeps its constructor default.
            ReflectUtil.evaluationFromProto(value, param, NestSignalCalibrateBean::class.java, param::class.java)
            value
        } else {
            null
        }
    }

    /**
     * ANY_DATA matches pack producing a protobuf Any instead of a typed scalar.
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
