/*
 * Converts gimbal position commands between GimbalPositionMessageBean and the SdkUavPosCtrl
 * protobuf packed into an Any. Gimbal angles and the maximum gimbal rate travel as integers scaled
 * by 1000. pack multiplies and truncates; unpack divides back.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import android.os.SystemClock
import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.CoordinateType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.GimbalPositionMessageBean
import com.google.protobuf.Any

class GimbalPositionMessageConverter : IIxtetoConverter<GimbalPositionMessageBean,MissionWaypoint.SdkUavPosCtrl>(){

    override fun getJsonStr(): String = gson.toJson(GimbalPositionMessageBean())

    override fun fromJsonStr(str: String): GimbalPositionMessageBean = gson.fromJson(str,GimbalPositionMessageBean::class.java)

    override fun unpack(message: Any?): GimbalPositionMessageBean? {
        var sdkUavPosCtrl: MissionWaypoint.SdkUavPosCtrl? = null
        message?.let {
            sdkUavPosCtrl = it.unpackMessage(MissionWaypoint.SdkUavPosCtrl::class.java)
        }
        // The frame field and the valid flags are not read back, so only seq, the gimbal positions
        // and the maximum rate reach the bean. For example, a gimbalPos entry of -45000 becomes
        // -45.0.
        sdkUavPosCtrl?.let {
            return GimbalPositionMessageBean().apply {
                sequence = it.seq
                gimbalPos = it.gimbalPosList.map { it.div(1000F) }
                maxGimbalRate = it.maxGimbalRate.div(1000F)
            }
        }
        return null
    }

    override fun pack(bean: GimbalPositionMessageBean): Any? {
        // The frame is fixed to COORDINATE_TYPE_GEO, and only the gimbal block is marked valid, so
        // position and yaw are sent as unused. A maxGimbalRate of 30.5 becomes 30500, while a
        // value like 0.0004 truncates to 0.
        val sdkUavPosCtrl = MissionWaypoint.SdkUavPosCtrl.newBuilder()
            .setTimestamp(SystemClock.elapsedRealtime().toInt())
            .setSeq(bean.sequence)
            .setFrame(CoordinateType.COORDINATE_TYPE_GEO.value)
            .setPosValid(false)
            .setYawValid(false)
            .setGimbalValid(true)
            .addAllGimbalPos(bean.gimbalPos.map { (it.times(1000F)).toInt() })
            .setMaxGimbalRate((bean.maxGimbalRate.times(1000F)).toInt())
            .build()
        return sdkUavPosCtrl.run {
            AnyUtil.packMessage(this)
        }
    }
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =
            DroneBaseParamModel.DroneParameterType.ANY_DATA
}
