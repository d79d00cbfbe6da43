/*
 * Reads and sets shutter speed by converting between ShutterSpeedBean and CameraShutterSpeedInfo,
 * which is carried in a protobuf Any. ReflectUtil copies the fields between the bean and the
 * message in both directions, and Gson handles the JSON form. The parameter type is ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ShutterSpeedBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * 快门速度设置以及获取
 */
class ShutterSpeedConvert : IIxtetoConverter<ShutterSpeedBean, CameraMessage.CameraShutterSpeedInfo>() {
    override fun getJsonStr(): String {
        // A fixed sample built from the constructor values 3 and 4.
        return Gson().toJson(ShutterSpeedBean(3,4))
    }

    /**
     * Gson maps JSON keys onto ShutterSpeedBean fields; this override declares a non-null return
     * type.
     */
    override fun fromJsonStr(str: String): ShutterSpeedBean {
        return Gson().fromJson(str, ShutterSpeedBean::class.java)
    }

    override fun pack(bean: ShutterSpeedBean): Any? {
        val message = CameraMessage.CameraShutterSpeedInfo.newBuilder()
        // Message fields that the reflective copy leaves untouched keep their proto defaults in
        // the packed Any.
        ReflectUtil.evaluationToProto(bean, message, bean::class.java, message::class.java)
        return message.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(any: Any?): ShutterSpeedBean? {
        val message = any?.unpackMessage(CameraMessage.CameraShutterSpeedInfo::class.java)
        // Null input, or a failed unpack, yields null. Otherwise a fresh bean is populated from
        // the message.
        return message?.run {
            return@run ShutterSpeedBean().also {
                ReflectUtil.evaluationFromProto(it, message, it::class.java, message::class.java)
            }
        }
    }

    override fun getParameterMessageType() = DroneBaseParamModel.DroneParameterType.ANY_DATA

}
