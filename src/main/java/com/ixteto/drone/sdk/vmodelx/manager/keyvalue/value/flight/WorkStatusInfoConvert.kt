/*
 * Converts flight-control work status between the FlightControlStatusInfo bean, its JSON text and
 * a protobuf DroneWorkStatusInfoNtfy wrapped in Any. Outgoing, pack fills a message builder from
 * the bean by reflection and wraps the built message. Incoming, unpack opens the Any and copies
 * the fields one by one, turning numeric codes into enum values. getJsonStr and fromJsonStr use
 * only Gson and never touch the protobuf side, and the class keeps no state between calls.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight

import ixteto.protocol.DroneCommandMessageOuterClass.DroneWorkStatusInfoNtfy
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.LampDirectCtrlEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.FlightControlStatusInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.BatteryInPlaceEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.CompassCalibrationStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.EnvironmentEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.FlightCheckException
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.GearLevelEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.IMUCalibrationStepEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.PerFlightCheckResultEnum
import com.ixteto.drone.sdk.vmodelx.utils.FlightCheckUtils
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class WorkStatusInfoConvert : IIxtetoConverter<FlightControlStatusInfo, DroneWorkStatusInfoNtfy>(),
    IxtetoProguardKeepTag {
    /**
     * Builds a fixed example bean and returns its Gson JSON, so the output is the same on every
     * call. Most arguments are passed by position; the last three are named: check result
     * CAN_FLIGHT, two GCS exceptions and lamps ALL_OFF.
     */
    override fun getJsonStr(): String {
        val bean = FlightControlStatusInfo(
            1,
            GearLevelEnum.SMOOTH,
            true,
            true,
            12.04,
            11.5,
            true,
            true,
            4,
            true,
            true,
            CompassCalibrationStatusEnum.STEP2,
            IMUCalibrationStepEnum.STEP3,
            11,
            BatteryInPlaceEnum.UNREADY,
            preflightCheckResult = PerFlightCheckResultEnum.CAN_FLIGHT,
            preflightCheckResultGcs = mutableListOf(FlightCheckException.FLIGHT_CONTROL_EXCEPTION, FlightCheckException.RADAR_EXCEPTION),
            armLampStatus = LampDirectCtrlEnum.ALL_OFF
        )
        return Gson().toJson(bean)
    }

    /**
     * Parses JSON such as that from getJsonStr back into a bean with a new Gson instance each
     * time; malformed text makes Gson throw instead of returning a bean.
     */
    override fun fromJsonStr(str: String): FlightControlStatusInfo {
        return Gson().fromJson(str, FlightControlStatusInfo::class.java)
    }

    override fun pack(bean: FlightControlStatusInfo): Any? {
        val message = DroneWorkStatusInfoNtfy.newBuilder()
        // ReflectUtil gets both objects and both classes so it can copy the bean's values into the
        // builder; this must happen before build(), or the packed message would not hold them.
        ReflectUtil.evaluationToProto(bean, message, bean.javaClass, message.javaClass)
        return AnyUtil.packMessage(message.build())
    }

    override fun unpack(message: Any?): FlightControlStatusInfo? {
        // The safe call skips unpacking when the Any is null, and a null result from unpackMessage
        // also ends in the null return below.
        val messageInfo = message?.unpackMessage(DroneWorkStatusInfoNtfy::class.java)
        if (messageInfo != null) {
            // Starts from the no-argument constructor, so any bean field not assigned below keeps
            // its default value.
            val flightControlStatusInfo = FlightControlStatusInfo()
            flightControlStatusInfo.droneType = messageInfo.droneType
            // The values for gear, calibration, battery, environment, check result and lamp pass
            // through each enum's findEnum; all other fields are copied as they are.
            flightControlStatusInfo.droneGear = GearLevelEnum.findEnum(messageInfo.droneGear)
            flightControlStatusInfo.supportRTK = messageInfo.supportRTK
            flightControlStatusInfo.isHomeInvalid = messageInfo.isHomeInvalid
            flightControlStatusInfo.homeLatitude = messageInfo.homeLatitude
            flightControlStatusInfo.homeLongitude = messageInfo.homeLongitude
            flightControlStatusInfo.obstacleAvoidanceEnabled = messageInfo.obstacleAvoidanceEnabled
            flightControlStatusInfo.radarChartDispalyed = messageInfo.radarChartDispalyed
            flightControlStatusInfo.visionledStatus = messageInfo.visionledStatus
            flightControlStatusInfo.visionEnableSecureLanding = messageInfo.visionEnableSecureLanding
            flightControlStatusInfo.visionEnablePreciseLanding = messageInfo.visionEnablePreciseLanding
            flightControlStatusInfo.compassCalibrationStatus = CompassCalibrationStatusEnum.findEnum(messageInfo.compassCalibrationStatus)
            flightControlStatusInfo.imuCalibrationStatus = IMUCalibrationStepEnum.findEnum(messageInfo.imuCalibrationStatus)
            flightControlStatusInfo.numberOfDischarge = messageInfo.numberOfDischarge
            flightControlStatusInfo.batteryNotInPlaceFlag = BatteryInPlaceEnum.findEnum(messageInfo.batteryNotInPlaceFlag)
            flightControlStatusInfo.environmentInfo = EnvironmentEnum.findEnum(messageInfo.environmentInfo)
            flightControlStatusInfo.isBackupHomeValid = messageInfo.isBackupHomeValid
            flightControlStatusInfo.backupHomeAlt = messageInfo.backupHomeAlt
            flightControlStatusInfo.preflightCheckResult = PerFlightCheckResultEnum.findEnum(messageInfo.preflightCheckResult)
            flightControlStatusInfo.backupHomeLatitude = messageInfo.backupHomeLatitude
            flightControlStatusInfo.backupHomeLongitude = messageInfo.backupHomeLongitude
            // FlightCheckUtils derives the GCS exception list from the message field spelled
            // preflightCheckResultGsc.
            flightControlStatusInfo.preflightCheckResultGcs = FlightCheckUtils.getFlightCheckExceptions(messageInfo.preflightCheckResultGsc)
            flightControlStatusInfo.armLampStatus = LampDirectCtrlEnum.findEnum(messageInfo.armLampStatus)
            // The bean's hnrEnable is filled from the message's hrnEnable.
            flightControlStatusInfo.hnrEnable = messageInfo.hrnEnable
            return flightControlStatusInfo
        }
        return null
    }
}
