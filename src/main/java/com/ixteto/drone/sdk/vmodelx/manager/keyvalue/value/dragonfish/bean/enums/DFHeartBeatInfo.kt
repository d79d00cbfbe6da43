/*
 * Holds the latest four alarm words and flight mode from a heartbeat in one shared singleton and
 * decodes them into status values on demand. updateAlarmData overwrites the stored values and
 * returns the same object, so callers read the getters afterwards. Each getter shifts and masks a
 * stored word on every read, so it reflects the most recent update and nothing is cached.
 * resetData clears the alarm words, after which isInValid reads true.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums

import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.AutoCheckStateEnum

object DFHeartBeatInfo {
    private var alarmStatus1 = 0 //用来标识设备的状态检测
    private var alarmStatus2 = 0
    private var alarmStatus3 = 0
    private var alarmStatus4 = 0
    /**
     * Raw mode code decoded by flyMode; resetData leaves it untouched.
     */
    private var flightMode = 0

    /**
     * Replaces all five stored values at once; the returned object is the singleton itself, not a
     * snapshot, so a later update changes what earlier callers read.
     */
    internal fun updateAlarmData(alarm1: Int, alarm2: Int, alarm3: Int, alarm4: Int, flightMode: Int): DFHeartBeatInfo {
        alarmStatus1 = alarm1
        alarmStatus2 = alarm2
        alarmStatus3 = alarm3
        alarmStatus4 = alarm4
        this.flightMode = flightMode
        // Only under LogCfg.DEBUG; the message prints both the raw low nibble of alarm1 and the
        // decoded compassStatus.
        if (LogCfg.DEBUG) SDKLog.i(DFHeartBeatInfo::class.java.simpleName, "alarm1:$alarmStatus1"
                + ",alarm2:$alarmStatus2,alarm3: $alarmStatus3,alarm4:$alarmStatus4"
                + ",CompassStatus=${alarmStatus1 and 0xF}, $compassStatus")
        return this
    }

    /**
     * Zeroes only the four alarm words, so flyMode keeps its last value. Flags tested against 0,
     * such as isModelMatch or isMainDevice, read true after a reset.
     */
    fun resetData() {
        alarmStatus1 = 0
        alarmStatus2 = 0
        alarmStatus3 = 0
        alarmStatus4 = 0
    }

    /**
     * True only when all four alarm words are zero, as after resetData or an update carrying all
     * zeros.
     */
    val isInValid: Boolean
        get() = alarmStatus1 == 0 && alarmStatus2 == 0 && alarmStatus3 == 0 && alarmStatus4 == 0

    val mainFlyState: MainFlyState
        get() = MainFlyState.findEnum(alarmStatus2 and 0xf)

    /**
     * Bits 4–6 of alarm2; e.g. alarm2 = 0x45 gives 0x45 shr 4 = 4, and 0x7 keeps 4,
     * FIXED_WING_STATE, while the low nibble 5 feeds mainFlyState.
     */
    val flightState: FlightState
        get() = FlightState.findEnum(alarmStatus2 shr 4 and 0x7)

    val flyMode: FlyMode
        get() = FlyMode.findEnum(flightMode)

    /**
     * Bits 22–23 of alarm1, giving codes 0 to 3.
     */
    val autoCheckStatus: AutoCheckStateEnum
        get() = AutoCheckStateEnum.findEnum(alarmStatus1 shr 22 and 0x3)

    /**
     * Built fresh on each read from the whole alarm3 word; AllWingStatus uses only bits 23–31.
     */
    val allWingStatus: AllWingStatus
        get() = AllWingStatus(alarmStatus3)

    /**
     * Bits 16–18 of alarm1; e.g. alarm1 = 0x50000 gives 5, meaning imbalance plus battery 2
     * missing.
     */
    val batteryWarning: BatteryWarning
        get() = BatteryWarning((alarmStatus1 shr 16) and 0x7)

    /**
     * Low four bits of alarm1; e.g. alarm1 = 0x35 gives 5, START_VERTICAL, and also sets bits 4
     * and 5, so isAttitudeValid and isCompassValid read true.
     */
    val compassStatus: DFCalibrateCompassStatus
        get() = DFCalibrateCompassStatus.findEnum(alarmStatus1 and 0xf)

    /**
     * Infix shr and and bind tighter than ==, so each flag reads as ((word shr n) and 1) == 1.
     */
    val isAttitudeValid: Boolean get() = alarmStatus1 shr 4 and 0x01 == 1
    val isCompassValid: Boolean get() = alarmStatus1 shr 5 and 0x01 == 1
    val isSonarValid: Boolean get() = alarmStatus1 shr 6 and 0x01 == 1
    val isAirspeedValid: Boolean get() = alarmStatus1 shr 7 and 0x01 == 1
    val isGpsValid: Boolean get() = alarmStatus1 shr 8 and 0x01 == 1
    val isRTKValid: Boolean get() = alarmStatus1 shr 9 and 0x01 == 1
    val isRcConnected: Boolean get() = alarmStatus1 shr 10 and 0x01 == 1
    val isCanTakeOff: Boolean get() = alarmStatus1 shr 11 and 0x01 == 1
    val isReachMaxHeight: Boolean get() = alarmStatus1 shr 12 and 0x01 == 1
    val isReachMaxRange: Boolean get() = alarmStatus1 shr 13 and 0x01 == 1
    val isFCHot: Boolean get() = alarmStatus1 shr 14 and 0x01 == 1
    val isBatteryHot: Boolean get() = alarmStatus1 shr 15 and 0x01 == 1

    /**
     * Bits 19–21 of alarm1; codes 6 and 7 have no constant and decode to NO_WARING.
     */
    val airportWarning: AirportWarningEnum
        get() = AirportWarningEnum.findEnum(alarmStatus1 shr 19 and 0x07)

    val isIMU0Valid: Boolean get() = alarmStatus1 shr 24 and 0x01 == 1
    val isIMU1Valid: Boolean get() = alarmStatus1 shr 25 and 0x01 == 1
    val isMagnetometer0Valid: Boolean get() = alarmStatus1 shr 26 and 0x01 == 1
    val isMagnetometer1Valid: Boolean get() = alarmStatus1 shr 27 and 0x01 == 1
    val isBarometer0Valid: Boolean get() = alarmStatus1 shr 28 and 0x01 == 1
    val isBarometer1Valid: Boolean get() = alarmStatus1 shr 29 and 0x01 == 1
    /**
     * Needs both bits 30 and 31 set; masking with 0x03 keeps just those two bits even though shr
     * copies the sign bit.
     */
    val isElevatorStateCommunicationNormal: Boolean get() = alarmStatus1 shr 30 and 0x03 == 3
    val isFirmwareFlagActive: Boolean get() = alarmStatus2 shr 7 and 0x01 == 1
    val isRtkHeadingValid: Boolean get() = alarmStatus2 shr 8 and 0x01 == 1
    val isCpuTemperatureNormal: Boolean get() = alarmStatus2 shr 9 and 0x01 == 1
    val isFmuBoardTemperatureNormal: Boolean get() = alarmStatus2 shr 10 and 0x01 == 1
    val isAntenna1Connected: Boolean get() = alarmStatus2 shr 11 and 0x01 == 1
    val isAntenna2Connected: Boolean get() = alarmStatus2 shr 12 and 0x01 == 1
    val isAntenna1Normal: Boolean get() = alarmStatus2 shr 13 and 0x01 == 1
    val isAntenna2Normal: Boolean get() = alarmStatus2 shr 14 and 0x01 == 1
    val isFmuSdcardNormal: Boolean get() = alarmStatus2 shr 15 and 0x01 == 1
    val isUsbDebugNormal: Boolean get() = alarmStatus2 shr 16 and 0x01 == 1
    val isFmuFanNormal: Boolean get() = alarmStatus2 shr 17 and 0x01 == 1
    val isNeedChecking: Boolean get() = alarmStatus2 shr 18 and 0x01 == 1
    /**
     * Unlike most flags, this one and several below, such as isForwardSensingSystemNormal and
     * isEscStateNormal, are true when their bit is 0.
     */
    val isModelMatch: Boolean get() = alarmStatus2 shr 19 and 0x01 == 0
    val isLeftWingNormal: Boolean get() = alarmStatus2 shr 20 and 0x01 == 1
    val isRightWingNormal: Boolean get() = alarmStatus2 shr 21 and 0x01 == 1
    val isForwardSensingSystemNormal: Boolean get() = alarmStatus2 shr 22 and 0x01 == 0
    val isRTKCommunicationNormal: Boolean get() = alarmStatus2 shr 23 and 0x01 == 0
    val isGpsCommunicationNormal: Boolean get() = alarmStatus2 shr 24 and 0x01 == 0
    val isActuatorCommunicationNormal: Boolean get() = alarmStatus2 shr 27 and 0x01 == 0
    val isNavigationAttitudeNormal: Boolean get() = alarmStatus2 shr 28 and 0x01 == 1
    val isFixedWingLowHeight: Boolean get() = alarmStatus2 shr 29 and 0x01 == 1
    val isElevatorStateNormal: Boolean get() = alarmStatus2 shr 30 and 0x01 == 0
    val isEscStateNormal: Boolean get() = alarmStatus2 shr 31 and 0x01 == 0
    /**
     * Low bits of alarm3 carry base station RTK flags; bits 23–31 of the same word belong to
     * allWingStatus.
     */
    val isBaseStationRTKValid: Boolean get() = alarmStatus3 and 0x01 == 1
    val isBaseStationRTKHeadingTwoValid: Boolean get() = alarmStatus3 shr 1 and 0x01 == 1
    val isBaseStationRTKHeadingValid: Boolean get() = alarmStatus3 shr 2 and 0x01 == 1
    val isBaseStationRTKPositionValid: Boolean get() = alarmStatus3 shr 3 and 0x01 == 1
    val isBaseStationRTKSpeedValid: Boolean get() = alarmStatus3 shr 4 and 0x01 == 1
    val isBaseStationRTKAttitudeNormal: Boolean get() = alarmStatus3 shr 5 and 0x01 == 1
    val isMoveHomePositionNormal: Boolean get() = alarmStatus3 shr 6 and 0x01 == 1
    val isMoveHomePrecisionNormal: Boolean get() = alarmStatus3 shr 7 and 0x01 == 1
    val isNeedUploadGenFence: Boolean get() = alarmStatus3 shr 8 and 0x01 == 0
    val isMainDevice: Boolean get() = alarmStatus3 shr 9 and 0x01 == 0
    val isInRestrictedCountryNoFlyZone: Boolean get() = alarmStatus3 shr 10 and 0x01 == 1
    val isLowBatteryReturnHomePromptFlag: Boolean get() = alarmStatus3 shr 11 and 0x01 == 0
    val isLowBatteryLandFlag: Boolean get() = alarmStatus3 shr 12 and 0x01 == 0
    val isLanding: Boolean get() = alarmStatus3 shr 17 and 0x01 == 0
    val isInTempSurveyMission: Boolean get() = alarmStatus3 shr 13 and 0x01 == 1
    val isTakeoffVertically: Boolean get() = alarmStatus3 shr 18 and 0x01 == 0
    /**
     * For alarm4, bits 3 and 4 read true when clear and the rest when set.
     */
    val isNavigationPositionNormal: Boolean get() = alarmStatus4 and 0x01 == 1
    val isNavigationAndRTKNormal: Boolean get() = alarmStatus4 shr 1 and 0x01 == 1
    val isMagnetometerCommunicationNormal: Boolean get() = alarmStatus4 shr 2 and 0x01 == 1
    val isMagnetometerParameterFailed: Boolean get() = alarmStatus4 shr 3 and 0x01 == 0
    val isTargetATTKRange: Boolean get() = alarmStatus4 shr 4 and 0x01 == 0
    val isLeftWingPowerModelMatch: Boolean get() = alarmStatus4 shr 7 and 0x01 == 1
    val isRightWingPowerModelMatch: Boolean get() = alarmStatus4 shr 8 and 0x01 == 1
    val isVisualValid: Boolean get() = alarmStatus4 shr 10 and 0x01 == 1
}
