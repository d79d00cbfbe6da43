/*
 * Holds one mutable snapshot of the nest's reported state: power, auto and charge modes, battery
 * and two charge channels (A and B), backup battery, motor command result, inside and outside
 * temperature, atmospheric pressure, sensor and TEC status, LED and warning flags. Every property
 * is a var with a default, so an instance can be created empty and filled in field by field.
 * Status objects start as null, modes start as NORMAL and INIT, warnings start as false, and the
 * driver state starts as UNKNOWN.
 */
package com.ixteto.drone.sdk.vmodelx.nest.entity

/**
 * The generated equals, hashCode and copy cover every constructor property, and copy shares nested
 * status objects rather than cloning them.
 */
data class IxtetoNestInfo (
    var powerStatusInfo: PowerStatusInfo? = null,

    var autoMode: AutoModeEnum? = AutoModeEnum.NORMAL, // 基站模式
    var chargeMode: ChargeModeEnum? = ChargeModeEnum.INIT, // 充电模式

    var batteryStatusInfo: BatteryStatusInfo? = null,
    var chargeInfoA: ChargeInfo? = null,
    var chargeInfoB: ChargeInfo? = null,
    var backupBatteryStatus: BackupBatteryStatusInfo? = null,

    var motorCommandStatus: MotorCommandStatus? = null,
    var motorCode: Int = 0,    // 电机动作执行结果

    var inTempStatus: TempStatus? = null,   // 机内
    var outTempStatus: TempStatus? = null,  // 机外
    var atmosStatus: AtmosStatus? = null,   // 大气压
    var mpuStatus: SensorStatus? = null,
    var waterStatus: SensorStatus? = null,
    var tecStatus: TecStatus? = null,

    var ledStatus: Boolean? = null,
    var motorPowerWarning: Boolean? = false,
    var zBarLeftFrontWarning: Boolean? = false,
    var zBarLeftBackWarning: Boolean? = false,
    var zBarRightFrontWarning: Boolean? = false,
    var zBarRightBackWarning: Boolean? = false,
    var motorDriverState: MotorDriverStateEnum = MotorDriverStateEnum.UNKNOWN,
){
    /**
     * Replaces the generated toString so the output starts with "NestInfo", and null fields print
     * as "null"; any newly added property must also be added here by hand.
     */
    override fun toString(): String {
        return "NestInfo(powerStatusInfo=$powerStatusInfo, autoMode=$autoMode, " +
                "chargeMode=$chargeMode, batteryStatusInfo=$batteryStatusInfo, " +
                "chargeInfoA=$chargeInfoA, chargeInfoB=$chargeInfoB, backupBatteryStatus=$backupBatteryStatus, " +
                "motorCommandStatus=$motorCommandStatus, motorCode=$motorCode, " +
                "inTempStatus=$inTempStatus, outTempStatus=$outTempStatus, atmosStatus=$atmosStatus, " +
                "mpuStatus=$mpuStatus, waterStatus=$waterStatus, tecStatus=$tecStatus, " +
                "ledStatus=$ledStatus, " +
                "motorPowerWarning=$motorPowerWarning, zBarLeftFrontWarning=$zBarLeftFrontWarning, " +
                "zBarLeftBackWarning=$zBarLeftBackWarning, " +
                "zBarRightFrontWarning=$zBarRightFrontWarning, zBarRightBackWarning=$zBarRightBackWarning, " +
                "motorDriverState=$motorDriverState)"
    }
}
