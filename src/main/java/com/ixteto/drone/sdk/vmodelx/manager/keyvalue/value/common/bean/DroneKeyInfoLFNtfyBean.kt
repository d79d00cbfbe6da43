package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.FlightModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.FlightTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.GNSSFixTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums.DFHeartBeatInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.AutoCheckStateEnum

/**
 * Holds one status packet. Every property has a default, so the bean can be built empty and filled
 * field by field. The raw-prefixed fields repeat the first GNSS block with the same units, but
 * rawGnssFixType is an enum while gnssFixType stays a plain Int. equals, hashCode and copy cover
 * every constructor property, including the lists and joyStickBean. copy shares those list and
 * joyStickBean references rather than duplicating them, and changing any var alters the hash of a
 * bean already used as a map key. data_u32 and data_u8 default to empty lists but are nullable, so
 * readers must still handle null.
 */
data class DroneKeyInfoLFNtfyBean(
    var timestamp: Long = 0,                 // timestamp of data pack
    var gpsTime: Int = 0,                    // GPS  time  ( UTC seconds from UNIX epoch )
    var gpsLat: Double = 0.0,                // WGS84 Latitude (pi)
    var gpsLon: Double = 0.0,                // WGS84 Longitude (pi)
    var gpsAlt: Float = 0f,                  // Barometric Altitude (up is positive, m)
    var velNedX: Float = 0f,                 // north velocity: ground, North normalized to body X axis m/s
    var velNedY: Float = 0f,                 // east velocity: ground, East normalized to body Y axis m/s
    var velNedZ: Float = 0f,                 // down velocity: ground, Down normalized to body Z axis m/s
    var accuracyH: Float = 0f,               // Horizontal accuracy (m)
    var accuracyV: Float = 0f,               // Vertical accuracy (m)
    var accuracyS: Float = 0f,               // Speed accuracy (m)
    var hmsl: Double = 0.0,                  // WGS84 height above mean sea level (m)
    var gnssFixType: Int = 0,                // GNSS Fix type: <=1: no fix, 2: 2D fix, 3: 3D fix
    var satellitesNum: Int = 0,              // Number of satellites used
    var gpsQuality: Int = 0,                 // gps quality, 0: loss, 1:no lock, 2: <3, 3: 3D lock,

    var xacc: Double = 0.0,                  // X acceleration (G)
    var yacc: Double = 0.0,                  // Y acceleration (G)
    var zacc: Double = 0.0,                  // Z acceleration (G)
    var xgyro: Double = 0.0,                 // Angular speed around X axis (rad/s)
    var ygyro: Double = 0.0,                 // Angular speed around Y axis (rad/s)
    var zgyro: Double = 0.0,                 // Angular speed around Z axis (rad/s)
    var xacc1: Double = 0.0,                 // X acceleration imu1 (G)
    var yacc1: Double = 0.0,                 // Y acceleration imu1 (G)
    var zacc1: Double = 0.0,                 // Z acceleration imu1 (G)
    var xgyro1: Double = 0.0,                // Angular speed around X axis imu1 (rad/s)
    var ygyro1: Double = 0.0,                // Angular speed around Y axis imu1 (rad/s)
    var zgyro1: Double = 0.0,                // Angular speed around Z axis imu1 (rad/s)
    var xmag: Double = 0.0,                  // X Magnetic field (Gauss)
    var ymag: Double = 0.0,                  // Y Magnetic field (Gauss)
    var zmag: Double = 0.0,                  // Z Magnetic field (Gauss)
    var xmag1: Double = 0.0,                 // X Magnetic field imu1 (Gauss)
    var ymag1: Double = 0.0,                 // Y Magnetic field imu1 (Gauss)
    var zmag1: Double = 0.0,                 // Z Magnetic field imu1 (Gauss)
    var absPressure: Double = 0.0,           // Absolute pressure (hectopascal)
    var temperature: Double = 0.0,           // Temperature (degrees celcius)
    var absPressure1: Double = 0.0,          // Absolute pressure (hectopascal) 1
    var temperature1: Double = 0.0,          // Temperature (degrees celcius) 1
    var fieldsUpdated: Int = 0,      // Bitmap for fields that have updated since last message
    var smartMode: DroneWorkModeEnum = DroneWorkModeEnum.UNKNOWN,
    var smartModeStatus: Int = 0,
    var batteryStatus: Int = 0,  // poll error next byte or battery status
    var unlockValid: Boolean = false,
    var isGpsInterfaceOpen: Boolean = false,
    var button: Int = 0,

    var alarm_status1: Int = 0,  // 告警状态1
    var alarm_status2: Int = 0,  // 告警状态2
    var flight_mode: FlightModeEnum = FlightModeEnum.MOTOR_STOP,  // 飞行模式
    @Deprecated(message = "IIxtetoDroneDevice.getDroneType")
    var type: FlightTypeEnum = FlightTypeEnum.MAV_TYPE_MODELC,  // 固件类型 0-四旋翼 1-无人车 2-固定翼 3-六旋翼
    var error_code: Int = 0,  // 错误码 (当alarm比特位1，此值等于16，否则，等于0)
    var uav_sta1: Int = 0,  // (仅用于调试) 无人机状态1
    var uav_sta2: Int = 0,  // (仅用于调试) 无人机状态2
    var uav_sta3: Int = 0,  // (仅用于调试) 无人机状态3
    var data_u32: List<Int>? = emptyList(), // (仅用于调试) 各个阶段呈现不同状态 (如: 电机马达ID、调头状态、悬停原因等等)
    var data_u8: List<Int>? = emptyList(), // (仅用于调试 data_u32[0].data_u8[0]) 各个状态机值
    var safe_status: Int = 0,  // 安全降落或者备份状态
    var maxerror: Int = 0,  // (仅用于调试) M100终点6900高度容差 单位分米
    var drone_gear: Int = 0,  // 当前挡位，1(S)2(M)3(E)
    var support_rtk: Boolean = false,  // 是否支持RTK模块
    var is_home_invalid: Boolean = false,  // HOME点是否无效
    var low_power_warning: Int = 0,  // 低电量告警,0-正常，1-低电量告警(当前电量低于低电量告警阈值)
    var no_fly_status: Int = 0,  // 当前是否在禁飞区内,0-正常,1-禁飞区内
    var joyStickBean: DroneKeyInfoJoyStickBean? = null,
    var airspeedPressure: Float = 0f,  // 速度压强，单位 Pa
    var aglMeas: Float = 0f,       // 激光测距: 此百分比就是当前测量的距离(单位 M)
    var aglInfo: Int = 0,          // 激光测距信息
    var alarm_status3: Int = 0,    // 告警状态3

    var alarm_status4: Int = 0,    // 告警状态4

    var rawTimestamp: Long = 0,                 // timestamp of data pack
    var rawGpsTime: Int = 0,                    // GPS  time  ( UTC seconds from UNIX epoch )
    var rawGpsLat: Double = 0.0,                // WGS84 Latitude (pi)
    var rawGpsLon: Double = 0.0,                // WGS84 Longitude (pi)
    var rawGpsAlt: Float = 0f,                  // Barometric Altitude (up is positive, m)
    var rawVelNedX: Float = 0f,                 // north velocity: ground, North normalized to body X axis m/s
    var rawVelNedY: Float = 0f,                 // east velocity: ground, East normalized to body Y axis m/s
    var rawVelNedZ: Float = 0f,                 // down velocity: ground, Down normalized to body Z axis m/s
    var rawAccuracyH: Float = 0f,               // Horizontal accuracy (m)
    var rawAccuracyV: Float = 0f,               // Vertical accuracy (m)
    var rawAccuracyS: Float = 0f,               // Speed accuracy (m)
    var rawHmsl: Double = 0.0,                  // WGS84 height above mean sea level (m)
    var rawGnssFixType: GNSSFixTypeEnum = GNSSFixTypeEnum.UNKNOWN,                // GNSS Fix type: <=1: no fix, 2: 2D fix, 3: 3D fix
    var rawSatellitesNum: Int = 0,              // Number of satellites used
    var rawGpsQuality: Int = 0,                 // gps quality, 0: loss, 1:no lock, 2: <3, 3: 3D lock,
) {

    /**
     * 获取无人机当前自检状态 (alarm_status1 的第 22~23 位)
     */
    @Deprecated(message = "use #[getDFHeartBeanInfo().getAutoCheckStatus()]")
    fun getAutoCheckStatus(): AutoCheckStateEnum {
        // Both infix calls share one precedence and group left to right, so this is (alarm_status1
        // shr 22) and 3, which reads bits 22 and 23. The mask drops any sign bits brought in by
        // the arithmetic shift, so the value passed is always 0 to 3. For example, 0x00C00000
        // gives 3 and 0x00400000 gives 1.
        return AutoCheckStateEnum.findEnum(alarm_status1 shr 22 and 3)
    }

    // This is evaluated on every call, not cached, and passes the alarm words as they are at that
    // moment. The arguments run status1, status2, status3, status4 and then the flight mode's
    // numeric value. This order must match updateAlarmData's parameters, since swapped Ints would
    // still compile.
    fun getDFHeartBeanInfo(): DFHeartBeatInfo =  DFHeartBeatInfo.updateAlarmData(alarm_status1,alarm_status2,alarm_status3, alarm_status4, flight_mode.value)
}
