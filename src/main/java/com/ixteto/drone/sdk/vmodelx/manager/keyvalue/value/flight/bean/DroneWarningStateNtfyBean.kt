/*
 * Holds one mutable snapshot of the drone's warning conditions. It groups battery, motor start,
 * IMU, wind, home point, no-fly, compass, range, height, positioning and vision states in a single
 * object.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.battery.enums.BatteryPowerWarning
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.CompassInterferenceLevelEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.FlightControlTurnOnMotorStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.IMUCalibratoionWarningEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.MainControllerNoflyZoneStatusEnum

/**
 * Every property is a var with a default, so a no-argument instance has false flags and NONE,
 * NO_ERROR or LEVEL0 enums. Exceptions are isGPSValid and isCompassValid, whose false default
 * reads as not valid, and noFlyStatus, which starts at FLY_STATUS_UNKNOW. Being a data class,
 * equals, hashCode and copy cover all twenty-two fields. Mutating an instance therefore changes
 * its hash while it sits in a hashed collection.
 */
data class DroneWarningStateNtfyBean(
    var lowPowerWarning: BatteryPowerWarning = BatteryPowerWarning.NONE,
    var isBatteryOverheated: Boolean = false, //电池过温
    var isBatteryLowTemperature: Boolean = false,
    var isBatteryVoltageDiff: Boolean = false,
    var turnOnMotorError: FlightControlTurnOnMotorStatusEnum = FlightControlTurnOnMotorStatusEnum.NO_ERROR,
    var isIMUOverheated: Boolean = false,
    var isStickLimited: Boolean = false,
    var highWindWarning: Boolean = false,
    var isHomePointNotAccurate: Boolean = false,
    var overloadWarning: Boolean = false,
    var imuCalibrationWarn: IMUCalibratoionWarningEnum = IMUCalibratoionWarningEnum.NONE,
    var noFlyStatus: MainControllerNoflyZoneStatusEnum = MainControllerNoflyZoneStatusEnum.FLY_STATUS_UNKNOW,
    var compassInterferenceLevel: CompassInterferenceLevelEnum = CompassInterferenceLevelEnum.LEVEL0,
    var isReachMaxRange: Boolean = false,
    var isNearMaxRange: Boolean = false,
    var isReachMaxHeight: Boolean = false,
    var isGPSValid: Boolean = false,
    var isCompassValid: Boolean = false,
    var visionLimitedWhenDark: Boolean = false,
    var insufficientSpaceToPass: Boolean = false,
    var flyToOpenSpace: Boolean = false,
    var visionErrorCode: Int = 0
)
