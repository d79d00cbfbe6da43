/*
 * Converts a drone take-over start request between MissionStartTakeOverInfoBean, JSON and a
 * protobuf Any. pack scales each numeric field to an integer before setting it on
 * MissionDroneTakeOverMsg. It then logs the scaled values and appends one CoordinateMsg for each
 * entry in points. unpack fills the bean through ReflectUtil reflection, with no scaling step in
 * this converter.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import ixteto.protocol.MissionWaypoint
import ixteto.protocol.MissionWaypoint.MissionDroneTakeOverMsg

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionStartTakeOverInfoBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class MissionStartTakeOverInfoConverter : IIxtetoConverter<MissionStartTakeOverInfoBean , MissionDroneTakeOverMsg>() {
    override fun fromJsonStr(str: String): MissionStartTakeOverInfoBean? {
        return Gson().fromJson(str, MissionStartTakeOverInfoBean::class.java)
    }

    override fun getJsonStr(): String? {
        return Gson().toJson(MissionStartTakeOverInfoBean())
    }

    override fun pack(bean: MissionStartTakeOverInfoBean): Any? {
        val builder = MissionDroneTakeOverMsg.newBuilder()
        // latitude and longitude are multiplied by 10000000, and altitude, heading, cameraPitch,
        // cameraYaw and cameraRoll by 1000.0. toInt then drops any fraction toward zero, so a
        // latitude of 22.5 gives 225000000 and an altitude of 12.3456 gives 12345. zoom and
        // droneId pass through unchanged.
        builder.latitude = (bean.latitude * 10000000).toInt()
        builder.longitude = (bean.longitude * 10000000).toInt()
        builder.altitude = (bean.altitude * 1000.0).toInt()
        builder.heading = (bean.heading * 1000.0).toInt()
        builder.cameraPitch = (bean.cameraPitch * 1000.0).toInt()
        builder.cameraYaw = (bean.cameraYaw * 1000.0).toInt()
        builder.zoom = bean.zoom
        builder.cameraRoll = (bean.cameraRoll * 1000.0).toInt()
        builder.droneId = bean.droneId
        // Logged after scaling, so the output shows the integers actually set on the builder, not
        // the bean's own values.
        SDKLog.i("takeover" , "start mission latitude:"+ builder.latitude+" longitude:"+builder.longitude+"altitude:"+builder.altitude+"heading:"+builder.heading+"cameraPitch:"+builder.cameraPitch+"cameraYaw:"+builder.cameraYaw+"zoom:"+ builder.zoom+"cameraRoll:"+builder.cameraRoll+"droneId:"+builder.droneId)
        // Points keep their list order and use the same scaling as the top-level position, and an
        // empty list adds no points.
        bean.points.forEach {
            val builderItem = MissionWaypoint.CoordinateMsg.newBuilder()
            builderItem.latitude = (it.latitude * 10000000).toInt()
            builderItem.longitude =(it.longitude * 10000000).toInt()
            builderItem.altitude =(it.altitude * 1000.0).toInt()
            builder.addPoints(builderItem.build())
        }
        builder.build()?.let { return AnyUtil.packMessage(it) }
        return null
    }

    override fun unpack(message: Any?): MissionStartTakeOverInfoBean? {
        message?.let { return message.unpackMessage( MissionDroneTakeOverMsg::class.java)?.run {
            val bean = MissionStartTakeOverInfoBean()
            ReflectUtil.evaluationFromProto(bean, this, bean::class.java, this::class.java)

            bean
        } }

        return null
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}
