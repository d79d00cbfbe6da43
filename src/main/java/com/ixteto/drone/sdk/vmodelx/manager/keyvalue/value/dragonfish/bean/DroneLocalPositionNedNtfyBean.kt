package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

/**
 * Position is given as latitude, longitude and altitude, not local offsets; alt is absolute, while
 * realAlt is metres relative to the takeoff point.
 */
data class DroneLocalPositionNedNtfyBean(
    var timestamp: Long = 0,
    //Drone Location Data
    //lat	纬度
    var lat: Double = 0.0,
    //lon	经度
    var lon: Double = 0.0,
    //alt	绝对海拔高度
    var alt: Float = 0f,
    //realAlt	相对起飞点的真实海拔高度，单位：米
    var realAlt: Float = 0f,
    // Home Location
    //homeLat	返航点纬度
    var homeLat: Double = 0.0,
    //homeLon	返航点经度
    var homeLon: Double = 0.0,
    //homeAlt	返航点海拔高度
    var homeAlt: Float = 0f,
    //vxyz	水平飞行 速度，单位：米/秒
    var vxyz: Float = 0f,
    //distance	与返航点之间 的球面距离
    var distance: Float = 0f,
    //airSpeed	空速，单位：米/ 秒
    var airSpeed: Float = 0f,
)
