package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

/**
 * @descripe   机载盘旋数据模型
 */
data class MissionAutoRotateBean (
    var angle: Int = 0,
    var time: Int = 0,
    var height: Int = 0,
)
