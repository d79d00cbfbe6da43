/*
 * Holds one low-frequency flight-controller status report: battery, positioning, cellular, MQTT,
 * RTMP, self-check and wind data, all as mutable constructor properties. The fuse getters give one
 * battery reading whatever the report shape. When batteryModeFlag is 0 they return the top-level
 * battery fields. Otherwise they read the batteryInfoList entry whose batteryId is 0. Equality and
 * hashing are written by hand, so the data-class copy, toString and componentN functions still
 * cover every field, but equals and hashCode do not.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.RtmpStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.AutoCheckStateEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.CellularSignalType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneRunningModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.GPSLevelEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.LTEStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.MqttStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.NtripStatusEnumm
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.RemoteIdStatusEnum

/**
 * 飞控从低频频包括福安更广范围上报飞机数据通知
 */
data class DroneSystemStateLFNtfyBean(
    /**剩余可飞行时间 单位 s*/
    @Deprecated(message = "字段废弃，在多电池飞机上不会返回", replaceWith = ReplaceWith(expression = "getFuseRemainingFlightTime"))
    var remainingFlightTime: Float = 0F,
    /**剩余电量，单位：mAh*/
    @Deprecated(message = "字段废弃，在多电池飞机上不会返回", replaceWith = ReplaceWith(expression = "getFuseBatteryRemainingPower"))
    var batteryRemainingPower: Int = 0,
    /**剩余电量百分比*/
    @Deprecated(message = "字段废弃，在多电池飞机上不会返回", replaceWith = ReplaceWith(expression = "getFuseBatteryPercentage"))
    var batteryPercentage: Float = 0F,

    /**温度*/
    @Deprecated(message = "字段废弃，在多电池飞机上不会返回", replaceWith = ReplaceWith(expression = "getFuseBatteryTemperature"))
    var batteryTemperature: Float = 0F,
    /**电压*/
    @Deprecated(message = "字段废弃，在多电池飞机上不会返回", replaceWith = ReplaceWith("getFuseBatteryVoltage"))
    var batteryVoltage: Float = 0F,
    /**电流*/
    @Deprecated(message = "字段废弃，在多电池飞机上不会返回", replaceWith = ReplaceWith("getFuseBatteryCurrent"))
    var batteryCurrent: Float = 0F,

    var satelliteCount: Int = 0,

    var gpsLevel: GPSLevelEnum = GPSLevelEnum.LEVEL_NONE,

    var remoteIdStatus: RemoteIdStatusEnum = RemoteIdStatusEnum.UNKNOWN,

    /**传输单位是0~100，表示0%~100%*/
    var slamConfidence: Double = 0.0,

    /** gps信号强度百分比 */
    var gpsStrengthPercentage: Int = 0,

    /** 差分定位服务状态 */
    var ntripStatus: NtripStatusEnumm = NtripStatusEnumm.RTK_STATUS_NOT_SUPPORT,

    /** LTE信号状态 */
    var lteStatus: LTEStatusEnum = LTEStatusEnum.NET_STATUS_NOT_SUPPORT,

    /** LTE信号强度 */
    var lteSignal: Int = 0,

    /** 是否安装了SIM卡 */
    var lteCardIsDetected: Boolean = false,

    /** 信号模式 */
    var cellularType: CellularSignalType = CellularSignalType.CELLULAR_TYPE_NONE,

    /** MQTT连接状态 */
    var mqttStatus: MqttStatusEnum = MqttStatusEnum.MQTT_STATUS_NOT_SUPPORT,

    /** 降落风险 */
    var landIsRisky: Boolean = false,

    /** rtmp连接状态 */
    var rtmpStatus: RtmpStatusEnum = RtmpStatusEnum.RTMP_STATUS_DISABLE,

    /** 电池分控 0为融合 ，1为多路 **/
    var batteryModeFlag: Int = 0,

    /** 电池信息列表 **/
    var batteryInfoList: List<BatteryInfoBean> = emptyList(),

    /** 上下行链路信号强度 **/
    var airLinkPowerRate: Int,

    /** 飞行自检异常状态 */
    var autoCheckState: AutoCheckStateEnum = AutoCheckStateEnum.AUTO_CHECK_NORMAL,

    /** 智能激光测距开关状态 */
    var laserRangingSwitch: Int = 0,

    /** 风力风向 */
    var estimateWindSpeeds: List<Float> = emptyList(),

    /** 是否禁用电子罗盘 */
    var droneRunningMode: DroneRunningModeEnum = DroneRunningModeEnum.UNKNOWN,

    /** 信号强度 */
    var signalStrength: Int = 0,
) {
    // Being const val, these thresholds are inlined wherever they are read, as
    // DroneSystemStateLFNtfyBean.GPS_WEAK and so on.
    companion object {
        //gps弱
        const val GPS_WEAK = 40
        //gps中
        const val GPS_MIDDLE = 70
        //gps强
        const val GPS_STRONG = 100
    }

    // Computed on every read rather than stored, so it always follows the current batteryModeFlag
    // and batteryInfoList, and it plays no part in equals or hashCode.
    val fuseRemainingFlightTime: Float
        get() {
            // Only the exact value 0 takes the top-level path; 1, 2 or any other flag goes to the
            // list lookup.
            return if (batteryModeFlag == 0) {
                remainingFlightTime
            } else {
                // filter builds a new list on each read, and getOrNull(0) then takes the first
                // match, so with ids [0, 0] the first entry wins. With flag 1 and an empty list,
                // the top-level remainingFlightTime is returned instead of an exception.
                batteryInfoList.filter { it.batteryId == 0 }.getOrNull(0)?.remainingFlightTime
                        ?: remainingFlightTime
            }
        }

    // Same flag-driven choice as fuseRemainingFlightTime, for the remaining charge.
    val fuseBatteryRemainingPower: Int
        get() {
            return if (batteryModeFlag == 0) {
                batteryRemainingPower
            } else {
                // Example: flag 1 with ids [2, 3] matches nothing, so the top-level
                // batteryRemainingPower (0 by default) is returned.
                batteryInfoList.filter { it.batteryId == 0 }.getOrNull(0)?.batteryRemainingPower
                        ?: batteryRemainingPower
            }
        }

    // Same flag-driven choice, for the charge percentage.
    val fuseBatteryPercentage: Float
        get() {
            return if (batteryModeFlag == 0) {
                batteryPercentage
            } else {
                // A list entry for battery 0 overrides the top-level batteryPercentage even when
                // that field was also filled in.
                batteryInfoList.filter { it.batteryId == 0 }.getOrNull(0)?.batteryPercentage
                        ?: batteryPercentage
            }
        }

    val fuseBatteryTemperature: Float
        get() {
            return if (batteryModeFlag == 0) {
                batteryTemperature
            } else {
                // Like time, power and percentage, this picks the entry whose batteryId is 0 and
                // falls back to the top-level field when there is none. Example: ids [1, 0]
                // give battery 0's temperature.
                batteryInfoList.filter { it.batteryId == 0 }.getOrNull(0)?.batteryTemperature
                        ?: batteryTemperature
            }
        }

    val fuseBatteryVoltage: Float
        get() {
            return if (batteryModeFlag == 0) {
                batteryVoltage
            } else {
                // Same as temperature: the entry whose batteryId is 0, with the top-level
                // field used when there is none.
                batteryInfoList.filter { it.batteryId == 0 }.getOrNull(0)?.batteryVoltage
                        ?: batteryVoltage
            }
        }

    val fuseBatteryCurrent: Float
        get() {
            return if (batteryModeFlag == 0) {
                batteryCurrent
            } else {
                // Same as temperature: the entry whose batteryId is 0, with the top-level
                // field used when there is none.
                batteryInfoList.filter { it.batteryId == 0 }.getOrNull(0)?.batteryCurrent
                        ?: batteryCurrent
            }
        }

    // Only part of the fields take part in equality and hashing
    override fun equals(other: Any?): Boolean {
        // Same instance short-circuits before any field is compared.
        if (this === other) return true
        // A null other yields null on the right-hand side, so comparing with null returns false.
        if (javaClass != other?.javaClass) return false
        // This cast cannot fail after the class check above; it smart-casts other so its fields
        // can be read.
        other as DroneSystemStateLFNtfyBean
        // The 22 compared fields run from here to autoCheckState. cellularType,
        // laserRangingSwitch, estimateWindSpeeds, droneRunningMode and signalStrength are left
        // out, so two reports that differ only in those count as equal.
        if (remainingFlightTime != other.remainingFlightTime) return false
        if (batteryRemainingPower != other.batteryRemainingPower) return false
        if (batteryPercentage != other.batteryPercentage) return false
        if (batteryTemperature != other.batteryTemperature) return false
        if (batteryVoltage != other.batteryVoltage) return false
        if (batteryCurrent != other.batteryCurrent) return false
        if (satelliteCount != other.satelliteCount) return false
        if (gpsLevel != other.gpsLevel) return false
        if (remoteIdStatus != other.remoteIdStatus) return false
        if (slamConfidence != other.slamConfidence) return false
        if (gpsStrengthPercentage != other.gpsStrengthPercentage) return false
        if (ntripStatus != other.ntripStatus) return false
        if (lteStatus != other.lteStatus) return false
        if (lteSignal != other.lteSignal) return false
        if (lteCardIsDetected != other.lteCardIsDetected) return false
        if (mqttStatus != other.mqttStatus) return false
        if (landIsRisky != other.landIsRisky) return false
        if (rtmpStatus != other.rtmpStatus) return false
        if (batteryModeFlag != other.batteryModeFlag) return false
        // List equality compares element by element in order, using BatteryInfoBean.equals, so the
        // same batteries in a different order are not equal.
        if (batteryInfoList != other.batteryInfoList) return false
        if (airLinkPowerRate != other.airLinkPowerRate) return false
        // The last field compared; its result is returned directly rather than through another
        // early exit.
        return autoCheckState == other.autoCheckState
    }

    // Mixes the same 22 fields that equals compares, in the same order, with the usual
    // multiply-by-31 scheme. A field added to or removed from one of these functions must be
    // changed in the other too, or hash-based collections will misbehave.
    override fun hashCode(): Int {
        var result = remainingFlightTime.hashCode()
        // Int fields are added as their own value. Intermediate products may overflow and wrap,
        // which Int arithmetic allows.
        result = 31 * result + batteryRemainingPower
        result = 31 * result + batteryPercentage.hashCode()
        result = 31 * result + batteryTemperature.hashCode()
        result = 31 * result + batteryVoltage.hashCode()
        result = 31 * result + batteryCurrent.hashCode()
        result = 31 * result + satelliteCount
        result = 31 * result + gpsLevel.hashCode()
        result = 31 * result + remoteIdStatus.hashCode()
        result = 31 * result + slamConfidence.hashCode()
        result = 31 * result + gpsStrengthPercentage
        result = 31 * result + ntripStatus.hashCode()
        result = 31 * result + lteStatus.hashCode()
        result = 31 * result + lteSignal
        result = 31 * result + lteCardIsDetected.hashCode()
        result = 31 * result + mqttStatus.hashCode()
        result = 31 * result + landIsRisky.hashCode()
        result = 31 * result + rtmpStatus.hashCode()
        result = 31 * result + batteryModeFlag
        // The list hash is built from its elements' hashes in order, matching the order-sensitive
        // list equality above.
        result = 31 * result + batteryInfoList.hashCode()
        result = 31 * result + airLinkPowerRate
        result = 31 * result + autoCheckState.hashCode()
        return result
    }
}
