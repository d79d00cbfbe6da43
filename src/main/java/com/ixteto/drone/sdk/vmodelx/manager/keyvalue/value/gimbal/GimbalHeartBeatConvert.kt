/*
 * Converts the gimbal status between DroneGimbalStateBean and the DroneGimbalState message packed
 * into Any, and implements IxtetoProguardKeepTag. pack copies each bean field into the builder,
 * and unpack creates a fresh bean and copies the same fields back. The two enum fields travel as
 * raw integers: their .value goes out, and findEnum rebuilds them on the way in. A field added to
 * the bean must be copied in both methods, or it is lost in one direction. Gson handles the JSON
 * form, and the parameter is declared as ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal

import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import ixteto.protocol.GimbalMessage.DroneGimbalState
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.bean.DroneGimbalStateBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.enums.GimbalMotorStatus
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.enums.GimbalWorkModeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * @Description 获取云台状态类
 */
class GimbalHeartBeatConvert : IIxtetoConverter<DroneGimbalStateBean,
        DroneGimbalState>(), IxtetoProguardKeepTag {


    override fun getJsonStr(): String {
        // The default JSON is whatever a newly built bean holds, so it follows the bean's own
        // field defaults.
        return Gson().toJson(DroneGimbalStateBean())
    }

    override fun fromJsonStr(str: String): DroneGimbalStateBean? {
        // Gson gives null for empty input and throws on malformed JSON; this method does not catch
        // it.
        return Gson().fromJson(str, DroneGimbalStateBean::class.java)
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }

    override fun pack(bean: DroneGimbalStateBean): Any? {
        val builder = DroneGimbalState.newBuilder()
        builder.isAttitudeValid = bean.isAttitudeValid
        // The work mode is written as its raw integer through the Value setter, not as a protobuf
        // enum constant, so the bean's code reaches the message unchanged.
        builder.workModeValue = bean.workMode.value
        builder.isCalibrating = bean.isCalibrating
        // The motor status goes through the same raw-integer path as the work mode.
        builder.motorStatusValue = bean.motorStatus.value
        builder.isRollReachMax = bean.isRollReachMax
        builder.isOverheat = bean.isOverheat
        builder.isIMUNeedCalibrate = bean.isIMUNeedCalibrate
        // The angle and its range are copied with no range check or unit conversion.
        builder.rotateAngle = bean.rotateAngle
        builder.rotateAngleRange = bean.rotateAngleRange
        builder.isHardwareFail = bean.isHardwareFail
        builder.isSleepForNoAttitude = bean.isSleepForNoAttitude
        builder.isSleepForRollReachMax = bean.isSleepForRollReachMax
        builder.gimbalCalibrateStatus = bean.gimbalCalibrateStatus
        builder.gimbalCalibratePercent = bean.gimbalCalibratePercent
        return AnyUtil.packMessage(builder.build())
    }

    override fun unpack(message: Any?): DroneGimbalStateBean? {
        return message?.unpackMessage(DroneGimbalState::class.java)?.let {
            DroneGimbalStateBean().also { bean ->
                bean.isAttitudeValid = it.isAttitudeValid
                // The received integer is mapped back through GimbalWorkModeEnum.findEnum, so an
                // unknown code is handled however that method decides.
                bean.workMode = GimbalWorkModeEnum.findEnum(it.workModeValue)
                bean.isCalibrating = it.isCalibrating
                // The motor status is rebuilt the same way, through GimbalMotorStatus.findEnum on
                // the raw integer.
                bean.motorStatus = GimbalMotorStatus.findEnum(it.motorStatusValue)
                bean.isRollReachMax = it.isRollReachMax
                bean.isOverheat = it.isOverheat
                bean.isIMUNeedCalibrate = it.isIMUNeedCalibrate
                bean.rotateAngle = it.rotateAngle
                bean.rotateAngleRange = it.rotateAngleRange
                bean.isHardwareFail = it.isHardwareFail
                bean.isSleepForNoAttitude = it.isSleepForNoAttitude
                bean.isSleepForRollReachMax = it.isSleepForRollReachMax
                bean.gimbalCalibrateStatus = it.gimbalCalibrateStatus
                bean.gimbalCalibratePercent = it.gimbalCalibratePercent
            }
        }
    }

}
