/*
 * Converts gimbal rate commands between GimbalRateMessageBean and SdkUavVelCtrl, the same protobuf
 * type FlyVelocityMessageConverter uses for velocity. The valid flags set in pack tell which block
 * carries data. Rates move as integers scaled by 1000.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import android.os.SystemClock
import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.CoordinateType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.GimbalRateMessageBean
import com.google.protobuf.Any

class GimbalRateControlMessageConverter : IIxtetoConverter<GimbalRateMessageBean,MissionWaypoint.SdkUavVelCtrl>(){

    override fun getJsonStr(): String = gson.toJson(GimbalRateMessageBean())

    override fun fromJsonStr(str: String): GimbalRateMessageBean = gson.fromJson(str,GimbalRateMessageBean::class.java)

    override fun unpack(message: Any?): GimbalRateMessageBean? {
        var sdkUavVelCtrl: MissionWaypoint.SdkUavVelCtrl? = null
        message?.let {
            sdkUavVelCtrl = it.unpackMessage(MissionWaypoint.SdkUavVelCtrl::class.java)
        }
        // Only seq and gimbalRate are copied; the valid flags and frame are ignored. A velocity
        // command unpacked here therefore still yields a bean holding whatever gimbalRate list the
        // message has. An entry of 1500 becomes 1.5.
        sdkUavVelCtrl?.let {
            return GimbalRateMessageBean().apply {
                sequence = it.seq
                gimbalRate = it.gimbalRateList.map { it.div(1000F) }.toMutableList()
            }
        }
        return null
    }

    override fun pack(bean: GimbalRateMessageBean): Any? {
        // Velocity and yaw rate are flagged invalid, and only gimbalRate is filled. Each rate is
        // multiplied by 1000 and truncated toward zero, so 1.5 gives 1500.
        val sdkUavVelCtrl = MissionWaypoint.SdkUavVelCtrl.newBuilder()
            .setTimestamp(SystemClock.elapsedRealtime().toInt())
            .setSeq(bean.sequence)
            .setFrame(CoordinateType.COORDINATE_TYPE_GEO.value)
            .setVelValid(false)
            .setYawRateValid(false)
            .setGimbalRateValid(true)
            .addAllGimbalRate(bean.gimbalRate.map { (it.times(1000F)).toInt() })
            .build()
        return sdkUavVelCtrl.run {
            AnyUtil.packMessage(this)
        }
    }
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =
            DroneBaseParamModel.DroneParameterType.ANY_DATA
}
