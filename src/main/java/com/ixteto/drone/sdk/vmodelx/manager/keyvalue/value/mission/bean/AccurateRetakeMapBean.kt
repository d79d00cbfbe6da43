/*
 * Groups a map ID with a nullable list of retake POI responses.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

data class AccurateRetakeMapBean(
    var mapId: Int = 0,
    // 断点重拍响应poi列表
    var poiList: List<AccurateRetakePOIResponseBean>? = null
)
