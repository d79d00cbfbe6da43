/*
 * Converts auto-rotation settings both ways between MissionAutoRotateBean and the
 * MissionAutoRotationMsg protobuf. pack copies angle, time and height into the message and wraps
 * it in an Any. unpack reverses this into a newly constructed bean. The three fields are assigned
 * directly in both directions, so a round trip returns the same values.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionAutoRotateBean
import com.google.gson.Gson
import com.google.protobuf.Any

class MissionAutoRotateConverter : IIxtetoConverter<MissionAutoRotateBean, MissionWaypoint.MissionAutoRotationMsg>() {
    override fun fromJsonStr(str: String): MissionAutoRotateBean {
       return Gson().fromJson(str, MissionAutoRotateBean::class.java)
    }

    override fun getJsonStr(): String {
        // The template is a bean built with its no-argument constructor, so it carries whatever
        // defaults MissionAutoRotateBean declares.
        return Gson().toJson(MissionAutoRotateBean())
    }

    override fun pack(bean: MissionAutoRotateBean): Any? {
        bean?.let {
            val messageData  = MissionWaypoint.MissionAutoRotationMsg.newBuilder().apply {
                angle = it.angle
                time = it.time
                height = it.height
            }.build()
            return AnyUtil.packMessage(messageData)
        }
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun unpack(message: Any?): MissionAutoRotateBean? {
        // If message is null, or unpackMessage yields null, the let block is skipped and the
        // method returns null.
        val messageData = message?.unpackMessage(MissionWaypoint.MissionAutoRotationMsg::class.java)
        messageData?.let {data->
            val rtnBean = MissionAutoRotateBean()
            rtnBean.angle = data.angle
            rtnBean.time = data.time
            rtnBean.height = data.height
            return rtnBean
        }
        return null
    }

}
