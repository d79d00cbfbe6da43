/*
 * Holds the outcome of a nest self-check as flat mutable flags for the cabin, the three rod axes,
 * the sensors and the motor parts, plus a string list and a progress state. Nothing in the class
 * sets them, so every flag reads false until a caller assigns it.
 */
package com.ixteto.drone.sdk.vmodelx.nest.entity

class AutoCheckResult {
    var cabinOpenLimit = false
    var cabinCloseLimit = false
    var cabinStall = false
    var xRodLock = false
    var xRodRelease = false
    var xRodStall = false

    var yRodLock = false
    var yRodRelease = false
    var yRodStall = false

    var zRodLock = false
    var zRodRelease = false
    var zRodStall = false

    var weatherStation = false
    var upTempHumSensor = false
    var downTempHumSensor = false
    var vibrateSensor = false
    var backupBattery = false
    var motorDriver = false
    var motorPower = false
    var motorDriverChip = false

    /**
     * Stays null until assigned, so readers must handle null apart from an empty list, and
     * toString prints it as null.
     */
    var airCheckState: MutableList<String>? = null

    /**
     * Every new instance starts at NOT_START.
     */
    var autoCheckState: AutoCheckStateEnum = AutoCheckStateEnum.NOT_START

    override fun toString(): String {
        return "AutoCheckResult(cabinOpenLimit=$cabinOpenLimit, cabinCloseLimit=$cabinCloseLimit, " +
                "cabinStall=$cabinStall, xRodLock=$xRodLock, xRodRelease=$xRodRelease, xRodStall=$xRodStall, " +
                "yRodLock=$yRodLock, yRodRelease=$yRodRelease, yRodStall=$yRodStall, zRodLock=$zRodLock, " +
                "zRodRelease=$zRodRelease, zRodStall=$zRodStall, weatherStation=$weatherStation, " +
                "upTempHumSensor=$upTempHumSensor, downTempHumSensor=$downTempHumSensor, " +
                "vibrateSensor=$vibrateSensor, backupBattery=$backupBattery, motorDriver=$motorDriver, " +
                "motorPower=$motorPower, motorDriverChip=$motorDriverChip, " +
                "airCheckState=$airCheckState, autoCheckState=$autoCheckState)"
    }
}
