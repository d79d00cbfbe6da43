package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean

/**
 * 描 述 : 遥控器状态通知
 */
data class RCStateNtfyBean(
    var rcSignalQuality: Int = 0,
    var dspSignalQuality: Int = 0,
    var remainPowerPercent: Int = 0,
    var calibrationState: Int = 0,
    var batteryTemperature: Int = 0,
    var chargingVoltage: Int = 0,
    var isDroneNestMode: Int = 0

)
