/*
 * Converts a position-control request between DronePositionMessageBean and
 * MissionWaypoint.SdkUavPosCtrl inside a protobuf Any, using the inherited gson for the JSON side.
 * pack scales the bean's float positions and maximum speed by 1000 into integers, stamps the
 * message with the current time and flags only the position as valid. unpack divides by 1000 to
 * restore floats. Because pack truncates with toInt(), a round trip keeps three decimal places:
 * 12.3456 becomes 12345 on the wire and 12.345 after unpack.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import android.os.SystemClock
import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.CoordinateType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.DronePositionMessageBean
import com.google.protobuf.Any

class DronePositionMessageConverter : IIxtetoConverter<DronePositionMessageBean, MissionWaypoint.SdkUavPosCtrl>() {
    override fun getJsonStr(): String? {
        return gson.toJson(DronePositionMessageBean())
    }

    override fun fromJsonStr(str: String): DronePositionMessageBean? {
        return gson.fromJson(str,DronePositionMessageBean::class.java)
    }

    override fun unpack(message: Any?): DronePositionMessageBean? {
        val positionMsg : MissionWaypoint.SdkUavPosCtrl? =  message?.unpackMessage(
            MissionWaypoint.SdkUavPosCtrl::class.java)
        if (positionMsg != null) {
            val dronePositionMessageBean =DronePositionMessageBean()
            dronePositionMessageBean.sequence = positionMsg.seq
            // The raw frame number is resolved through CoordinateType.findEnum, and the sequence
            // is copied without scaling.
            dronePositionMessageBean.coordinateType = CoordinateType.findEnum(positionMsg.frame)
            // Positions and speed travel in thousandths over the wire
            dronePositionMessageBean.positons = positionMsg.posList.map { it / 1000f }.toMutableList()
            dronePositionMessageBean.maxSpeed = positionMsg.maxVel / 1000f
            return dronePositionMessageBean
        }
        return null
    }

    override fun pack(bean: DronePositionMessageBean): Any {

        val droneFlyToPoint = MissionWaypoint.SdkUavPosCtrl.newBuilder()

        // elapsedRealtime counts milliseconds since boot, so the stamp keeps rising even if the
        // wall clock is changed.
        droneFlyToPoint.timestamp = SystemClock.elapsedRealtime().toInt()

        droneFlyToPoint.seq = bean.sequence
        droneFlyToPoint.frame = bean.coordinateType.value

        // Receivers are told to use the position list and to ignore the yaw and gimbal fields,
        // which this method leaves unset.
        droneFlyToPoint.posValid = true

        droneFlyToPoint.addAllPos(bean.positons.map { (it * 1000).toInt() })

        droneFlyToPoint.maxVel  = (bean.maxSpeed * 1000).toInt()

        droneFlyToPoint.yawValid = false
        droneFlyToPoint.gimbalValid = false

        val point= droneFlyToPoint.build()

        return AnyUtil.packMessage(point)
    }




    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
