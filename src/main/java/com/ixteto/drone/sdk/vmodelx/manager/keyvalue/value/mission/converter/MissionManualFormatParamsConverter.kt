/*
 * Converts manual formation settings between MissionManualParamsBean, JSON and a protobuf Any
 * holding MissionManualSettingParam. pack sets formationType and appends each entry of params by
 * hand, while unpack fills the bean through ReflectUtil reflection.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import ixteto.protocol.MissionWaypoint.MissionManualSettingParam

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionManualParamsBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class MissionManualFormatParamsConverter : IIxtetoConverter<MissionManualParamsBean, MissionManualSettingParam>() {
    override fun fromJsonStr(str: String): MissionManualParamsBean? {
        return Gson().fromJson(str, MissionManualParamsBean::class.java)
    }

    override fun getJsonStr(): String? {
        return Gson().toJson(MissionManualParamsBean())
    }

    override fun pack(bean: MissionManualParamsBean): Any? {
        val builder = MissionManualSettingParam.newBuilder()
        builder.formationType = bean.formationType
        // Each entry is converted with toInt and appended in list order, so an empty list sends no
        // params.
        bean.params.forEach {
            builder.addParams(it.toInt())
        }
        builder.build()?.let { return AnyUtil.packMessage(it) }
        return null
    }

    override fun unpack(message: Any?): MissionManualParamsBean? {
        // A null message returns null, and so does a null unpackMessage result. Otherwise
        // reflection pairs message fields with bean fields.
        message?.let { return message.unpackMessage(MissionManualSettingParam::class.java)?.run {
            val bean = MissionManualParamsBean()
            ReflectUtil.evaluationFromProto(bean, this, bean::class.java, this::class.java)
            bean
        } }

        return null
    }

    /**
     * ANY_DATA matches pack returning a protobuf Any.
     */
    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}
