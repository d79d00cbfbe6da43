/*
 * Encodes a waypoint task for one UAV into the SwarmWaypointTaskMsg protobuf inside an Any,
 * turning each waypoint's floating values into scaled integers. The message timestamp comes from
 * the clock at pack time, not from the bean. getJsonStr and fromJsonStr give the bean's JSON form
 * through Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import ixteto.protocol.SwarmTaskMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.SwarmWaypointTaskBean
import com.google.gson.Gson
import com.google.protobuf.Any

class SwarmWaypointTaskConverter :
    IIxtetoConverter<SwarmWaypointTaskBean, SwarmTaskMessage.SwarmWaypointTaskMsg>() {

    override fun fromJsonStr(str: String): SwarmWaypointTaskBean {
        return Gson().fromJson(str, SwarmWaypointTaskBean::class.java)
    }

    /**
     * Template JSON from the bean's default constructor.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(
            SwarmWaypointTaskBean()
        )
    }

    override fun pack(bean: SwarmWaypointTaskBean): Any? {

        val proto = SwarmTaskMessage.SwarmWaypointTaskMsg.newBuilder()
        // Uses System.currentTimeMillis() at the moment pack runs, so packing the same bean twice
        // gives different messages.
        proto.timestamp = (System.currentTimeMillis())
        proto.uavId = (bean.uavId)
        proto.missionId = (bean.missionId)
        proto.altType = (bean.altType)
        for (wayPointTaskBean in bean.waypoints) {
            val wayPoint = SwarmTaskMessage.SwarmWayPoint.newBuilder()
            // toInt truncates toward zero and clamps at the Int bounds. For example, latitude 22.5
            // becomes 225000000, altitude 12.5 becomes 12500 through the 1e3 factor, and speed 2.5
            // becomes 250.
            wayPoint.latitude = (wayPointTaskBean.latitude * 1e7).toInt()
            wayPoint.longitude = (wayPointTaskBean.longitude * 1e7).toInt()
            wayPoint.altitude = (wayPointTaskBean.altitude * 1e3).toInt()
            wayPoint.speed = (wayPointTaskBean.speed * 100).toInt()
            // The bean's formatType is passed unchanged into formationType, and waypoints are
            // added in bean order.
            wayPoint.formationType = (wayPointTaskBean.formatType)
            proto.addWaypointList(wayPoint.build())
        }
        return proto.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): SwarmWaypointTaskBean? {
        val proto = message?.unpackMessage(SwarmTaskMessage.SwarmWaypointTaskMsg::class.java)
        proto?.let {

            return SwarmWaypointTaskBean()
        }
        return null
    }

    /**
     * ANY_DATA matches pack, which returns an Any.
     */
    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}
