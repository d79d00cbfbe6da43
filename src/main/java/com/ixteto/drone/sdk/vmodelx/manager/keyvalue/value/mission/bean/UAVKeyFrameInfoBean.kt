package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

/**
 * Key frame recorded for an accurate-retake map: where the drone, gimbal and camera were.
 * Fields are copied to the message by name.
 */
data class UAVKeyFrameInfoBean(
    var mapId: String = "",
    var index: Int = 0,
    var cameraId: Int = 0,
    var imagePath: String = "",
    var currGpsLat: Double = 0.0,
    var currGpsLon: Double = 0.0,
    var currGpsAlt: Float = 0f,
    var gpsValid: Boolean = false,
    var rtkValid: Boolean = false,
    var currSlamX: Float = 0f,
    var currSlamY: Float = 0f,
    var currSlamZ: Float = 0f,
    var slamValid: Boolean = false,
    var saveSlamPoiSuccess: Boolean = false,
    var slamPosIndex: Int = 0,
    var uavYaw: Float = 0f,
    var uavGimbalPitch: Float = 0f,
    var cameraZoom: Float = 0f,
)
