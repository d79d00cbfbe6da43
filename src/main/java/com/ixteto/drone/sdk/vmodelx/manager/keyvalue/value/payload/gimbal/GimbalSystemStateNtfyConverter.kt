/*
 * Turns a gimbal system-state report, packed in a protobuf Any, into a
 * GimbalSystemStateReportBean. It copies the status flags and maps the mode, fine-tune angle,
 * smooth factor and max speed into bean types. Gson converts the bean to and from JSON in both
 * directions.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal

import ixteto.gimbal.GimbalMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneAttitudeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalMaxSpeed
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalSmoothFactor
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalSystemStateReportBean
import com.google.gson.Gson
import com.google.protobuf.Any

class GimbalSystemStateNtfyConverter : IIxtetoConverter<GimbalSystemStateReportBean, GimbalMessage.UavGimbalSystemStateReport>() {
    /**
     * Returns null when the message is null or unpackMessage yields null, because the ?.let then
     * skips building the bean.
     */
    override fun unpack(message: Any?): GimbalSystemStateReportBean? {
        return message?.unpackMessage(GimbalMessage.UavGimbalSystemStateReport::class.java)?.let {
            GimbalSystemStateReportBean().apply {
                isResetting = it.resettingFlag
                isUpward = it.mountedUpward
                isBlocking = it.blockingFlag
                isPitchExtensionEnable = it.pitchRangeExtensionEnabledFlag
                // A mode number that the enum does not list, such as 2, maps to
                // GimbalModeEnum.UNKNOWN instead of failing.
                gimbalMode = GimbalModeEnum.findEnum(it.gimbalModeValue)
                // raw fine-tune angles are divided by 10
                fineTuneAngle = DroneAttitudeBean(it.fineTuneAngle.pitch / 10f,
                    it.fineTuneAngle.roll / 10f, it.fineTuneAngle.yaw / 10f
                )
                // Smooth factor and max speed are copied as they arrive with no scaling, unlike
                // the fine-tune angle above, where a raw pitch of 25 becomes 2.5f.
                smoothFactor = GimbalSmoothFactor(it.smoothFactor.pitch, it.smoothFactor.yaw)
                maxSpeedPercent = GimbalMaxSpeed(it.maxSpeedPercentage.pitch, it.maxSpeedPercentage.yaw)
            }
        }
    }

    override fun getJsonStr(): String {
        // Produces example JSON from a new bean with only isResetting forced to true, so every
        // other field keeps the bean's own defaults.
        return Gson().toJson(GimbalSystemStateReportBean().apply {
            isResetting = true
        })
    }

    override fun fromJsonStr(str: String): GimbalSystemStateReportBean? {
       return  Gson().fromJson(str,GimbalSystemStateReportBean::class.java)
    }
}
