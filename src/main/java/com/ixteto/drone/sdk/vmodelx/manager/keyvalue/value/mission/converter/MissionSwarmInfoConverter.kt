/*
 * Converts between MissionSwarmInfoBean, JSON read and written by Gson, and a
 * MissionWaypoint.MissionSwarmInfo protobuf wrapped in Any. In both protobuf directions this class
 * names no field and leaves the copying to ReflectUtil, passing the two objects and their runtime
 * classes.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionSwarmInfoBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class MissionSwarmInfoConverter :
    IIxtetoConverter<MissionSwarmInfoBean, MissionWaypoint.MissionSwarmInfo>() {
    override fun fromJsonStr(str: String): MissionSwarmInfoBean {
        return Gson().fromJson(str, MissionSwarmInfoBean::class.java)
    }

    /**
     * Serializes a freshly constructed bean, so the JSON shows its default values; Gson leaves out
     * any field that is null.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(MissionSwarmInfoBean())
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType = DroneBaseParamModel.DroneParameterType.ANY_DATA

    override fun pack(bean: MissionSwarmInfoBean): Any? {
        val builder = MissionWaypoint.MissionSwarmInfo.newBuilder()
        // Whatever evaluationToProto sets on the builder is what build() produces; fields it
        // leaves alone keep their protobuf defaults.
        ReflectUtil.evaluationToProto(bean, builder, bean.javaClass, builder.javaClass)
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): MissionSwarmInfoBean? {
        // A null message skips unpacking through the safe call, and the method then returns null.
        val msg = message?.unpackMessage(MissionWaypoint.MissionSwarmInfo::class.java)
        return if (msg != null) {
            val valueBean = MissionSwarmInfoBean()
            ReflectUtil.evaluationFromProto(valueBean, msg, valueBean.javaClass, msg.javaClass)
            valueBean
        } else {
            null
        }
    }
}
