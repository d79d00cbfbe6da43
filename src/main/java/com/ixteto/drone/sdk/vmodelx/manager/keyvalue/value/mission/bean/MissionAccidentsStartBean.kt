package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

/**
 * @descripe 事故处置 数据模型
 */
data class MissionAccidentsStartBean(
    var lat: Double = 0.0,
    var lon: Double = 0.0,
    var alt: Float = 0.0f,
    var height: Int = 0,
    var speed: Int = 0
)
