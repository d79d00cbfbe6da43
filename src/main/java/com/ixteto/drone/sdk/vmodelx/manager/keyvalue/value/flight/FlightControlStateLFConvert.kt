/*
 * Turns a packed DroneSystemStateLFNtfy protobuf into a DroneSystemStateLFNtfyBean, and only the
 * unpack direction is defined here. Raw integer readings are scaled to floats, numeric codes
 * become enums through each enum's findEnum, and 0/1 integers become booleans. The repeated
 * battery entries go through unpackBatteryInfo, which applies the same scaling as the top-level
 * battery fields, so both views report the same units.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight

import ixteto.protocol.DroneCommandMessageOuterClass

import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.RtmpStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.BatteryInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneSystemStateLFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.AutoCheckStateEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.CellularSignalType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneRunningModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.GPSLevelEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.LTEStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.MqttStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.NtripStatusEnumm
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.RemoteIdStatusEnum

class FlightControlStateLFConvert: IIxtetoConverter<DroneSystemStateLFNtfyBean, DroneCommandMessageOuterClass.DroneSystemStateLFNtfy>(), IxtetoProguardKeepTag {

    /**
     * Returns null when the message is null or does not unpack as DroneSystemStateLFNtfy;
     * otherwise every field of the bean comes from the proto.
     */
    override fun unpack(message: com.google.protobuf.Any?): DroneSystemStateLFNtfyBean? {
        val proto = message?.unpackMessage(DroneCommandMessageOuterClass.DroneSystemStateLFNtfy::class.java)

        return if (proto != null) {

            // Arguments are positional, so their order must match the bean constructor's parameter
            // order exactly. Inside with(proto), bare names like satelliteCount read the proto's
            // getters.
            with(proto) {
                // Temperature 253 becomes 25.3f and voltage 15400 becomes 15.4f. lteCardIsDetected
                // and landIsRisky are true only for exactly 1, so 2 gives false. unpackBatteryInfo
                // never returns null, so mapNotNull keeps every battery entry, and a null list
                // becomes an empty list.
                DroneSystemStateLFNtfyBean(
                    remainingFlightTime,
                    batteryRemainingPower,
                    batteryPercentage,
                    (batteryTemperature.toFloat() / 10),
                    (batteryVoltage.toFloat() / 1000),
                    batteryCurrent,
                    satelliteCount,
                    GPSLevelEnum.findEnum(getGpsLevel()),
                    RemoteIdStatusEnum.findEnum(getRemoteIdStatus()),
                    getSlamConfidence(),
                    getGpsStrengthPercentage(),
                    NtripStatusEnumm.findEnum(getNtripStatus()),
                    LTEStatusEnum.findEnum(getLteStatus()),
                    lteSignal,
                    (lteCardIsDetected == 1),
                    CellularSignalType.findEnum(getCelluarType()),
                    MqttStatusEnum.findEnum(getMqttStatus()),
                    (landIsRisky == 1),
                    RtmpStatusEnum.findEnum(getRtmpStatus()),
                    batteryModeFlag,
                    proto.batteryInfoList?.mapNotNull { element ->
                        unpackBatteryInfo(element)
                    } ?: emptyList(),
                    airlinkPowerRate,
                    AutoCheckStateEnum.findEnum(getAutoCheckState()),
                    laserRangingSwitch,
                    getEstWindSpeedList(),
                    DroneRunningModeEnum.findEnum(getDroneRunningMode()),
                    signalStrength
                )
            }
        } else {
            // A null message and a failed unpack give the same result, so callers cannot tell them
            // apart.
            null
        }
    }

    /**
     * Uses the same /10 and /1000 scaling as unpack, so a raw 3820 voltage gives 3.82f. The
     * proto's lowercase maxerror is mapped to maxError, and cellVolList is passed through
     * unchanged.
     */
    private fun unpackBatteryInfo(batteryInfoProto: DroneCommandMessageOuterClass.BatteryInfo): BatteryInfoBean{

        with(batteryInfoProto) {
            return BatteryInfoBean(
                batteryId = batteryId,
                remainingFlightTime = remainingFlightTime,
                batteryRemainingPower = batteryRemainingPower,
                batteryPercentage = batteryPercentage,
                batteryTemperature = (batteryTemperature.toFloat() / 10),
                batteryVoltage = (batteryVoltage.toFloat() / 1000),
                batteryCurrent = batteryCurrent,
                safeStatus = safeStatus,
                maxError = maxerror,
                numberOfDischarge = numberOfDischarge,
                batteryStatus = batteryStatus,
                cellNum = cellNum,
                cellVol = cellVolList
            )
        }
    }

}
