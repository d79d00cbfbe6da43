/*
 * Turns a gimbal attitude report, received as a protobuf Any, into a GimbalAttitudeInfoReportBean
 * that holds the three angles and the per-axis reach-limit flags. It also rebuilds that bean from
 * JSON with Gson. Only the receive direction is defined here.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal

import ixteto.gimbal.GimbalMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneAttitudeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalAttitudeInfoReportBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalReachLimitMsg
import com.google.gson.Gson
import com.google.protobuf.Any

class GimbalAttitudeInfoNtfyConverter :
    IIxtetoConverter<GimbalAttitudeInfoReportBean, GimbalMessage.UavGimbalAttitudeInformationReport>() {

    override fun unpack(message: Any?): GimbalAttitudeInfoReportBean? {
        // A null message short-circuits the safe call, and the method returns null.
        return message?.unpackMessage<GimbalMessage.UavGimbalAttitudeInformationReport>()?.let {
            GimbalAttitudeInfoReportBean(
                DroneAttitudeBean(
                    it.attitude.pitch.toFloat() / 10,
                    it.attitude.roll.toFloat() / 10,
                    it.attitude.yaw.toFloat() / 10
                ),
                GimbalReachLimitMsg(
                    it.reachLimitFlag.pitch,
                    it.reachLimitFlag.roll,
                    it.reachLimitFlag.yaw
                )
            )
        }
    }

    override fun fromJsonStr(str: String): GimbalAttitudeInfoReportBean {
        return Gson().fromJson(str, GimbalAttitudeInfoReportBean::class.java)
    }

}
