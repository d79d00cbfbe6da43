/*
 * Converts the common flight-control settings between FlightControlMessage.DroneCommonParamSet,
 * carried in a protobuf Any, and DroneCommonParamSetBean. Neither direction names a field. unpack
 * gives an empty bean and the decoded message to ReflectUtil.evaluationFromProto. pack lets
 * ReflectUtil.evaluationToProto fill a fresh builder. Which fields travel is decided there.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.FlightControlMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneCommonParamSetBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * 通用飞控设置
 */
class DroneCommonParamSetConverter : IIxtetoConverter<DroneCommonParamSetBean, FlightControlMessage.DroneCommonParamSet>() {

    override fun unpack(message: Any?): DroneCommonParamSetBean? {
        return message?.unpackMessage(FlightControlMessage.DroneCommonParamSet::class.java)?.let {
            DroneCommonParamSetBean().apply {
                ReflectUtil.evaluationFromProto(this,it,this::class.java,it::class.java)
            }
        }
    }

    override fun pack(bean: DroneCommonParamSetBean): Any? {
        return FlightControlMessage.DroneCommonParamSet.newBuilder().apply {
            ReflectUtil.evaluationToProto(bean,this,bean::class.java,this::class.java)
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    /**
     * ANY_DATA fits the fact that pack and unpack carry the value as a protobuf Any.
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun getJsonStr(): String {
        // The sample is a default-constructed bean, so the JSON shows each field's default value
        // in the form fromJsonStr accepts.
        return Gson().toJson(DroneCommonParamSetBean())
    }

    override fun fromJsonStr(str: String): DroneCommonParamSetBean? {
        return Gson().fromJson(str, DroneCommonParamSetBean::class.java)
    }

}
