/*
 * String names for aircraft state messages, covering connection, identity, GPS, flight mode,
 * position, speed, height, attitude, battery and motor state. A name passed to onPropertyChanged
 * is looked up in GlobalKeyMap.keyList, so it must match a registered key name exactly. Note that
 * BATTERY_CHARGE_REMAINING holds "ChargeRemainingInPercent", not a string built from its constant
 * name.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew

object LocalMsgConstant {

    const val CONNECTION = "Connection"

    const val SERIAL_NUMBER = "SerialNumber"

    const val FIRMWARE_VERSION = "FirmwareVersion"

    const val GPS_SATELLITE_COUNT = "GPSSatelliteCount"

    const val FC_FLIGHT_MODE = "FCFlightMode"

    const val AIRCRAFT_GEAR_LEVEL = "AircraftGearLevel"

    //飞机位置三维
    const val AIRCRAFT_LOCATION_3D = "AircraftLocation3D"

    //飞机位置
    const val AIRCRAFT_LOCATION = "AircraftLocation"

    //飞机速度
    const val AIRCRAFT_VELOCITY = "AircraftVelocity"

    //飞机高度
    const val AIRCRAFT_ALTITUDE = "AircraftAltitude"

    //飞机海拔高度
    const val AIRCRAFT_ALTITUDE_MSL = "AircraftAltitudeMSL"

    //飞机姿态
    const val AIRCRAFT_ATTITUDE = "AircraftAttitude"

    //电池剩余电量
    const val BATTERY_CHARGE_REMAINING = "ChargeRemainingInPercent"

    //飞行器是否飞行中
    const val AIRCRAFT_IS_FLYING = "AircraftIsFlying"

    //飞行器马达状态
    const val AIRCRAFT_MOTORS_ON = "AreMotorsOn"
}
