/*
 * Builds and reads the SDK UAV position-control message as a yaw-only command, storing the bean's
 * yaw values as integers scaled by 1000. Packing marks only yaw as valid, sets the geographic
 * frame and stamps the message with the uptime clock. Unpacking restores only the sequence, yaw
 * and maximum yaw rate.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import android.os.SystemClock
import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.CoordinateType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.YawPositionMessageBean
import com.google.protobuf.Any

class YawPositionMessageConverter : IIxtetoConverter<YawPositionMessageBean,MissionWaypoint.SdkUavPosCtrl>() {
    override fun getJsonStr(): String {
        // JSON uses the shared gson reference instead of creating a new Gson on each call.
        return gson.toJson(YawPositionMessageBean())
    }

    override fun fromJsonStr(str: String): YawPositionMessageBean? {
        return gson.fromJson(str, YawPositionMessageBean::class.java)
    }

    override fun unpack(message: Any?): YawPositionMessageBean? {
       val sdkUavPosCtrl = message?.unpackMessage(MissionWaypoint.SdkUavPosCtrl::class.java)
        return sdkUavPosCtrl?.let {
            val bean  = YawPositionMessageBean()
            bean.sequence = sdkUavPosCtrl.seq
            // yaw values travel scaled by 1000
            bean.yaw = sdkUavPosCtrl.yaw/1000f
            bean.maxYawRate = sdkUavPosCtrl.maxYawRate/1000f
            return bean
        }
    }

    override fun pack(bean: YawPositionMessageBean): Any? {
        val sdkUavPosCtrl = MissionWaypoint.SdkUavPosCtrl.newBuilder()
            .setTimestamp(SystemClock.elapsedRealtime().toInt())
            .setSeq(bean.sequence)
            .setFrame(CoordinateType.COORDINATE_TYPE_GEO.value)
            .setPosValid(false)
            .setGimbalValid(false)
            .setYawValid(true)
            .setYaw((bean.yaw*1000.0f).toInt())
            .setMaxYawRate((bean.maxYawRate*1000.0f).toInt())
            .build()
        return AnyUtil.packMessage(sdkUavPosCtrl)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =
            DroneBaseParamModel.DroneParameterType.ANY_DATA

}
