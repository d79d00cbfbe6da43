/*
 * Holds one nest status snapshot as fifteen nullable sections, each defaulting to null, so a
 * partly filled record is valid.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

/**
 * The paired fields chg0/chg1 and temp0/temp1 share a type, and data-class equality compares all
 * fifteen fields.
 */
data class NestStatusInfoBean(
    var power: PowerStatus? = null,
    var uav: BatteryStatus? = null,
    var chg0: ChargeStatus? = null,
    var chg1: ChargeStatus? = null,
    var bat_stby: BatteryStandbyStatus? = null,
    var motor: MotorStatus? = null,
    var temp0: TemperatureStatus? = null,
    var temp1: TemperatureStatus? = null,
    var atmos: AtmosStatus? = null,
    var mpu: MpuStatus? = null,
    var water: WaterStatus? = null,
    var tec: TecStatus? = null,
    var led: LedStatus? = null,
    var sys_mode: SystemMode? = null,
    var fan_status: FanStatus? = null
)
