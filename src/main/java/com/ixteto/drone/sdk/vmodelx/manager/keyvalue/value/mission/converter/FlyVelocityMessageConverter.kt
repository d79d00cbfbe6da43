/*
 * Converts velocity control commands between VelocityMessageBean and the SdkUavVelCtrl protobuf
 * carried in an Any. The bean holds velocities as floats, while the wire form holds integers
 * scaled by 1000, so pack multiplies and unpack divides. JSON round-trips go through the inherited
 * gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import android.os.SystemClock
import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.CoordinateType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.VelocityMessageBean
import com.google.protobuf.Any

class FlyVelocityMessageConverter : IIxtetoConverter<VelocityMessageBean,MissionWaypoint.SdkUavVelCtrl>(){

    override fun getJsonStr(): String = gson.toJson(VelocityMessageBean())

    override fun fromJsonStr(str: String): VelocityMessageBean = gson.fromJson(str,VelocityMessageBean::class.java)

    override fun unpack(message: Any?): VelocityMessageBean? {
        var sdkUavVelCtrl: MissionWaypoint.SdkUavVelCtrl? = null
        message?.let {
            sdkUavVelCtrl = it.unpackMessage(MissionWaypoint.SdkUavVelCtrl::class.java)
        }
        // Returns null when message was null or unpackMessage gave no SdkUavVelCtrl. Otherwise
        // each vel entry is divided by 1000, so 2500 becomes 2.5.
        sdkUavVelCtrl?.let {
            return VelocityMessageBean().apply {
                sequence = it.seq
                coordinateType = CoordinateType.findEnum(it.frame)
                velocity = it.velList.map { it.div(1000F) }.toMutableList()
            }
        }
        return null
    }

    override fun pack(bean: VelocityMessageBean): Any? {
        // Only the velocity block is flagged valid, so the yaw rate and gimbal rate fields stay
        // unset. The timestamp is milliseconds since boot, narrowed to Int. Each velocity is
        // multiplied by 1000 and truncated toward zero, so 2.5 gives 2500 and 0.0009 gives 0.
        val sdkUavVelCtrl = MissionWaypoint.SdkUavVelCtrl.newBuilder()
            .setTimestamp(SystemClock.elapsedRealtime().toInt())
            .setSeq(bean.sequence)
            .setFrame(bean.coordinateType.value)
            .setVelValid(true)
            .addAllVel(bean.velocity.map { (it.times(1000F)).toInt() })
            .setYawRateValid(false)
            .setGimbalRateValid(false)
            .build()
        return sdkUavVelCtrl.run {
            AnyUtil.packMessage(this)
        }
    }
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =
            DroneBaseParamModel.DroneParameterType.ANY_DATA
}
