/*
 * Decodes a gimbal calibration state report from a protobuf Any into a GimbalCalibrateReportBean,
 * and restores that bean from JSON through Gson. Only the receive direction is defined here.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal

import ixteto.gimbal.GimbalMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalCalibrateReportBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalCalibrateStageEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class GimbalCalibrateStateNtfyConverter :
    IIxtetoConverter<GimbalCalibrateReportBean, GimbalMessage.UavGimbalCalibrationStateReport>() {

    override fun unpack(message: Any?): GimbalCalibrateReportBean? {
        // Returns null when message is null; otherwise the four report fields are copied in
        // constructor order.
        return message?.unpackMessage<GimbalMessage.UavGimbalCalibrationStateReport>()?.let {
            GimbalCalibrateReportBean(
                it.calibratingFlag,
                it.lastCalibrationResult,
                it.currentCalibrationProgress,
                GimbalCalibrateStageEnum.findEnum(it.currentCalibrationStageValue)
            )
        }
    }

    /**
     * Gson fills the bean by field name through reflection, so the JSON keys must match the field
     * names of GimbalCalibrateReportBean.
     */
    override fun fromJsonStr(str: String): GimbalCalibrateReportBean {
        return Gson().fromJson(str, GimbalCalibrateReportBean::class.java)
    }
}
