/*
 * Holds one flat snapshot of drone telemetry as mutable properties that are set from outside. The
 * snapshot covers GNSS fixes, IMU and magnetometer readings, battery, warnings, attitude, RTK,
 * radar arrays and stick positions. Every property carries a FlightRecordData annotation with a
 * record name and a numeric type code. toByteList passes the instance and a caller-supplied
 * FieldMap list to recordDataToByte to produce the byte form, and getRecordDataType tags this
 * record kind as 0 for the IFlightRecordData base. No method here validates, orders or derives
 * values, so each property holds its declared default until something assigns it.
 */
package com.ixteto.drone.sdk.vmodelx.module.record.bean

import com.ixteto.drone.sdk.vmodelx.module.record.annotation.FlightRecordData

/**
 * In this class each type code is paired with one Kotlin type: 0 String, 1 Int, 2 Short, 3 Float,
 * 4 Long, 5 Double, 6 Byte, 9 List<Int> and 10 List<Float>. A new property that follows the same
 * pairing stays consistent with all the existing ones.
 */
class FlightRecordOutSideFullData : IFlightRecordData() {
    /**
     * Returns a fixed 0 that no property affects, so every instance of this class reports the same
     * record type to the IFlightRecordData base.
     */
    override fun getRecordDataType(): Byte = 0

    /**
     * Here the annotation name equals the property name. Further down, several properties carry a
     * different annotation name, and the annotation string is the one the record sees.
     */
    @FlightRecordData(name = "alarmStatus1", type = 1)
    var alarmStatus1 = 0

    @FlightRecordData(name = "alarmStatus2", type = 1)
    var alarmStatus2 = 0

    @FlightRecordData(name = "goHomeAltitude", type = 3)
    var goHomeAltitude = 0f

    /**
     * Both notification timestamps are Long values with type code 4; they are independent values
     * that are never compared or combined in this class.
     */
    @FlightRecordData(name = "droneInfoLFNtfyTimestamp", type = 4)
    var droneInfoLFNtfyTimestamp = 0L

    @FlightRecordData(name = "droneInfoHFNtfyTimestamp", type = 4)
    var droneInfoHFNtfyTimestamp = 0L

    @FlightRecordData(name = "gpsTime", type = 1)
    var gpsTime = 0

    /**
     * Latitude and longitude are kept as Double (type 5), while gpsAlt just below is a Float (type
     * 3), so positions and altitude use different widths.
     */
    @FlightRecordData(name = "gpsLat", type = 5)
    var gpsLat = 0.0

    @FlightRecordData(name = "gpsLon", type = 5)
    var gpsLon = 0.0

    @FlightRecordData(name = "gpsAlt", type = 3)
    var gpsAlt = 0f

    @FlightRecordData(name = "velNedX", type = 3)
    var velNedX = 0f

    @FlightRecordData(name = "velNedY", type = 3)
    var velNedY = 0f

    @FlightRecordData(name = "velNedZ", type = 3)
    var velNedZ = 0f

    /**
     * The explicit Float type matches what 0f would infer; the three accuracy values share type
     * code 3 with the velocity components above.
     */
    @FlightRecordData(name = "accuracyH", type = 3)
    var accuracyH: Float = 0f

    @FlightRecordData(name = "accuracyV", type = 3)
    var accuracyV: Float = 0f

    @FlightRecordData(name = "accuracyS", type = 3)
    var accuracyS: Float = 0f

    @FlightRecordData(name = "hmsl", type = 5)
    var hmsl = 0.0

    @FlightRecordData(name = "gnssFixType", type = 1)
    var gnssFixType = 0

    @FlightRecordData(name = "satellitesNum", type = 1)
    var satellitesNum = 0

    @FlightRecordData(name = "gpsQuality", type = 1)
    var gpsQuality = 0

    @FlightRecordData(name = "xacc", type = 5)
    var xacc = 0.0

    @FlightRecordData(name = "yacc", type = 5)
    var yacc = 0.0

    @FlightRecordData(name = "zacc", type = 5)
    var zacc = 0.0

    @FlightRecordData(name = "xgyro", type = 5)
    var xgyro = 0.0

    @FlightRecordData(name = "ygyro", type = 5)
    var ygyro = 0.0

    @FlightRecordData(name = "zgyro", type = 5)
    var zgyro = 0.0

    /**
     * The 1-suffixed accelerometer and gyro values form a second group of six Doubles with their
     * own annotation names; nothing in this class links them to the unsuffixed group.
     */
    @FlightRecordData(name = "xacc1", type = 5)
    var xacc1 = 0.0

    @FlightRecordData(name = "yacc1", type = 5)
    var yacc1 = 0.0

    @FlightRecordData(name = "zacc1", type = 5)
    var zacc1 = 0.0

    @FlightRecordData(name = "xgyro1", type = 5)
    var xgyro1 = 0.0

    @FlightRecordData(name = "ygyro1", type = 5)
    var ygyro1 = 0.0

    @FlightRecordData(name = "zgyro1", type = 5)
    var zgyro1 = 0.0

    @FlightRecordData(name = "xmag", type = 5)
    var xmag = 0.0

    @FlightRecordData(name = "ymag", type = 5)
    var ymag = 0.0

    @FlightRecordData(name = "zmag", type = 5)
    var zmag = 0.0

    /**
     * The magnetometer values follow the same pattern: an unsuffixed triple and a 1-suffixed
     * triple, six independent Doubles in all.
     */
    @FlightRecordData(name = "xmag1", type = 5)
    var xmag1 = 0.0

    @FlightRecordData(name = "ymag1", type = 5)
    var ymag1 = 0.0

    @FlightRecordData(name = "zmag1", type = 5)
    var zmag1 = 0.0

    @FlightRecordData(name = "absPressure", type = 5)
    var absPressure = 0.0

    @FlightRecordData(name = "temperature", type = 5)
    var temperature = 0.0

    /**
     * These mirror absPressure and temperature, with separate annotation names; both pairs are
     * plain Doubles defaulting to 0.0.
     */
    @FlightRecordData(name = "absPressure1", type = 5)
    var absPressure1: Double = 0.0

    @FlightRecordData(name = "temperature1", type = 5)
    var temperature1: Double = 0.0

    @FlightRecordData(name = "fieldsUpdated", type = 1)
    var fieldsUpdated = 0
    /**
     * The 0.toByte() initializer makes Kotlin infer Byte, matching type code 6; a bare 0 would
     * infer Int and break the pairing with the code.
     */
    @FlightRecordData(name = "smartMode", type = 6)
    var smartMode = 0.toByte()
    @FlightRecordData(name = "smartModeStatus", type = 1)
    var smartModeStatus: Int = 0
    @FlightRecordData(name = "batteryStatus", type = 1)
    var batteryStatus = 0
    @FlightRecordData(name = "unlockValid", type = 6)
    var unlockValid = 0.toByte()
    @FlightRecordData(name = "isGpsInterfaceOpen", type = 6)
    var isGpsInterfaceOpen: Byte = 0.toByte()
    @FlightRecordData(name = "button", type = 1)
    var button = 0

    @FlightRecordData(name = "droneWorkMode", type = 6)
    var droneWorkMode = 0.toByte()
    @FlightRecordData(name = "timeLeft", type = 1)
    var timeLeft = 0
    @FlightRecordData(name = "xSpeed", type = 3)
    var xSpeed = 0f
    @FlightRecordData(name = "ySpeed", type = 3)
    var ySpeed = 0f
    @FlightRecordData(name = "zSpeed", type = 3)
    var zSpeed = 0f
    /**
     * This property is separate from maxError further down; their annotation names "maxerror" and
     * "maxError" differ only in case, and the two properties hold unrelated values.
     */
    @FlightRecordData(name = "maxerror", type = 1)
    var maxerror = 0
    @FlightRecordData(name = "droneExtWarning", type = 1)
    var droneExtWarning: Int = 0
    @FlightRecordData(name = "visionExtWarning", type = 1)
    var visionExtWarning: Int = 0
    @FlightRecordData(name = "safeStatus", type = 1)
    var safeStatus: Int = 0
    @FlightRecordData(name = "beginnerModeEnable", type = 6)
    var beginnerModeEnable = 0.toByte()
    @FlightRecordData(name = "alertCount", type = 6)
    var alertCount = 0.toByte()
    @FlightRecordData(name = "valid", type = 6)
    var valid = 0.toByte()
    @FlightRecordData(name = "rcButtonState", type = 6)
    var rcButtonState = 0.toByte()
    @FlightRecordData(name = "rcModeState", type = 6)
    var rcModeState = 0.toByte()
    @FlightRecordData(name = "lowPowerWarning", type = 1)
    var lowPowerWarning = 0

    @FlightRecordData(name = "homeLatitude", type = 5)
    var homeLatitude = 0.0
    @FlightRecordData(name = "homeLongitude", type = 5)
    var homeLongitude = 0.0
    @FlightRecordData(name = "cellCount", type = 6)
    var cellCount = 0.toByte()
    /**
     * This Byte flightMode is distinct from the Int flight_Mode near the end of the class; each
     * has its own annotation name and type code.
     */
    @FlightRecordData(name = "flightMode", type = 6)
    var flightMode = 0.toByte()
    @FlightRecordData(name = "batteryState", type = 6)
    var batteryState = 0.toByte()
    @FlightRecordData(name = "batteryCapacityPercentage", type = 6)
    var batteryCapacityPercentage = 0.toByte()
    @FlightRecordData(name = "remainPowerPercent", type = 6)
    var remainPowerPercent = 0.toByte()
    /**
     * Declared as Int with type code 1, like fullChargeVolume and numberOfDischarge that follow.
     */
    @FlightRecordData(name = "designedVolume", type = 1)
    var designedVolume = 0
    /**
     * 电池满充容量
     */
    @FlightRecordData(name = "fullChargeVolume", type = 1)
    var fullChargeVolume = 0
    @FlightRecordData(name = "numberOfDischarge", type = 1)
    var numberOfDischarge = 0
    @FlightRecordData(name = "lostProtection", type = 6)
    var lostProtection = 0.toByte()

    @FlightRecordData(name = "obstacleAvoidanceEnable", type = 6)
    var obstacleAvoidanceEnable = 0.toByte()
    @FlightRecordData(name = "topObstacleAvoidance", type = 6)
    var topObstacleAvoidance = 0.toByte()
    @FlightRecordData(name = "bottomObstacleAvoidance", type = 6)
    var bottomObstacleAvoidance = 0.toByte()
    @FlightRecordData(name = "horozontalObstacleAvoidance", type = 6)
    var horozontalObstacleAvoidance = 0.toByte()
    @FlightRecordData(name = "gpsSignalLevel", type = 6)
    var gpsSignalLevel = 0.toByte()
    @FlightRecordData(name = "videoRecording", type = 6)
    var videoRecording = 0.toByte()
    @FlightRecordData(name = "landProtection", type = 6)
    var landProtection = 0.toByte()
    @FlightRecordData(name = "supportRtk", type = 6)
    var supportRtk = 0.toByte()
    @FlightRecordData(name = "mainMode", type = 6)
    var mainMode = 0.toByte()

    /**
     * The default of -1000.0 lies outside any real latitude or longitude, so an instance whose
     * drone position was never assigned can be told apart from a genuine 0,0 position.
     */
    @FlightRecordData(name = "droneLatitude", type = 5)
    var droneLatitude = -1000.0
    @FlightRecordData(name = "droneLongitude", type = 5)
    var droneLongitude = -1000.0
    @FlightRecordData(name = "droneYaw", type = 3)
    var droneYaw: Float = 0f
    @FlightRecordData(name = "dronePitch", type = 3)
    var dronePitch: Float = 0f
    @FlightRecordData(name = "droneRoll", type = 3)
    var droneRoll: Float = 0f
    @FlightRecordData(name = "gimbalYaw", type = 3)
    var gimbalYaw: Float = 0f
    @FlightRecordData(name = "gimbalPitch", type = 3)
    var gimbalPitch: Float = 0f
    @FlightRecordData(name = "gimbalRoll", type = 3)
    var gimbalRoll: Float = 0f
    @FlightRecordData(name = "heightGround", type = 3)
    var heightGround: Float = 0f

    @FlightRecordData(name = "uavSta1", type = 1)
    var uavSta1: Int = 0
    @FlightRecordData(name = "uavSta2", type = 1)
    var uavSta2: Int = 0
    @FlightRecordData(name = "uavSta3", type = 1)
    var uavSta3: Int = 0
    /**
     * This is the only Byte that does not start at 0; a fresh instance reports gear mode 2 until
     * it is assigned.
     */
    @FlightRecordData(name = "gearMode", type = 6)
    var gearMode: Byte = 2
    /**
     * This is a List<Int> (type 9) and is separate from the Int uavSta3 above; the annotation
     * names "uav_sta3" and "uavSta3" are distinct entries.
     */
    @FlightRecordData(name = "uav_sta3", type = 9)
    var uav_sta3 : List<Int>? = null

    @FlightRecordData(name = "flightTimeInterval", type = 4)
    var flightTimeInterval = 0L
    /**
     * String properties use type code 0; cameraMode and warn are the only two in the class.
     */
    @FlightRecordData(name = "cameraMode", type = 0)
    var cameraMode = ""
    /**
     * This and the other list properties default to null rather than an empty list, so code
     * reading an unassigned instance meets null and must handle it.
     */
    @FlightRecordData(name = "statusList", type = 9)
    var statusList: List<Int>? = null
    @FlightRecordData(name = "speed", type = 3)
    var speed: Float = 0f
    /**
     * Float lists such as velList, rpyList, qList, gyrList and posList use type code 10; nothing
     * here fixes their length.
     */
    @FlightRecordData(name = "velList", type = 10)
    var velList: List<Float>? = null

    @FlightRecordData(name = "rpyList", type = 10)
    var rpyList: List<Float>? = null
    @FlightRecordData(name = "qList", type = 10)
    var qList: List<Float>? = null
    @FlightRecordData(name = "gyrList", type = 10)
    var gyrList: List<Float>? = null
    @FlightRecordData(name = "posList", type = 10)
    var posList: List<Float>? = null
    @FlightRecordData(name = "fcsPwmList", type = 9)
    var fcsPwmList: List<Int>? = null
    /**
     * Declared as Long with type code 4, like the notification timestamps and flightTimeInterval.
     */
    @FlightRecordData(name = "smartLowBatteryBackCountdown", type = 4)
    var smartLowBatteryBackCountdown = 0L
    @FlightRecordData(name = "maxFlightAltitude", type = 3)
    var maxFlightAltitude: Float = 0f
    @FlightRecordData(name = "maxFlightHorizontalSpeed", type = 3)
    var maxFlightHorizontalSpeed: Float = 0f

    @FlightRecordData(name = "maxFlightDistance", type = 3)
    var maxFlightDistance: Float = 0f
    @FlightRecordData(name = "maxFlightRadius", type = 3)
    var maxFlightRadius: Float = 0f
    /**
     * The annotation name here is "rtkFpsTime" while the property is rtkGpsTime, so anything that
     * works from annotation names sees "rtkFpsTime".
     */
    @FlightRecordData(name = "rtkFpsTime", type = 1)
    var rtkGpsTime: Int = 0
    /**
     * The property and annotation share the spelling "rtkLattitude", so renaming either one alone
     * would make them differ.
     */
    @FlightRecordData(name = "rtkLattitude", type = 5)
    var rtkLattitude: Double = 0.0
    @FlightRecordData(name = "rtkLongitude", type = 5)
    var rtkLongitude: Double = 0.0
    @FlightRecordData(name = "rtkAltitude", type = 3)
    var rtkAltitude: Float = 0f

    @FlightRecordData(name = "rtkVelNedX", type = 3)
    var rtkVelNedX: Float = 0f
    @FlightRecordData(name = "rtkVelNedY", type = 3)
    var rtkVelNedY: Float = 0f
    @FlightRecordData(name = "rtkVelNedZ", type = 3)
    var rtkVelNedZ: Float = 0f
    @FlightRecordData(name = "rtkAccuracyH", type = 3)
    var rtkAccuracyH: Float = 0f
    @FlightRecordData(name = "rtkAccuracyV", type = 3)
    var rtkAccuracyV: Float = 0f
    @FlightRecordData(name = "rtkAccuracyS", type = 3)
    var rtkAccuracyS: Float = 0f
    @FlightRecordData(name = "rtkSatellitesNum", type = 1)
    var rtkSatellitesNum: Int = 0
    @FlightRecordData(name = "rtkFixType", type = 1)
    var rtkFixType: Int = 0
    @FlightRecordData(name = "backTime", type = 1)
    var backTime = 0

    @FlightRecordData(name = "altitude", type = 3)
    var altitude: Float = 0f
    @FlightRecordData(name = "altitudeMSL", type = 3)
    var altitudeMSL: Float = 0f
    @FlightRecordData(name = "batteryTemperature", type = 3)
    var batteryTemperature: Float = 0f
    @FlightRecordData(name = "lowBatteryWarningThreshold", type = 3)
    var lowBatteryWarningThreshold: Float = 0f
    @FlightRecordData(name = "seriousBatteryWarningThreshold", type = 3)
    var seriousBatteryWarningThreshold: Float = 0f
    /**
     * The annotation names "gimbalwarning" and "dronewarning" are lowercase while the properties
     * are camel-case; visionWarning uses the same spelling in both.
     */
    @FlightRecordData(name = "gimbalwarning", type = 1)
    var gimbalWarning: Int = 0
    @FlightRecordData(name = "dronewarning", type = 1)
    var droneWarning: Int = 0
    @FlightRecordData(name = "visionWarning", type = 1)
    var visionWarning: Int = 0
    @FlightRecordData(name = "landReason", type = 1)
    var landReason: Int = 0
    @FlightRecordData(name = "isHomeInvalid", type = 6)
    var isHomeInvalid: Byte = 0.toByte()


    @FlightRecordData(name = "ultrasonicHeight", type = 3)
    var ultrasonicHeight: Float = 0f

    @FlightRecordData(name = "radarEnable", type = 6)
    var radarEnable = 0.toByte()
    @FlightRecordData(name = "radarInfoTimeStamp", type = 4)
    var radarInfoTimeStamp: Long = 0L
    /**
     * Each radar direction has its own nullable Float list (type 10), and radarInfoTimeStamp is a
     * single Long shared by all of them in this class.
     */
    @FlightRecordData(name = "frontRadarInfoArray", type = 10)
    var frontRadarInfoArray: List<Float>? = null
    @FlightRecordData(name = "rearRadarInfoArray", type = 10)
    var rearRadarInfoArray: List<Float>? = null
    @FlightRecordData(name = "leftRadarInfoArray", type = 10)
    var leftRadarInfoArray: List<Float>? = null
    @FlightRecordData(name = "rightRadarInfoArray", type = 10)
    var rightRadarInfoArray: List<Float>? = null


    @FlightRecordData(name = "bottomRadarInfoArray", type = 10)
    var bottomRadarInfoArray: List<Float>? = null
    @FlightRecordData(name = "topRadarInfoArray", type = 10)
    var topRadarInfoArray: List<Float>? = null

    @FlightRecordData(name = "visionErrorCode", type = 1)
    var visionErrorCode: Int = 0

    /**
     * The four stick values are Shorts, the only properties with type code 2. Each annotation name
     * has an "m" prefix that the property name lacks, such as "mLeftHorizontal" for
     * leftHorizontal.
     */
    @FlightRecordData(name = "mLeftHorizontal", type = 2)
    var leftHorizontal: Short = 0 // 摇杆左右数值

    @FlightRecordData(name = "mLeftVertical", type = 2)
    var leftVertical: Short = 0 // 摇杆上下数值

    @FlightRecordData(name = "mRightHorizontal", type = 2)
    var rightHorizontal: Short = 0 // 摇杆左右数值

    @FlightRecordData(name = "mRightVertical", type = 2)
    var rightVertical: Short = 0 // 摇杆上下数值



    /**
     * lat0, lon0 and alt0 and the latEst, lonEst and altEst group below each pair two Doubles with
     * a Float altitude, following the same width split as the GPS fields.
     */
    @FlightRecordData(name = "lat0", type = 5)
    var lat0: Double = 0.0
    @FlightRecordData(name = "lon0", type = 5)
    var lon0: Double = 0.0
    @FlightRecordData(name = "alt0", type = 3)
    var alt0: Float = 0f


    @FlightRecordData(name = "latEst", type = 5)
    var latEst: Double = 0.0
    @FlightRecordData(name = "lonEst", type = 5)
    var lonEst: Double = 0.0
    @FlightRecordData(name = "altEst", type = 3)
    var altEst: Float = 0f


    @FlightRecordData(name = "distanceFromHome", type = 3)
    var distanceFromHome = 0f
    /**
     * pwmList and rpmList are Int lists (type 9), separate from fcsPwmList above, which has its
     * own annotation name.
     */
    @FlightRecordData(name = "pwmList", type = 9)
    var pwmList: List<Int>? = null
    @FlightRecordData(name = "rpmList", type = 9)
    var rpmList: List<Int>? = null
    @FlightRecordData(name = "currentVoltage", type = 3)
    var currentVoltage = 0f
    @FlightRecordData(name = "currentCurrent", type = 3)
    var currentCurrent = 0f
    @FlightRecordData(name = "currentElectricity", type = 3)//余量
    var currentElectricity = 0f
    @FlightRecordData(name = "warningArray", type = 9)
    var warningArray: List<Int>? = null
    @FlightRecordData(name = "currentJourney", type = 3)
    var currentJourney = 0f
    /**
     * Cell voltages are an Int list with type code 9, not Floats like currentVoltage just above;
     * no unit conversion happens here.
     */
    @FlightRecordData(name = "voltageOfCells", type = 9)
    var voltageOfCells: List<Int>? = null


    /**
     * phoneHeading, remoteLatitude and remoteLongitude are Doubles (type 5), the same width as the
     * drone coordinates.
     */
    @FlightRecordData(name = "phoneHeading", type = 5)
    var phoneHeading = 0.0

    @FlightRecordData(name = "remoteLatitude", type = 5)
    var remoteLatitude: Double = 0.0

    @FlightRecordData(name = "remoteLongitude", type = 5)
    var remoteLongitude: Double = 0.0

    /**
     * A List<Int> with type code 9; its elements are plain Ints here, and no range check is
     * applied to them.
     */
    @FlightRecordData(name = "data_u8", type = 9)
    var data_u8: List<Int>? = null

    @FlightRecordData(name = "drone_gear", type = 1)
    var drone_gear: Int = 0

    @FlightRecordData(name = "rcRSSI", type = 6)
    var rcRSSI: Byte = 0

    /**
     * The property is named distance but its annotation name is "droneDistance".
     */
    @FlightRecordData(name = "droneDistance", type = 1)
    var distance : Int = 0

    @FlightRecordData(name = "type", type = 1)
    var type : Int = 0

    @FlightRecordData(name = "warn", type = 0)
    var warn : String = ""

    @FlightRecordData(name = "flightSpan", type = 1)
    var flightSpan: Int = 0

    @FlightRecordData(name = "offLineDuration", type = 1)
    var offLineDuration: Int = 0

    /**
     * The property is named mode while its annotation name is "mMode"; it is a Byte with type code
     * 6.
     */
    @FlightRecordData(name = "mMode", type = 6)
    var mode: Byte = 0.toByte()

    @FlightRecordData(name = "satelliteCount", type = 6)
    var satelliteCount: Byte = 0.toByte()

    @FlightRecordData(name = "maxError", type = 1)
    var maxError: Int = 0

    /**
     * param1 to param5 are five independent Floats with type code 3, each defaulting to 0f.
     */
    @FlightRecordData(name = "param1", type = 3)
    var param1: Float = 0f

    @FlightRecordData(name = "param2", type = 3)
    var param2: Float = 0f

    @FlightRecordData(name = "param3", type = 3)
    var param3: Float = 0f

    @FlightRecordData(name = "param4", type = 3)
    var param4: Float = 0f

    @FlightRecordData(name = "param5", type = 3)
    var param5: Float = 0f

    @FlightRecordData(name = "escNum", type = 1)
    var escNum: Int = 0

    @FlightRecordData(name = "validFlag", type = 1)
    var validFlag: Int = 0

    @FlightRecordData(name = "errorCode1", type = 1)
    var errorCode1: Int = 0

    @FlightRecordData(name = "noFlyStatus", type = 1)
    var noFlyStatus: Int = 0

    /**
     * This Int with type code 1 is unrelated to the Byte flightMode earlier; the names differ only
     * by the underscore and capital M.
     */
    @FlightRecordData(name = "flight_Mode", type = 1)
    var flight_Mode: Int = 0


    // 返航点无效 (1 when the drone reports its home point invalid)
    @FlightRecordData(name = "homeInvalid", type = 6)
    @set:JvmName("setHomeInvalidFlag")
    var homeInvalid: Byte = 0

    /**
     * Delegates to recordDataToByte with this instance and the FieldMap list unchanged; this class
     * adds no selection, ordering or filtering of its own.
     */
    override fun toByteList(fields: List<FieldMap>): ByteArray {
        return recordDataToByte(this, fields)
    }
    /**
     * Lists only the properties from droneInfoLFNtfyTimestamp through button. alarmStatus1,
     * alarmStatus2, goHomeAltitude, droneInfoHFNtfyTimestamp and every property after button never
     * appear in the output.
     */
    override fun toString(): String {
        return "FlightRecordOutSideFullData(droneInfoLFNtfyTimestamp=$droneInfoLFNtfyTimestamp, gpsTime=$gpsTime, gpsLat=$gpsLat, gpsLon=$gpsLon, gpsAlt=$gpsAlt, velNedX=$velNedX, velNedY=$velNedY, velNedZ=$velNedZ, accuracyH=$accuracyH, accuracyV=$accuracyV, accuracyS=$accuracyS, hmsl=$hmsl, gnssFixType=$gnssFixType, satellitesNum=$satellitesNum, gpsQuality=$gpsQuality, xacc=$xacc, yacc=$yacc, zacc=$zacc, xgyro=$xgyro, ygyro=$ygyro, zgyro=$zgyro, xacc1=$xacc1, yacc1=$yacc1, zacc1=$zacc1, xgyro1=$xgyro1, ygyro1=$ygyro1, zgyro1=$zgyro1, xmag=$xmag, ymag=$ymag, zmag=$zmag, xmag1=$xmag1, ymag1=$ymag1, zmag1=$zmag1, absPressure=$absPressure, temperature=$temperature, absPressure1=$absPressure1, temperature1=$temperature1, fieldsUpdated=$fieldsUpdated, smartMode=$smartMode, smartModeStatus=$smartModeStatus, batteryStatus=$batteryStatus, unlockValid=$unlockValid, isGpsInterfaceOpen=$isGpsInterfaceOpen, button=$button)"
    }


}
