package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

/**
 * @descripe 事故处置 数据模型
 */
data class MissionAccidentsDealBean(
    var startPx: Int = 1,
    var startPy: Int = 2,
    var targetW: Int = 3,
    var targetH: Int = 4
)
