/*
 * Holds one flat snapshot of drone telemetry: GPS and RTK position, two IMU and magnetometer sets,
 * two barometers, battery, flight-controller limits, warnings, remote-control sticks, radar ranges
 * and per-motor lists. Each property carries a FlightRecordData annotation with a record name and
 * a numeric type code. The annotation's name, not the Kotlin property name, is what identifies the
 * value in the record. toByteList hands the whole instance, together with a caller-supplied field
 * list, to recordDataToByte. getRecordDataType reports the fixed kind 2 for every instance.
 */
package com.ixteto.drone.sdk.vmodelx.module.record.bean

import com.ixteto.drone.sdk.vmodelx.module.record.annotation.FlightRecordData

// Record field type codes: 0 String, 1 Int, 2 Short, 3 Float, 4 Long, 5 Double, 6 Byte, 9 List<Int>, 10 List<Float>
class FlightRecordInSideFullData : IFlightRecordData() {
  /**
   * Every scalar here starts at zero and every list starts as null, so a freshly built record
   * reads as all zeros until its fields are assigned.
   */
  @field:FlightRecordData(name = "droneInfoLFNtfyTimestamp", type = 4)
  var droneInfoLFNtfyTimestamp: Long = 0L

  /**
   * 时间戳
   */
  @field:FlightRecordData(name = "gpsTime", type = 1)
  var gpsTime: Int = 0

  /**
   * 纬度
   */
  @field:FlightRecordData(name = "gpsLat", type = 5)
  var gpsLat: Double = 0.0

  /**
   * 经度
   */
  @field:FlightRecordData(name = "gpsLon", type = 5)
  var gpsLon: Double = 0.0

  /**
   * 高度
   */
  @field:FlightRecordData(name = "gpsAlt", type = 3)
  var gpsAlt: Float = 0f

  // 位置 + 速度
  /** velocity north */
  @field:FlightRecordData(name = "velNedX", type = 3)
  var velNedX: Float = 0f

  /** velocity east */
  @field:FlightRecordData(name = "velNedY", type = 3)
  var velNedY: Float = 0f

  /** velocity d */
  @field:FlightRecordData(name = "velNedZ", type = 3)
  var velNedZ: Float = 0f

  /**
   * RMS HorizontalAccuracy (m)
   */
  @field:FlightRecordData(name = "accuracyH", type = 3)
  var accuracyH: Float = 0f

  /**
   * Set independently of accuracyH and accuracyS; nothing in this class computes one accuracy from
   * another.
   */
  @field:FlightRecordData(name = "accuracyV", type = 3)
  var accuracyV: Float = 0f

  @field:FlightRecordData(name = "accuracyS", type = 3)
  var accuracyS: Float = 0f

  /**
   * Kept as a Double (code 5), while gpsAlt above is a Float (code 3), so the two heights are
   * written with different widths.
   */
  @field:FlightRecordData(name = "hmsl", type = 5)
  var hmsl: Double = 0.0

  /**
   *  * <ul>
   * <li>&#09;Value 0: No GNSS.</li>
   * <li>&#09;Value 1: Search
   * Following values only available in Flight Mode:</li>
   * <li>&#09;Value 2: 3D-Fix</li>
   * <li>&#09;Value 3: 3D-Fix+Heading</li>
   * <li>&#09;Value 4: 3D-Fix+DGNSS</li>
   * <li>&#09;Value 5: Combined, no Time Lock</li>
   * <li>&#09;Value 6: Combined, Time Lock</li>
   * <li>&#09;Value 7: Fixed</li>
   * <li>&#09;Value 10: Static</li>
   * </ul>
   */
  @field:FlightRecordData(name = "gnssFixType", type = 1)
  var gnssFixType: Int = 0

  /**
   * The default is zero, so an unset record and a reading with no satellites look the same here.
   */
  @field:FlightRecordData(name = "satellitesNum", type = 1)
  var satellitesNum: Int = 0

  /**
   * * <ul>
   * <li> &#09;Value 0: Percent values are usable.</li>
   * <li> &#09;Value 1: Defined in range [0,1].</li>
   * <li> &#09;Value 2: Defined in range [0.1,0.3].</li>
   * <li> &#09;Value 3: Defined in range [0.3,0.5].</li>
   * <li> &#09;Value 4: Defined in range [0.5,0.7].</li>
   * <li> &#09;Value 5: Defined in range [0.7,0.9].</li>
   * <li> &#09;Value 6: Defined in range [0.9,1.0].</li>
   * <li> &#09;Value 7: Less than or equal to 0.</li>
   * <li> &#09;Value 8: Greater than 1.</li>
   * <li> &#09;Value 9: Reserved (partial accuracy?).</li>
   * <li> &#09;Value 10: Reserved (error state?).</li>
   * <li> &#09;Value 11: Reserved (testing state?).</li>
   * <li> &#09;Values 12-14: Reserved</li>
   * <li> &#09;Value 15: Invalid value.</li>
   * </ul>
   */
  @field:FlightRecordData(name = "gpsQuality", type = 1)
  var gpsQuality: Int = 0

  /**
   *  mm/s^2
   */
  @field:FlightRecordData(name = "xacc", type = 5)
  var xacc: Double = 0.0

  /**
   * Same unit as xacc, which is documented as mm/s^2.
   */
  @field:FlightRecordData(name = "yacc", type = 5)
  var yacc: Double = 0.0

  /**
   * Completes the first accelerometer triple; xacc1 to zacc1 below form a second, separately
   * recorded triple.
   */
  @field:FlightRecordData(name = "zacc", type = 5)
  var zacc: Double = 0.0

  /**
   * mrad/s
   */
  @field:FlightRecordData(name = "xgyro", type = 5)
  var xgyro: Double = 0.0

  /**
   * Same unit as xgyro, which is documented as mrad/s.
   */
  @field:FlightRecordData(name = "ygyro", type = 5)
  var ygyro: Double = 0.0

  /**
   * Completes the first gyro triple; the xgyro1 set is recorded separately.
   */
  @field:FlightRecordData(name = "zgyro", type = 5)
  var zgyro: Double = 0.0

  /**
   *  mm/s^2
   */
  @field:FlightRecordData(name = "xacc1", type = 5)
  var xacc1: Double = 0.0

  /**
   * Part of the second accelerometer set, in the same mm/s^2 unit as xacc1.
   */
  @field:FlightRecordData(name = "yacc1", type = 5)
  var yacc1: Double = 0.0

  /**
   * Closes the second accelerometer triple.
   */
  @field:FlightRecordData(name = "zacc1", type = 5)
  var zacc1: Double = 0.0

  /**
   * mrad/s
   */
  @field:FlightRecordData(name = "xgyro1", type = 5)
  var xgyro1: Double = 0.0

  /**
   * Part of the second gyro set, in mrad/s like xgyro1.
   */
  @field:FlightRecordData(name = "ygyro1", type = 5)
  var ygyro1: Double = 0.0

  /**
   * Closes the second gyro triple.
   */
  @field:FlightRecordData(name = "zgyro1", type = 5)
  var zgyro1: Double = 0.0

  /**
   * Magnetometer *
   */
  @field:FlightRecordData(name = "xmag", type = 5)
  var xmag: Double = 0.0

  /**
   * Part of the first magnetometer triple. No unit is given for it.
   */
  @field:FlightRecordData(name = "ymag", type = 5)
  var ymag: Double = 0.0

  /**
   * Closes the first magnetometer triple.
   */
  @field:FlightRecordData(name = "zmag", type = 5)
  var zmag: Double = 0.0

  /**
   * Magnetometer1 *
   */
  @field:FlightRecordData(name = "xmag1", type = 5)
  var xmag1: Double = 0.0

  /**
   * Part of the second magnetometer set, which is kept apart from xmag to zmag.
   */
  @field:FlightRecordData(name = "ymag1", type = 5)
  var ymag1: Double = 0.0

  /**
   * Closes the second magnetometer triple.
   */
  @field:FlightRecordData(name = "zmag1", type = 5)
  var zmag1: Double = 0.0

  /**
   * Barometer *
   */
  @field:FlightRecordData(name = "absPressure", type = 5)
  var absPressure: Double = 0.0

  /**
   * This barometer temperature is a Double (code 5). batteryTemperature further down is a Float.
   */
  @field:FlightRecordData(name = "temperature", type = 5)
  var temperature: Double = 0.0

  /**
   * Barometer1 *
   */
  @field:FlightRecordData(name = "absPressure1", type = 5)
  var absPressure1: Double = 0.0

  /**
   * Pairs with absPressure1 as the second barometer reading.
   */
  @field:FlightRecordData(name = "temperature1", type = 5)
  var temperature1: Double = 0.0

  /**
   * Stored as a plain Int. The class does not interpret its bits.
   */
  @field:FlightRecordData(name = "fieldsUpdated", type = 1)
  var fieldsUpdated: Int = 0

  /**
   * 当前智能模式 建议通过该参数判断当前是否处于智能模式
   */
  @field:FlightRecordData(name = "smartMode", type = 6)
  var smartMode: Byte = 0

  /**
   * An Int, while smartMode above is a Byte, so the two are written with different type codes.
   */
  @field:FlightRecordData(name = "smartModeStatus", type = 1)
  var smartModeStatus: Int = 0

  /**
   * An Int with record name "batteryStatus". This is separate from the Byte batteryState below.
   */
  @field:FlightRecordData(name = "batteryStatus", type = 1)
  var batteryStatus: Int = 0

  // 开关机,开锁按键。
  @field:FlightRecordData(name = "button", type = 1)
  var button: Int = 0

  // 开锁有效,为true并且button为开机按键，则可以解锁。
  @field:FlightRecordData(name = "unlockValid", type = 6)
  var unlockValid: Byte = 0

  /**
   * The type codes have no boolean, so yes/no flags such as this one are Bytes, with zero as the
   * default.
   */
  @field:FlightRecordData(name = "isGpsInterfaceOpen", type = 6)
  var isGpsInterfaceOpen: Byte = 0

  /**
   * A second Long timestamp under its own record name, separate from droneInfoLFNtfyTimestamp at
   * the top.
   */
  @field:FlightRecordData(name = "droneInfoHFNtfyTimestamp", type = 4)
  var droneInfoHFNtfyTimestamp: Long = 0L

  /**
   * A Byte under the name "batteryState". It is distinct from the Int batteryStatus.
   */
  @field:FlightRecordData(name = "batteryState", type = 6)
  var batteryState: Byte = 0

  // 飞行多少个架次
  @field:FlightRecordData(name = "flightSpan", type = 1)
  var flightSpan: Int = 0

  // 本架次飞行时间ms
  @field:FlightRecordData(name = "flightTimeInterval", type = 4)
  var flightTimeInterval: Long = 0L

  // 放电次数
  @field:FlightRecordData(name = "numberOfDischarge", type = 1)
  var numberOfDischarge: Int = 0

  // 满充容量
  @field:FlightRecordData(name = "fullChargeVolume", type = 1)
  var fullChargeVolume: Int = 0

  // 设计容量
  @field:FlightRecordData(name = "designedVolume", type = 1)
  var designedVolume: Int = 0

  // 可用容量百分比
  @field:FlightRecordData(name = "remainPowerPercent", type = 6)
  var remainPowerPercent: Byte = 0

  /**
   * A percentage stored in a signed Byte fits only while it stays within -128..127, so a value of
   * 100 fits.
   */
  @field:FlightRecordData(name = "batteryCapacityPercentage", type = 6)
  var batteryCapacityPercentage: Byte = 0

  /**
   * A Byte mode value. mainMode, gearMode, flightMode and the Int flight_Mode are all separate
   * fields.
   */
  @field:FlightRecordData(name = "droneWorkMode", type = 6)
  var droneWorkMode: Byte = 0

  /**
   * The record name matches the property name, snake case included.
   */
  @field:FlightRecordData(name = "drone_gear", type = 1)
  var drone_gear: Int = 0

  /**
   * Recorded under "droneDistance", not "distance". Renaming the property leaves the record key
   * unchanged.
   */
  @field:FlightRecordData(name = "droneDistance", type = 1)
  var distance: Int = 0

  /**
   * A Float with no unit in code. It is kept apart from ultrasonicHeight, altitude and altEst.
   */
  @field:FlightRecordData(name = "heightGround", type = 3)
  var heightGround: Float = 0f

  /**
   * Another independent height source. Nothing here merges it with heightGround.
   */
  @field:FlightRecordData(name = "ultrasonicHeight", type = 3)
  var ultrasonicHeight: Float = 0f

  /**
   * A scalar speed assigned on its own. The class never derives it from xSpeed, ySpeed and zSpeed.
   */
  @field:FlightRecordData(name = "speed", type = 3)
  var speed: Float = 0f

  // 距离home点的距离、
  @field:FlightRecordData(name = "distanceFromHome", type = 3)
  var distanceFromHome: Float = 0f

  /**
   * Kotlin gives this property the JVM setter setHomeInvalid(Byte). The homeInvalid property
   * further down would get the same setter name, so its setter is renamed setHomeInvalidFlag to
   * keep the two from clashing. Renaming either property must keep their accessors distinct.
   */
  @field:FlightRecordData(name = "isHomeInvalid", type = 6)
  var isHomeInvalid: Byte = 0

  /**
   * A Double like gpsLat, with the matching alt0 stored as a Float.
   */
  @field:FlightRecordData(name = "lat0", type = 5)
  var lat0: Double = 0.0

  /**
   * A Double like gpsLon.
   */
  @field:FlightRecordData(name = "lon0", type = 5)
  var lon0: Double = 0.0

  /**
   * A Float, following the same Double-latitude, Float-altitude split as the GPS and RTK
   * positions.
   */
  @field:FlightRecordData(name = "alt0", type = 3)
  var alt0: Float = 0f

  // 信息有效标志位
  @field:FlightRecordData(name = "validFlag", type = 1)
  var validFlag: Int = 0

  // 速度
  @field:FlightRecordData(name = "xSpeed", type = 3)
  var xSpeed: Float = 0f

  /**
   * The y component of the velocity triple whose comment appears on xSpeed.
   */
  @field:FlightRecordData(name = "ySpeed", type = 3)
  var ySpeed: Float = 0f

  /**
   * Closes the xSpeed/ySpeed/zSpeed triple.
   */
  @field:FlightRecordData(name = "zSpeed", type = 3)
  var zSpeed: Float = 0f

  // 飞机欧拉角
  @field:FlightRecordData(name = "dronePitch", type = 3)
  var dronePitch: Float = 0f

  /**
   * Part of the drone attitude triple that starts at dronePitch.
   */
  @field:FlightRecordData(name = "droneRoll", type = 3)
  var droneRoll: Float = 0f

  /**
   * Closes the drone attitude triple; the gimbal triple follows.
   */
  @field:FlightRecordData(name = "droneYaw", type = 3)
  var droneYaw: Float = 0f

  // 云台欧拉角
  @field:FlightRecordData(name = "gimbalPitch", type = 3)
  var gimbalPitch: Float = 0f

  /**
   * Part of the gimbal attitude triple, kept apart from the drone's angles.
   */
  @field:FlightRecordData(name = "gimbalRoll", type = 3)
  var gimbalRoll: Float = 0f

  /**
   * Closes the gimbal attitude triple.
   */
  @field:FlightRecordData(name = "gimbalYaw", type = 3)
  var gimbalYaw: Float = 0f

  // 飞控设置限制参数
  // 最大飞行高度（米）
  @field:FlightRecordData(name = "maxFlightAltitude", type = 3)
  var maxFlightAltitude: Float = 0f

  // 最大飞行半径（米）
  @field:FlightRecordData(name = "maxFlightRadius", type = 3)
  var maxFlightRadius: Float = 0f

  // 低电告警阈值百分比
  @field:FlightRecordData(name = "lowBatteryWarningThreshold", type = 3)
  var lowBatteryWarningThreshold: Float = 0f

  // 重度电量告警
  @field:FlightRecordData(name = "seriousBatteryWarningThreshold", type = 3)
  var seriousBatteryWarningThreshold: Float = 0f

  // RTH高度
  @field:FlightRecordData(name = "goHomeAltitude", type = 3)
  var goHomeAltitude: Float = 0f

  // RTK设置信息
  // 星的颗数
  @field:FlightRecordData(name = "rtkSatellitesNum", type = 1)
  var rtkSatellitesNum: Int = 0

  // GPS定位模式
  @field:FlightRecordData(name = "rtkFixType", type = 1)
  var rtkFixType: Int = 0

  // 纬度
  @field:FlightRecordData(name = "rtkLattitude", type = 5)
  var rtkLattitude: Double = 0.0

  // 经度
  @field:FlightRecordData(name = "rtkLongitude", type = 5)
  var rtkLongitude: Double = 0.0

  // 高度
  @field:FlightRecordData(name = "rtkAltitude", type = 3)
  var rtkAltitude: Float = 0f

  // RTK定位时间
  @field:FlightRecordData(name = "rtkFpsTime", type = 1)
  var rtkGpsTime: Int = 0

  // 计算的地速度
  @field:FlightRecordData(name = "rtkVelNedX", type = 3)
  var rtkVelNedX: Float = 0f

  /**
   * Mirrors velNedY for the RTK source and uses the same Float code.
   */
  @field:FlightRecordData(name = "rtkVelNedY", type = 3)
  var rtkVelNedY: Float = 0f

  /**
   * Closes the RTK velocity triple.
   */
  @field:FlightRecordData(name = "rtkVelNedZ", type = 3)
  var rtkVelNedZ: Float = 0f

  // 计算误差值
  @field:FlightRecordData(name = "rtkAccuracyH", type = 3)
  var rtkAccuracyH: Float = 0f

  /**
   * Declared before rtkAccuracyV here, while the GPS triple at the top puts accuracyV before
   * accuracyS.
   */
  @field:FlightRecordData(name = "rtkAccuracyS", type = 3)
  var rtkAccuracyS: Float = 0f

  /**
   * Closes the RTK accuracy group.
   */
  @field:FlightRecordData(name = "rtkAccuracyV", type = 3)
  var rtkAccuracyV: Float = 0f

  // 飞行告警
  @field:FlightRecordData(name = "smartLowBatteryBackCountdown", type = 4)
  var smartLowBatteryBackCountdown: Long = 0L

  // 告警参数
  @field:FlightRecordData(name = "param1", type = 3)
  var param1: Float = 0f

  /**
   * The second of five Float alarm parameters, all assigned independently.
   */
  @field:FlightRecordData(name = "param2", type = 3)
  var param2: Float = 0f

  /**
   * The third alarm parameter.
   */
  @field:FlightRecordData(name = "param3", type = 3)
  var param3: Float = 0f

  /**
   * The fourth alarm parameter.
   */
  @field:FlightRecordData(name = "param4", type = 3)
  var param4: Float = 0f

  /**
   * The fifth and last alarm parameter. warn follows as a String.
   */
  @field:FlightRecordData(name = "param5", type = 3)
  var param5: Float = 0f

  // 警告类型
  @field:FlightRecordData(name = "warn", type = 0)
  var warn: String = ""

  // 飞控异常
  // UAV 系统状况
  @field:FlightRecordData(name = "uavSta1", type = 1)
  var uavSta1: Int = 0

  /**
   * The second UAV status word.
   */
  @field:FlightRecordData(name = "uavSta2", type = 1)
  var uavSta2: Int = 0

  /**
   * An Int named "uavSta3". The List<Int> uav_sta3 below is a different field with a different
   * record name.
   */
  @field:FlightRecordData(name = "uavSta3", type = 1)
  var uavSta3: Int = 0

  /**
   * A plain Int error code with no decoding in this class.
   */
  @field:FlightRecordData(name = "errorCode1", type = 1)
  var errorCode1: Int = 0

  /**
   * The first of two alarm status Ints.
   */
  @field:FlightRecordData(name = "alarmStatus1", type = 1)
  var alarmStatus1: Int = 0

  /**
   * The second alarm status Int.
   */
  @field:FlightRecordData(name = "alarmStatus2", type = 1)
  var alarmStatus2: Int = 0

  // 错误计数
  @field:FlightRecordData(name = "alertCount", type = 6)
  var alertCount: Byte = 0

  /**
   * Null until assigned. alertCount is set separately, so nothing keeps the count equal to this
   * list's size.
   */
  @field:FlightRecordData(name = "warningArray", type = 9)
  var warningArray: List<Int>? = null

  // 遥控信息
  @field:FlightRecordData(name = "rcRSSI", type = 6)
  var rcRSSI: Byte = 0

  // RemoteController
  @field:FlightRecordData(name = "rcModeState", type = 6)
  var rcModeState: Byte = 0

  // RemoteController Button status [0:unpressed 1:pressed ]
  @field:FlightRecordData(name = "rcButtonState", type = 6)
  var rcButtonState: Byte = 0

  // 障碍物检测
  // obstacleAvoidanceEnable of sdk <br> false: can't turn on obstacle avoidance mode in every situation. Only support target tracking mode.<br> true:  Support all flight mode. <br> App should judge by this flag to show hint.
  // Related flag: uint8_t visionExtWarning; <br>  False：bit[18] ==1; True：bit[18] ==0;
  @field:FlightRecordData(name = "obstacleAvoidanceEnable", type = 6)
  var obstacleAvoidanceEnable: Byte = 0

  // true normal,false exceptional
  // Related flag: uint8_t visionWarning;
  @field:FlightRecordData(name = "beginnerModeEnable", type = 6)
  var beginnerModeEnable: Byte = 0

  // True support
  // Related flag: int8_t horizontalObstacleAvoidance 0：stand for close 1：stand for open -1：stand for Unknow
  // -1,0,1
  @field:FlightRecordData(name = "horozontalObstacleAvoidance", type = 6)
  var horozontalObstacleAvoidance: Byte = 0

  // True support
  // Related flag: int8_t bottomObstacleAvoidance
  @field:FlightRecordData(name = "bottomObstacleAvoidance", type = 6)
  var bottomObstacleAvoidance: Byte = 0

  // True support
  // Related flag: int8_t topObstacleAvoidance
  @field:FlightRecordData(name = "topObstacleAvoidance", type = 6)
  var topObstacleAvoidance: Byte = 0

  // The 16-bit field reports the radar status [0:Normal 1:Abnormal]
  // Related flag: bit0 - bit 15 of uint32_t uavSta1
  @field:FlightRecordData(name = "radarEnable", type = 6)
  var radarEnable: Byte = 0

  // 电池低于预警电量，电池健康度低的状态
  @field:FlightRecordData(name = "lowPowerWarning", type = 1)
  var lowPowerWarning: Int = 0

  /**
   * A list of Ints, unlike the scalar uavSta3, and it starts as null.
   */
  @field:FlightRecordData(name = "uav_sta3", type = 9)
  var uav_sta3: List<Int>? = null

  // 飞控参数
  @field:FlightRecordData(name = "maxError", type = 1)
  var maxError: Int = 0

  /**
   * Its record name differs from "maxError" above only in case. The two are separate properties,
   * each written under its own key.
   */
  @field:FlightRecordData(name = "maxerror", type = 1)
  var maxerror: Int = 0

  // 型号
  @field:FlightRecordData(name = "type", type = 1)
  var type: Int = 0

  // 开机设备检测失败。因为未检测到对应设备则无法开启电机。
  @field:FlightRecordData(name = "droneExtWarning", type = 1)
  var droneExtWarning: Int = 0

  // 视觉相关警告信息，判断当前开启毫米波雷达或者视觉检测
  @field:FlightRecordData(name = "visionWarning", type = 1)
  var visionWarning: Int = 0

  // 视觉错误代码；此变量仅与雷达相关。
  @field:FlightRecordData(name = "visionErrorCode", type = 1)
  var visionErrorCode: Int = 0

  // 视觉扩展信息警告
  @field:FlightRecordData(name = "visionExtWarning", type = 1)
  var visionExtWarning: Int = 0

  // 判断電池故障，飞机不能起飞
  @field:FlightRecordData(name = "dronewarning", type = 1)
  var droneWarning: Int = 0

  // 云台警告
  @field:FlightRecordData(name = "gimbalwarning", type = 1)
  var gimbalWarning: Int = 0

  // ESC数量
  @field:FlightRecordData(name = "escNum", type = 1)
  var escNum: Int = 0

  /**
   * Nothing here ties the length of this list to escNum; the two are set independently.
   */
  @field:FlightRecordData(name = "pwmList", type = 9)
  var pwmList: List<Int>? = null

  /**
   * A list of Ints (code 9) that starts as null.
   */
  @field:FlightRecordData(name = "data_u8", type = 9)
  var data_u8: List<Int>? = null

  /**
   * Another per-motor style list with no length check against escNum.
   */
  @field:FlightRecordData(name = "rpmList", type = 9)
  var rpmList: List<Int>? = null

  /**
   * Separate from pwmList and recorded under its own name.
   */
  @field:FlightRecordData(name = "fcsPwmList", type = 9)
  var fcsPwmList: List<Int>? = null

  /**
   * Recorded under "mMode", although the property is named mode.
   */
  @field:FlightRecordData(name = "mMode", type = 6)
  var mode: Byte = 0

  // 返航原因
  @field:FlightRecordData(name = "landReason", type = 1)
  var landReason: Int = 0

  /**
   * A Byte named "flightMode", distinct from the Int flight_Mode field further down.
   */
  @field:FlightRecordData(name = "flightMode", type = 6)
  var flightMode: Byte = 0

  /**
   * An Int with no unit given in code.
   */
  @field:FlightRecordData(name = "backTime", type = 1)
  var backTime: Int = 0

  // 单位:ms
  @field:FlightRecordData(name = "offLineDuration", type = 1)
  var offLineDuration: Int = 0

  /**
   * A list of Floats (code 10) that starts as null, like the other float lists below.
   */
  @field:FlightRecordData(name = "gyrList", type = 10)
  var gyrList: List<Float>? = null

  /**
   * A list of Floats; its length is not fixed by this class.
   */
  @field:FlightRecordData(name = "velList", type = 10)
  var velList: List<Float>? = null

  /**
   * A list of Floats, independent of the scalar attitude fields above.
   */
  @field:FlightRecordData(name = "rpyList", type = 10)
  var rpyList: List<Float>? = null

  /**
   * A list of Floats, independent of the scalar position fields.
   */
  @field:FlightRecordData(name = "posList", type = 10)
  var posList: List<Float>? = null

  /**
   * A list of Floats with no size enforced here.
   */
  @field:FlightRecordData(name = "qList", type = 10)
  var qList: List<Float>? = null

  /**
   * A list of Ints (code 9), unlike the float lists just above.
   */
  @field:FlightRecordData(name = "statusList", type = 9)
  var statusList: List<Int>? = null

  /**
   * mm
   */
  @field:FlightRecordData(name = "bottomRadarInfoArray", type = 10)
  var bottomRadarInfoArray: List<Float>? = null

  /**
   * mm
   */
  @field:FlightRecordData(name = "topRadarInfoArray", type = 10)
  var topRadarInfoArray: List<Float>? = null

  /**
   * mm
   */
  @field:FlightRecordData(name = "leftRadarInfoArray", type = 10)
  var leftRadarInfoArray: List<Float>? = null

  /**
   * mm
   */
  @field:FlightRecordData(name = "rightRadarInfoArray", type = 10)
  var rightRadarInfoArray: List<Float>? = null

  /**
   * mm
   */
  @field:FlightRecordData(name = "frontRadarInfoArray", type = 10)
  var frontRadarInfoArray: List<Float>? = null

  /**
   * mm
   */
  @field:FlightRecordData(name = "rearRadarInfoArray", type = 10)
  var rearRadarInfoArray: List<Float>? = null

  /**
   * ms
   */
  @field:FlightRecordData(name = "radarInfoTimeStamp", type = 4)
  var radarInfoTimeStamp: Long = 0

  /**
   * Declared before latEst, the reverse of the gpsLat/gpsLon order.
   */
  @field:FlightRecordData(name = "lonEst", type = 5)
  var lonEst: Double = 0.0

  /**
   * A Double, paired with lonEst.
   */
  @field:FlightRecordData(name = "latEst", type = 5)
  var latEst: Double = 0.0

  /**
   * A Float, following the Double-latitude, Float-altitude pattern.
   */
  @field:FlightRecordData(name = "altEst", type = 3)
  var altEst: Float = 0f

  /**
   * Another Float height, assigned apart from altEst and heightGround.
   */
  @field:FlightRecordData(name = "altitude", type = 3)
  var altitude: Float = 0f

  /**
   * A plain Int status.
   */
  @field:FlightRecordData(name = "noFlyStatus", type = 1)
  var noFlyStatus: Int = 0

  /**
   * A plain Int status.
   */
  @field:FlightRecordData(name = "safeStatus", type = 1)
  var safeStatus: Int = 0

  /**
   * A Byte named "valid". The Int validFlag is a separate field.
   */
  @field:FlightRecordData(name = "valid", type = 6)
  var valid: Byte = 0

  /**
   * An Int named "flight_Mode". The Byte flightMode field is independent of it.
   */
  @field:FlightRecordData(name = "flight_Mode", type = 1)
  var flight_Mode: Int = 0

  /**
   * A Float battery reading with no unit given in code.
   */
  @field:FlightRecordData(name = "currentVoltage", type = 3)
  var currentVoltage: Float = 0f

  /**
   * A Float assigned independently of currentCurrent.
   */
  @field:FlightRecordData(name = "currentElectricity", type = 3)
  var currentElectricity: Float = 0f

  /**
   * A Float.
   */
  @field:FlightRecordData(name = "currentCurrent", type = 3)
  var currentCurrent: Float = 0f

  /**
   * A Float.
   */
  @field:FlightRecordData(name = "currentJourney", type = 3)
  var currentJourney: Float = 0f

  /**
   * A Byte flag.
   */
  @field:FlightRecordData(name = "lostProtection", type = 6)
  var lostProtection: Byte = 0

  /**
   * A Byte flag.
   */
  @field:FlightRecordData(name = "landProtection", type = 6)
  var landProtection: Byte = 0

  /**
   * Nothing checks this list's size against cellCount.
   */
  @field:FlightRecordData(name = "voltageOfCells", type = 9)
  var voltageOfCells: List<Int>? = null

  /**
   * A Byte, so any count above 127 would not fit.
   */
  @field:FlightRecordData(name = "cellCount", type = 6)
  var cellCount: Byte = 0

  /**
   * A Float, unlike the Double barometer temperatures.
   */
  @field:FlightRecordData(name = "batteryTemperature", type = 3)
  var batteryTemperature: Float = 0f

  /**
   * A Byte flag.
   */
  @field:FlightRecordData(name = "videoRecording", type = 6)
  var videoRecording: Byte = 0

  // 是否支持rtk HAS_RTK(1)//有 没有(2)
  @field:FlightRecordData(name = "supportRtk", type = 6)
  var supportRtk: Byte = 0

  /**
   * A Double, the only heading stored at that width.
   */
  @field:FlightRecordData(name = "phoneHeading", type = 5)
  var phoneHeading: Double = 0.0

  /**
   * 指令速度上限计算
   */
  @field:FlightRecordData(name = "maxFlightHorizontalSpeed", type = 3)
  var maxFlightHorizontalSpeed: Float = 0f

  /**
   * The stick values are the only Short (code 2) fields in the class, and each is recorded under
   * an "m"-prefixed name.
   */
  @field:FlightRecordData(name = "mLeftVertical", type = 2)
  var leftVertical: Short = 0

  /**
   * Recorded as "mLeftHorizontal".
   */
  @field:FlightRecordData(name = "mLeftHorizontal", type = 2)
  var leftHorizontal: Short = 0

  /**
   * Recorded as "mRightVertical".
   */
  @field:FlightRecordData(name = "mRightVertical", type = 2)
  var rightVertical: Short = 0

  /**
   * Recorded as "mRightHorizontal".
   */
  @field:FlightRecordData(name = "mRightHorizontal", type = 2)
  var rightHorizontal: Short = 0

  /**
   * A Byte, separate from the Int drone_gear.
   */
  @field:FlightRecordData(name = "gearMode", type = 6)
  var gearMode: Byte = 0

  /**
   * A Byte mode field.
   */
  @field:FlightRecordData(name = "mainMode", type = 6)
  var mainMode: Byte = 0

  /**
   * One of the two String fields (code 0), alongside warn.
   */
  @field:FlightRecordData(name = "cameraMode", type = 0)
  var cameraMode: String = ""

  /**
   * An Int with no unit given in code.
   */
  @field:FlightRecordData(name = "timeLeft", type = 1)
  var timeLeft: Int = 0

  // 返航点无效 (1 when the drone reports its home point invalid)
  @field:FlightRecordData(name = "homeInvalid", type = 6)
  @set:JvmName("setHomeInvalidFlag")
  var homeInvalid: Byte = 0

  /**
   * Returns the constant 2 for every instance, whatever its fields hold.
   */
  override fun getRecordDataType(): Byte {
    return 2
  }

  /**
   * Passes this instance and the caller's field list straight to recordDataToByte. This class adds
   * no filtering or ordering of its own.
   */
  override fun toByteList(fields: List<FieldMap>): ByteArray {
    return recordDataToByte(this, fields)
  }

  /**
   * Covers only the fields from droneInfoLFNtfyTimestamp through isGpsInterfaceOpen, with button
   * printed last. Later fields such as battery, RTK, radar and the lists do not appear in the
   * text.
   */
  override fun toString(): String {
    return "FlightRecordInSideFullData(droneInfoLFNtfyTimestamp=$droneInfoLFNtfyTimestamp, gpsTime=$gpsTime" +
      ", gpsLat=$gpsLat, gpsLon=$gpsLon, gpsAlt=$gpsAlt, velNedX=$velNedX, velNedY=$velNedY, velNedZ=$velNedZ" +
      ", accuracyH=$accuracyH, accuracyV=$accuracyV, accuracyS=$accuracyS, hmsl=$hmsl, gnssFixType=$gnssFixType" +
      ", satellitesNum=$satellitesNum, gpsQuality=$gpsQuality, xacc=$xacc, yacc=$yacc, zacc=$zacc" +
      ", xgyro=$xgyro, ygyro=$ygyro, zgyro=$zgyro, xacc1=$xacc1, yacc1=$yacc1, zacc1=$zacc1" +
      ", xgyro1=$xgyro1, ygyro1=$ygyro1, zgyro1=$zgyro1, xmag=$xmag, ymag=$ymag, zmag=$zmag" +
      ", xmag1=$xmag1, ymag1=$ymag1, zmag1=$zmag1, absPressure=$absPressure, temperature=$temperature" +
      ", absPressure1=$absPressure1, temperature1=$temperature1, fieldsUpdated=$fieldsUpdated" +
      ", smartMode=$smartMode, smartModeStatus=$smartModeStatus, batteryStatus=$batteryStatus" +
      ", unlockValid=$unlockValid, isGpsInterfaceOpen=$isGpsInterfaceOpen, button=$button)"
  }
}
