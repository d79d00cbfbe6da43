/*
 * Holds one flight record sample taken while the drone has no position fix, as a flat set of
 * mutable properties that callers fill before the record is written. Each property carries a
 * FlightRecordData annotation whose name is its key in the record file's field map and whose type
 * code fixes its encoding, so the file sees the annotation, not the Kotlin property name; the four
 * stick values, for example, are keyed "mLeftHorizontal" and so on while the properties drop the
 * "m". toByteList passes this instance and the caller's field list to recordDataToByte, and
 * getRecordDataType tags every instance with 3. Changing a property's Kotlin type without changing
 * its type code breaks the match between the two.
 */
package com.ixteto.drone.sdk.vmodelx.module.record.bean

import com.ixteto.drone.sdk.vmodelx.module.record.annotation.FlightRecordData

/**
 * 飞行记录 Data (no position fix: the base record without altitudeMSL and the drone's latitude and
 * longitude, written four times out of five while the drone has no valid position)
 * 字段类型码：1 Int, 2 Short, 3 Float, 4 Long, 5 Double, 6 Byte, 9 Int 列表, 10 Float 列表
 */
class FlightRecordInSideBaseData : IFlightRecordData() {
    //机器的LF通信数据时间戳
    @FlightRecordData(name = "droneInfoLFNtfyTimestamp", type = 4)
    var droneInfoLFNtfyTimestamp: Long = 0

    //GPS 时间
    @FlightRecordData(name = "gpsTime", type = 1)
    var gpsTime: Int = 0

    //纬度
    @FlightRecordData(name = "gpsLat", type = 5)
    var gpsLat: Double = 0.0

    //经度
    @FlightRecordData(name = "gpsLon", type = 5)
    var gpsLon: Double = 0.0

    //高度
    @FlightRecordData(name = "gpsAlt", type = 3)
    var gpsAlt: Float = 0f

    //GPS 速度X轴分量
    @FlightRecordData(name = "velNedX", type = 3)
    var velNedX: Float = 0f

    //GPS 速度Y轴分量
    @FlightRecordData(name = "velNedY", type = 3)
    var velNedY: Float = 0f

    //GPS 速度Z轴分量
    @FlightRecordData(name = "velNedZ", type = 3)
    var velNedZ: Float = 0f

    /**
     * accuracyH, accuracyV and accuracyS are each a Float under code 3, and each key is the same
     * as its property name.
     */
    @FlightRecordData(name = "accuracyH", type = 3)
    var accuracyH: Float = 0f

    @FlightRecordData(name = "accuracyV", type = 3)
    var accuracyV: Float = 0f

    @FlightRecordData(name = "accuracyS", type = 3)
    var accuracyS: Float = 0f

    //海拔
    @FlightRecordData(name = "hmsl", type = 5)
    var hmsl: Double = 0.0

    /**
     * gnssFixType, satellitesNum and gpsQuality are each stored as an Int under code 1, whatever
     * range their values take.
     */
    @FlightRecordData(name = "gnssFixType", type = 1)
    var gnssFixType: Int = 0

    @FlightRecordData(name = "satellitesNum", type = 1)
    var satellitesNum: Int = 0

    @FlightRecordData(name = "gpsQuality", type = 1)
    var gpsQuality: Int = 0

    //加速度计原始值
    @FlightRecordData(name = "xacc", type = 5)
    var xacc: Double = 0.0

    //加速度计原始值
    @FlightRecordData(name = "yacc", type = 5)
    var yacc: Double = 0.0

    //加速度计原始值
    @FlightRecordData(name = "zacc", type = 5)
    var zacc: Double = 0.0

    //陀螺仪原始值
    @FlightRecordData(name = "xgyro", type = 5)
    var xgyro: Double = 0.0

    //陀螺仪原始值
    @FlightRecordData(name = "ygyro", type = 5)
    var ygyro: Double = 0.0

    //陀螺仪原始值
    @FlightRecordData(name = "zgyro", type = 5)
    var zgyro: Double = 0.0

    //加速度计原始值
    @FlightRecordData(name = "xacc1", type = 5)
    var xacc1: Double = 0.0

    //加速度计原始值
    @FlightRecordData(name = "yacc1", type = 5)
    var yacc1: Double = 0.0

    //加速度计原始值
    @FlightRecordData(name = "zacc1", type = 5)
    var zacc1: Double = 0.0

    //陀螺仪原始值
    @FlightRecordData(name = "xgyro1", type = 5)
    var xgyro1: Double = 0.0

    //陀螺仪原始值
    @FlightRecordData(name = "ygyro1", type = 5)
    var ygyro1: Double = 0.0

    //陀螺仪原始值
    @FlightRecordData(name = "zgyro1", type = 5)
    var zgyro1: Double = 0.0

    //地磁计原始值
    @FlightRecordData(name = "xmag", type = 5)
    var xmag: Double = 0.0

    //地磁计原始值
    @FlightRecordData(name = "ymag", type = 5)
    var ymag: Double = 0.0

    //地磁计原始值
    @FlightRecordData(name = "zmag", type = 5)
    var zmag: Double = 0.0

    //地磁计原始值
    @FlightRecordData(name = "xmag1", type = 5)
    var xmag1: Double = 0.0

    //地磁计原始值
    @FlightRecordData(name = "ymag1", type = 5)
    var ymag1: Double = 0.0

    //地磁计原始值
    @FlightRecordData(name = "zmag1", type = 5)
    var zmag1: Double = 0.0

    //气压计原始值
    @FlightRecordData(name = "absPressure", type = 5)
    var absPressure: Double = 0.0

    //气压环境温度
    @FlightRecordData(name = "temperature", type = 5)
    var temperature: Double = 0.0

    //气压计原始值
    @FlightRecordData(name = "absPressure1", type = 5)
    var absPressure1: Double = 0.0

    //气压环境温度
    @FlightRecordData(name = "temperature1", type = 5)
    var temperature1: Double = 0.0

    //字段是否更新标志
    @FlightRecordData(name = "fieldsUpdated", type = 1)
    var fieldsUpdated: Int = 0

    //速度
    @FlightRecordData(name = "velList", type = 10)
    var velList: List<Float>? = null

    //位置量
    @FlightRecordData(name = "posList", type = 10)
    var posList: List<Float>? = null

    //Roll–Pitch–Yaw角
    @FlightRecordData(name = "rpyList", type = 10)
    var rpyList: List<Float>? = null

    //旋转量
    @FlightRecordData(name = "qList", type = 10)
    var qList: List<Float>? = null

    /**
     * gyrList joins the four Float lists above under code 10 and, like them, starts as null rather
     * than as an empty list.
     */
    @FlightRecordData(name = "gyrList", type = 10)
    var gyrList: List<Float>? = null

    /**
     * statusList is the first Int list, under code 9; keep its elements Int, since code 10 is the
     * Float list code.
     */
    @FlightRecordData(name = "statusList", type = 9)
    var statusList: List<Int>? = null

    //手机指南针方向
    @FlightRecordData(name = "phoneHeading", type = 5)
    var phoneHeading: Double = 0.0

    /**
     * lat0 and lon0 are Doubles under code 5, while alt0 below is a Float under code 3; lonEst,
     * latEst and altEst split the same way.
     */
    @FlightRecordData(name = "lat0", type = 5)
    var lat0: Double = 0.0

    @FlightRecordData(name = "lon0", type = 5)
    var lon0: Double = 0.0

    @FlightRecordData(name = "alt0", type = 3)
    var alt0: Float = 0f

    /**
     * lonEst comes before latEst here, the reverse of lat0 and lon0 above; keep each key on its
     * own property when reordering.
     */
    @FlightRecordData(name = "lonEst", type = 5)
    var lonEst: Double = 0.0

    @FlightRecordData(name = "latEst", type = 5)
    var latEst: Double = 0.0

    @FlightRecordData(name = "altEst", type = 3)
    var altEst: Float = 0f

    /**
     * lostProtection is a Byte under code 6, like the other flags and states of this class such as
     * smartMode, rcButtonState and valid.
     */
    @FlightRecordData(name = "lostProtection", type = 6)
    var lostProtection: Byte = 0

    @FlightRecordData(name = "maxFlightDistance", type = 3)
    var maxFlightDistance: Float = 0f

    //智能模式状态
    @FlightRecordData(name = "smartMode", type = 6)
    var smartMode: Byte = 0

    /**
     * button is an Int under code 1, unlike rcButtonState further down, which is a Byte under code
     * 6.
     */
    @FlightRecordData(name = "button", type = 1)
    var button: Int = 0

    /**
     * altitude is a Float under code 3, whereas hmsl above is stored as a Double under code 5.
     */
    @FlightRecordData(name = "altitude", type = 3)
    var altitude: Float = 0f


    //Roll-轴
    @FlightRecordData(name = "droneRoll", type = 3)
    var droneRoll: Float = 0f

    //Pitch-轴
    @FlightRecordData(name = "dronePitch", type = 3)
    var dronePitch: Float = 0f

    //Yaw-轴
    @FlightRecordData(name = "droneYaw", type = 3)
    var droneYaw: Float = 0f

    //Roll-轴
    @FlightRecordData(name = "gimbalRoll", type = 3)
    var gimbalRoll: Float = 0f

    //Pitch-轴
    @FlightRecordData(name = "gimbalPitch", type = 3)
    var gimbalPitch: Float = 0f

    //Yaw-轴
    @FlightRecordData(name = "gimbalYaw", type = 3)
    var gimbalYaw: Float = 0f

    //杆位置(Left joystick horizontal position)
    @FlightRecordData(name = "mLeftHorizontal", type = 2)
    var leftHorizontal: Short = 0

    //杆位置(Left joystick vertical position)
    @FlightRecordData(name = "mLeftVertical", type = 2)
    var leftVertical: Short = 0

    //杆位置(Right joystick horizontal position)
    @FlightRecordData(name = "mRightHorizontal", type = 2)
    var rightHorizontal: Short = 0

    //杆位置(Right joystick vertical position)
    @FlightRecordData(name = "mRightVertical", type = 2)
    var rightVertical: Short = 0

    /**
     * escNum is a separate Int under code 1; nothing in this class ties it to the lengths of
     * pwmList or rpmList.
     */
    @FlightRecordData(name = "escNum", type = 1)
    var escNum: Int = 0

    // 电机pwm 值
    @FlightRecordData(name = "pwmList", type = 9)
    var pwmList: List<Int>? = null

    /**
     * rpmList, like pwmList and fcsPwmList, is an Int list under code 9 and stays null until set.
     */
    @FlightRecordData(name = "rpmList", type = 9)
    var rpmList: List<Int>? = null

    // 距离地面的距离
    @FlightRecordData(name = "heightGround", type = 3)
    var heightGround: Float = 0f

    /**
     * validFlag is an Int under code 1 and is a different key from valid, the Byte under code 6
     * further down.
     */
    @FlightRecordData(name = "validFlag", type = 1)
    var validFlag: Int = 0

    @FlightRecordData(name = "rcButtonState", type = 6)
    var rcButtonState: Byte = 0

    //电池状态
    @FlightRecordData(name = "batteryStatus", type = 1)
    var batteryStatus: Int = 0

    /**
     * smartModeStatus is an Int under code 1 while smartMode above is a Byte under code 6; each is
     * written under its own key.
     */
    @FlightRecordData(name = "smartModeStatus", type = 1)
    var smartModeStatus: Int = 0

    /**
     * flightTimeInterval is one of the Long values under code 4, alongside the LF and HF notify
     * timestamps, radarInfoTimeStamp and smartLowBatteryBackCountdown.
     */
    @FlightRecordData(name = "flightTimeInterval", type = 4)
    var flightTimeInterval: Long = 0

    @FlightRecordData(name = "offLineDuration", type = 1)
    var offLineDuration: Int = 0

    // 左雷达信息
    @FlightRecordData(name = "leftRadarInfo", type = 3)
    var leftRadarInfo: Float = 0f

    // 右雷达信息
    @FlightRecordData(name = "rightRadarInfo", type = 3)
    var rightRadarInfo: Float = 0f

    // 上雷达信息
    @FlightRecordData(name = "topRadarInfo", type = 3)
    var topRadarInfo: Float = 0f

    // 下雷达信息
    @FlightRecordData(name = "bottomRadarInfo", type = 3)
    var bottomRadarInfo: Float = 0f

    // 前雷达信息
    @FlightRecordData(name = "frontRadarInfo", type = 3)
    var frontRadarInfo: Float = 0f

    // 后雷达信息
    @FlightRecordData(name = "rearRadarInfo", type = 3)
    var rearRadarInfo: Float = 0f

    // 雷达信息时间戳
    @FlightRecordData(name = "radarInfoTimeStamp", type = 4)
    var radarInfoTimeStamp: Long = 0

    /**
     * xSpeed, ySpeed and zSpeed are Floats under code 3, kept apart from velNedX, velNedY and
     * velNedZ and from velList, each under its own key.
     */
    @FlightRecordData(name = "xSpeed", type = 3)
    var xSpeed: Float = 0f

    @FlightRecordData(name = "ySpeed", type = 3)
    var ySpeed: Float = 0f

    @FlightRecordData(name = "zSpeed", type = 3)
    var zSpeed: Float = 0f

    @FlightRecordData(name = "rcModeState", type = 6)
    var rcModeState: Byte = 0

    //是否有效
    @FlightRecordData(name = "valid", type = 6)
    var valid: Byte = 0

    @FlightRecordData(name = "fcsPwmList", type = 9)
    var fcsPwmList: List<Int>? = null

    // 视频录制状态
    @FlightRecordData(name = "videoRecording", type = 6)
    var videoRecording: Byte = 0


    @FlightRecordData(name = "param1", type = 3)
    var param1: Float = 0f

    @FlightRecordData(name = "param2", type = 3)
    var param2: Float = 0f

    /**
     * smartLowBatteryBackCountdown is a Long under code 4, so it holds values beyond the Int range
     * that code 1 covers.
     */
    @FlightRecordData(name = "smartLowBatteryBackCountdown", type = 4)
    var smartLowBatteryBackCountdown: Long = 0

    //机器解锁是否可用
    @FlightRecordData(name = "unlockValid", type = 6)
    var unlockValid: Byte = 0

    /**
     * isGpsInterfaceOpen is a flag stored as a Byte under code 6, since none of the type codes is
     * a Boolean; keep it a Byte.
     */
    @FlightRecordData(name = "isGpsInterfaceOpen", type = 6)
    var isGpsInterfaceOpen: Byte = 0

    //机器的HF通信数据时间戳
    @FlightRecordData(name = "droneInfoHFNtfyTimestamp", type = 4)
    var droneInfoHFNtfyTimestamp: Long = 0

    @FlightRecordData(name = "landReason", type = 1)
    var landReason: Int = 0

    //超声波高度
    @FlightRecordData(name = "ultrasonicHeight", type = 3)
    var ultrasonicHeight: Float = 0f

    //降落保护
    @FlightRecordData(name = "landProtection", type = 6)
    var landProtection: Byte = 0

    //底部避障状态
    @FlightRecordData(name = "bottomObstacleAvoidance", type = 6)
    var bottomObstacleAvoidance: Byte = 0

    //横向避障状态
    @FlightRecordData(name = "horozontalObstacleAvoidance", type = 6)
    var horozontalObstacleAvoidance: Byte = 0

    //顶部避障状态
    @FlightRecordData(name = "topObstacleAvoidance", type = 6)
    var topObstacleAvoidance: Byte = 0

    /**
     * flightSpan is the last annotated property and an Int under code 1, while flightTimeInterval
     * above is a Long under code 4.
     */
    @FlightRecordData(name = "flightSpan", type = 1)
    var flightSpan: Int = 0

    /**
     * Encoding is left to recordDataToByte, which receives this instance and the caller's field
     * list; this override adds no filtering or ordering of its own.
     */
    override fun toByteList(fields: List<FieldMap>): ByteArray {
        return recordDataToByte(this, fields)
    }

    /**
     * Prints the GPS, accelerometer, gyroscope, magnetometer and barometer values and a few status
     * fields, but not the lists or the radar, stick, gimbal or estimate values, so a logged
     * instance does not show every recorded field.
     */
    override fun toString(): String {
        return "FlightRecordInSideBaseData(droneInfoLFNtfyTimestamp=$droneInfoLFNtfyTimestamp, gpsTime=$gpsTime, gpsLat=$gpsLat, gpsLon=$gpsLon, gpsAlt=$gpsAlt, velNedX=$velNedX, velNedY=$velNedY, velNedZ=$velNedZ, accuracyH=$accuracyH, accuracyV=$accuracyV, accuracyS=$accuracyS, hmsl=$hmsl, gnssFixType=$gnssFixType, satellitesNum=$satellitesNum, gpsQuality=$gpsQuality, xacc=$xacc, yacc=$yacc, zacc=$zacc, xgyro=$xgyro, ygyro=$ygyro, zgyro=$zgyro, xacc1=$xacc1, yacc1=$yacc1, zacc1=$zacc1, xgyro1=$xgyro1, ygyro1=$ygyro1, zgyro1=$zgyro1, xmag=$xmag, ymag=$ymag, zmag=$zmag, xmag1=$xmag1, ymag1=$ymag1, zmag1=$zmag1, absPressure=$absPressure, temperature=$temperature, absPressure1=$absPressure1, temperature1=$temperature1, fieldsUpdated=$fieldsUpdated, smartMode=$smartMode, smartModeStatus=$smartModeStatus, batteryStatus=$batteryStatus, unlockValid=$unlockValid, isGpsInterfaceOpen=$isGpsInterfaceOpen, button=$button)"
    }

    /**
     * A fixed tag of 3 (RECORD_TYPE_IN_SIDE_BASE) for every instance of this class.
     */
    override fun getRecordDataType(): Byte {
        // The value is a constant that reads no property, so an empty instance returns the same
        // tag as a filled one.
        return 3
    }
}
