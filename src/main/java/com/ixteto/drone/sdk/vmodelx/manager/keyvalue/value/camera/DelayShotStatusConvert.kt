/*
 * Converts the delayed-shot status between DelayShotStatusBean, JSON and a
 * CameraDelayShootReportNtfy message sent as ANY_DATA. Neither direction names a field. pack hands
 * the bean and the message builder to ReflectUtil.evaluationToProto, and unpack hands a fresh bean
 * and the parsed message to evaluationFromProto. Which fields are carried therefore depends on
 * ReflectUtil and on how the two classes line up.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage.CameraDelayShootReportNtfy
import ixteto.protocol.DroneBaseParamModel.DroneParameterType

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.DelayShotStatusBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class DelayShotStatusConvert :
    IIxtetoConverter<DelayShotStatusBean, CameraDelayShootReportNtfy>() {
    override fun getJsonStr(): String {
        // The JSON returned is Gson's serialization of a bean built from the three fixed integers
        // below.
        return Gson().toJson(DelayShotStatusBean(10, 9, 8))
    }

    override fun fromJsonStr(str: String): DelayShotStatusBean? {
        return Gson().fromJson<DelayShotStatusBean>(str, DelayShotStatusBean::class.java)
    }

    override fun pack(bean: DelayShotStatusBean): Any? {
        return AnyUtil.packMessage(CameraDelayShootReportNtfy.newBuilder().apply {
            ReflectUtil.evaluationToProto(bean, this, bean::class.java, this::class.java)
        }.build())
    }

    override fun unpack(message: Any?): DelayShotStatusBean? {
        return message?.unpackMessage(CameraDelayShootReportNtfy::class.java)?.run {
            DelayShotStatusBean().apply {
                // Here this is the new bean and this@run is the unpacked message. Their runtime
                // classes are passed along with the objects.
                ReflectUtil.evaluationFromProto(this, this@run, this::class.java, this@run::class.java)
            }
        }
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}
