package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

/**
 * 目标跟随 选中目标
 */
data class MissionTrackSelectTargetBean(
    var start_x: Float = 0f, /*目标框左上角X坐标*/
    var start_y: Float = 0f, /*目标框左上角Y坐标*/
    var width: Float = 0f, /* 目标框宽度*/
    var height: Float = 0f /* 目标框高度*/
)
