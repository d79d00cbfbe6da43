/*
 * Holds one snapshot of high-frequency flight state: position, altitudes, velocities, drone and
 * gimbal attitude, rangefinder readings and mode or status enums. Every field has a default, so a
 * no-argument instance is valid. equals and hashCode are overridden to cover only a subset of
 * fields. hae, the three gimbal LED states, vXYZ and airSpeed are left out, so two snapshots that
 * differ only there compare equal and hash alike. Both methods use the same field set, which keeps
 * equal objects hashing equally, so a field added to one must be added to the other.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.AiServiceStatueEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneFlightModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneWorkStateEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.FlightControlMainModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.RetractPaddleStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.TrackWorkStateEnum

/**
 * 飞行数据信息
 **/
data class DroneSystemStateHFNtfyBean(
    var droneLatitude: Double = 0.0,//飞机纬度
    var droneLongitude: Double = 0.0,//飞机经度
    var altitude: Float = 0.0f,//海拔高度
    var altitudeMSL: Float = 0.0f,//平均海平面高度
    var velocityX: Float = 0.0f,//水平飞行速度X
    var velocityY: Float = 0.0f,//水平飞行速度Y
    var velocityZ: Float = 0.0f, // 当前飞行的垂直速度
    var droneAttitude: DroneAttitudeBean? = null,
    var gimbalAttitude: DroneAttitudeBean? = null,
    var distance: Float = 0.0f,//home 点距离
    var ultrasoundAltitude: Float = 0.0f,//超声波高度
    var laserDistance: Int = 0,//激光测距值
    var laserDistanceIsValid: Boolean = false, // 当前激光测距是否有效
    var radarHight: Double = 0.0, //传感器距地面高度

    var flightMode: DroneFlightModeEnum = DroneFlightModeEnum.UNKNOWN,//飞行模式
    var mainMode: FlightControlMainModeEnum = FlightControlMainModeEnum.UNKNOWN, //飞行状态
    var droneWorkMode: DroneWorkModeEnum = DroneWorkModeEnum.UNKNOWN,//飞行工作模式
    var droneWorkStatus: DroneWorkStateEnum = DroneWorkStateEnum.UNKNOWN, //工作状态

    @Deprecated("?")
    var trackWorkStatus: TrackWorkStateEnum = TrackWorkStateEnum.EXIT_FOLLOW,//回字飞行模式新增逻辑？    >>状态？TODO 与上面重复

    var isGpsOpen: Boolean = false,        //GPS打开异常      true:正常 false:异常
    var aiEnableFunc: AiServiceStatueEnum = AiServiceStatueEnum.UNKNOWN, //AI附件
    var retractPaddleStatus: RetractPaddleStatusEnum = RetractPaddleStatusEnum.UNRECOGNIZED,//收浆状态
    var hae: Float = 0.0f,//飞机上面的超声高度
    //云台灯
    var gimbalLed1Status: Int = 0,//云台信号灯 1
    var gimbalLed2Status: Int = 0,//云台信号灯 2
    var gimbalLaserLedStatus: Int = 0,//云台激光信号灯状态器

    var vXYZ: Float = 0.0f, //空速
    var airSpeed: Float = 0.0f     //飞行器空速
) {
    // hae, gimbal LED states, vXYZ and airSpeed are not part of equality
    override fun equals(other: Any?): Boolean {
        // Same reference skips every field comparison.
        if (this === other) return true
        // If other is null, other?.javaClass is null and the check fails, so null and objects of
        // any other class return false here.
        if (javaClass != other?.javaClass) return false
        // Smart cast so that the field comparisons below can read other's properties.
        other as DroneSystemStateHFNtfyBean
        if (droneLatitude != other.droneLatitude) return false
        if (droneLongitude != other.droneLongitude) return false
        if (altitude != other.altitude) return false
        if (altitudeMSL != other.altitudeMSL) return false
        if (velocityX != other.velocityX) return false
        if (velocityY != other.velocityY) return false
        if (velocityZ != other.velocityZ) return false
        // Attitudes are compared with DroneAttitudeBean's own equals, and two nulls count as
        // equal.
        if (droneAttitude != other.droneAttitude) return false
        if (gimbalAttitude != other.gimbalAttitude) return false
        if (distance != other.distance) return false
        if (ultrasoundAltitude != other.ultrasoundAltitude) return false
        if (laserDistance != other.laserDistance) return false
        if (laserDistanceIsValid != other.laserDistanceIsValid) return false
        if (radarHight != other.radarHight) return false
        if (flightMode != other.flightMode) return false
        if (mainMode != other.mainMode) return false
        if (droneWorkMode != other.droneWorkMode) return false
        if (droneWorkStatus != other.droneWorkStatus) return false
        // The deprecated trackWorkStatus still takes part in equality, and hashCode includes it
        // too.
        if (trackWorkStatus != other.trackWorkStatus) return false
        if (isGpsOpen != other.isGpsOpen) return false
        if (aiEnableFunc != other.aiEnableFunc) return false
        // The last field's comparison is the result, so reaching this line means all earlier
        // fields matched.
        return retractPaddleStatus == other.retractPaddleStatus
    }

    override fun hashCode(): Int {
        // Latitude's hash seeds the accumulator, and each later field is folded in as 31 times the
        // running result plus its own hash.
        var result = droneLatitude.hashCode()
        // Order matters: for fields a then b the result is 31*hash(a)+hash(b), so swapped latitude
        // and longitude values usually give a different hash.
        result = 31 * result + droneLongitude.hashCode()
        result = 31 * result + altitude.hashCode()
        result = 31 * result + altitudeMSL.hashCode()
        result = 31 * result + velocityX.hashCode()
        result = 31 * result + velocityY.hashCode()
        result = 31 * result + velocityZ.hashCode()
        // A null attitude adds 0, which matches equals treating two nulls as equal.
        result = 31 * result + (droneAttitude?.hashCode() ?: 0)
        result = 31 * result + (gimbalAttitude?.hashCode() ?: 0)
        result = 31 * result + distance.hashCode()
        result = 31 * result + ultrasoundAltitude.hashCode()
        // An Int is used directly as its own hash.
        result = 31 * result + laserDistance
        result = 31 * result + laserDistanceIsValid.hashCode()
        result = 31 * result + radarHight.hashCode()
        result = 31 * result + flightMode.hashCode()
        result = 31 * result + mainMode.hashCode()
        result = 31 * result + droneWorkMode.hashCode()
        result = 31 * result + droneWorkStatus.hashCode()
        result = 31 * result + trackWorkStatus.hashCode()
        result = 31 * result + isGpsOpen.hashCode()
        result = 31 * result + aiEnableFunc.hashCode()
        result = 31 * result + retractPaddleStatus.hashCode()
        // The Int arithmetic wraps silently on overflow, and the wrapped value is still a usable
        // hash.
        return result
    }
}
