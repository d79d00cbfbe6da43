/*
 * Holds one immutable video-recording record for a task waypoint, with linked event ids and
 * aircraft GPS.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean

/**
 * No field has a default, so every value must be passed when constructing it.
 */
data class AIWaypointRecordBean (
    val taskId:Int,
    val waypointId:Int,
    val recordUrl:String,
    val startTimestamp:Long,//录制开始时间,秒
    val videoDuration:Int,//录制时长,秒
    val eventIds: List<Long>,
    val planeGpsLat:Float,
    val planeGpsLon:Float,
    val planeGpsAlt:Float
)
