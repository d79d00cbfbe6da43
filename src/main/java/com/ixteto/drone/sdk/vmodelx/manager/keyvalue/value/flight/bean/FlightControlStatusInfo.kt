/*
 * Holds one snapshot of flight-controller status: drone type and gear, home and backup-home
 * positions, vision and obstacle settings, calibration steps, battery state, preflight-check
 * results and arm-lamp state. Every property is a mutable var with a default, so an instance can
 * be built empty and filled field by field. Equality and hashing are written by hand so that four
 * backup-home fields declared in the class body count alongside the constructor properties.
 * hnrEnable is the one property left out of both.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.LampDirectCtrlEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.BatteryInPlaceEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.CompassCalibrationStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.EnvironmentEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.FlightCheckException
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.GearLevelEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.IMUCalibrationStepEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.PerFlightCheckResultEnum

/**
 * Being a data class, copy() and componentN() come only from the constructor properties, so a copy
 * resets hnrEnable and the backup-home fields to their defaults unless they are set again
 * afterwards.
 */
data class FlightControlStatusInfo(
    var droneType: Int = 0,
    var droneGear: GearLevelEnum = GearLevelEnum.UNKNOWN,
    var supportRTK: Boolean = false,
    var isHomeInvalid: Boolean = false,
    var homeLatitude: Double = 0.0,
    var homeLongitude: Double = 0.0,
    var obstacleAvoidanceEnabled: Boolean = false,
    var radarChartDispalyed: Boolean = false,
    var visionledStatus: Int = 0,
    var visionEnableSecureLanding: Boolean = false,
    var visionEnablePreciseLanding: Boolean = false,
    var compassCalibrationStatus: CompassCalibrationStatusEnum = CompassCalibrationStatusEnum.NONE,
    var imuCalibrationStatus: IMUCalibrationStepEnum = IMUCalibrationStepEnum.NONE,
    var numberOfDischarge: Int = 0,//放电次数
    var batteryNotInPlaceFlag: BatteryInPlaceEnum = BatteryInPlaceEnum.UNREADY,
    var environmentInfo: EnvironmentEnum = EnvironmentEnum.NORMAL_BRIGHTNESS,
    var preflightCheckResult: PerFlightCheckResultEnum = PerFlightCheckResultEnum.CAN_FLIGHT,//预检检测结果
    var preflightCheckResultGcs: List<FlightCheckException> = emptyList(),//GCS预检检测结果
    var armLampStatus: LampDirectCtrlEnum = LampDirectCtrlEnum.ALL_OFF
) {
    /**
     * Lives outside the constructor, so copy() does not carry it over. It also does not appear in
     * equals, hashCode or toString.
     */
    var hnrEnable: Int = 0
    /**
     * The backup-home group is declared in the body, yet equals and hashCode both include it, so
     * two instances differing only here are unequal.
     */
    var isBackupHomeValid: Boolean = false
    var backupHomeLatitude: Double = 0.0
    var backupHomeLongitude: Double = 0.0
    /**
     * Stored as a Double with 0.0 as its default, like the backup latitude and longitude.
     */
    var backupHomeAlt: Double = 0.0

    /**
     * Lists the backup-home fields and both preflight results after environmentInfo; armLampStatus
     * and hnrEnable are not printed.
     */
    override fun toString(): String {
        return "FlightControlStatusInfo(droneType=$droneType, droneGear=$droneGear, supportRTK=$supportRTK, isHomeInvalid=$isHomeInvalid, homeLatitude=$homeLatitude, homeLongitude=$homeLongitude, obstacleAvoidanceEnabled=$obstacleAvoidanceEnabled, radarChartDispalyed=$radarChartDispalyed, visionledStatus=$visionledStatus, visionEnableSecureLanding=$visionEnableSecureLanding, visionEnablePreciseLanding=$visionEnablePreciseLanding, compassCalibrationStatus=$compassCalibrationStatus, imuCalibrationStatus=$imuCalibrationStatus, numberOfDischarge=$numberOfDischarge, batteryNotInPlaceFlag=$batteryNotInPlaceFlag, environmentInfo=$environmentInfo, isBackupHomeValid=$isBackupHomeValid, backupHomeLatitude=$backupHomeLatitude, backupHomeLongitude=$backupHomeLongitude, backupHomeAlt=$backupHomeAlt,preflightCheckResult= $preflightCheckResult,preflightCheckResultGcs= $preflightCheckResultGcs)"
    }

    // hnrEnable is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes also returns false for a null other, since other?.javaClass is
        // then null. The class is final, so this acts like an is-check.
        if (javaClass != other?.javaClass) return false
        // The cast cannot fail here because the class check above already matched, and it
        // smart-casts other for the field reads below.
        other as FlightControlStatusInfo
        if (droneType != other.droneType) return false
        if (droneGear != other.droneGear) return false
        if (supportRTK != other.supportRTK) return false
        if (isHomeInvalid != other.isHomeInvalid) return false
        if (homeLatitude != other.homeLatitude) return false
        if (homeLongitude != other.homeLongitude) return false
        if (obstacleAvoidanceEnabled != other.obstacleAvoidanceEnabled) return false
        if (radarChartDispalyed != other.radarChartDispalyed) return false
        if (visionledStatus != other.visionledStatus) return false
        if (visionEnableSecureLanding != other.visionEnableSecureLanding) return false
        if (visionEnablePreciseLanding != other.visionEnablePreciseLanding) return false
        if (compassCalibrationStatus != other.compassCalibrationStatus) return false
        if (imuCalibrationStatus != other.imuCalibrationStatus) return false
        if (numberOfDischarge != other.numberOfDischarge) return false
        if (batteryNotInPlaceFlag != other.batteryNotInPlaceFlag) return false
        if (environmentInfo != other.environmentInfo) return false
        if (preflightCheckResult != other.preflightCheckResult) return false
        // List equality compares elements pairwise in order, so the same exceptions in a different
        // order make the instances unequal.
        if (preflightCheckResultGcs != other.preflightCheckResultGcs) return false
        if (armLampStatus != other.armLampStatus) return false
        if (isBackupHomeValid != other.isBackupHomeValid) return false
        if (backupHomeLatitude != other.backupHomeLatitude) return false
        if (backupHomeLongitude != other.backupHomeLongitude) return false
        if (backupHomeAlt != other.backupHomeAlt) return false
        return true
    }

    /**
     * Mixes the same 23 fields that equals compares, in the same order, so equal instances get
     * equal hashes. Because every field is a var, changing one after the instance is stored in a
     * hash set or used as a map key puts it in the wrong bucket.
     */
    override fun hashCode(): Int {
        // Int fields are added as they are, because an Int is its own hash. For example, droneType
        // 2 starts result at 2, and the next step gives 62 plus droneGear's hash.
        var result = droneType
        result = 31 * result + droneGear.hashCode()
        result = 31 * result + supportRTK.hashCode()
        result = 31 * result + isHomeInvalid.hashCode()
        result = 31 * result + homeLatitude.hashCode()
        result = 31 * result + homeLongitude.hashCode()
        result = 31 * result + obstacleAvoidanceEnabled.hashCode()
        result = 31 * result + radarChartDispalyed.hashCode()
        result = 31 * result + visionledStatus
        result = 31 * result + visionEnableSecureLanding.hashCode()
        result = 31 * result + visionEnablePreciseLanding.hashCode()
        result = 31 * result + compassCalibrationStatus.hashCode()
        result = 31 * result + imuCalibrationStatus.hashCode()
        result = 31 * result + numberOfDischarge
        result = 31 * result + batteryNotInPlaceFlag.hashCode()
        result = 31 * result + environmentInfo.hashCode()
        result = 31 * result + preflightCheckResult.hashCode()
        // The list hash depends on element order, which matches the ordered equality check.
        result = 31 * result + preflightCheckResultGcs.hashCode()
        result = 31 * result + armLampStatus.hashCode()
        result = 31 * result + isBackupHomeValid.hashCode()
        result = 31 * result + backupHomeLatitude.hashCode()
        result = 31 * result + backupHomeLongitude.hashCode()
        result = 31 * result + backupHomeAlt.hashCode()
        // Multiplying by 31 can overflow Int; the value wraps around silently, which still gives a
        // valid hash.
        return result
    }
}
