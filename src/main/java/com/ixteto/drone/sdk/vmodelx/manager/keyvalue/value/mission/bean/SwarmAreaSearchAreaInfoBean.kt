/*
 * Describes one area of a swarm area search: its shape type, altitude, repeat count, overlap
 * percentage, speed and boundary points.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.SwarmSearchAreaType
import com.ixteto.msdk.lib.domain.model.map.data.IxtetoLatLng

/**
 * With the defaults, areaPoints is an empty list, so the area has no boundary.
 */
data class SwarmAreaSearchAreaInfoBean(
    val type: SwarmSearchAreaType = SwarmSearchAreaType.AREA_2D,
    val areaAlt: Float = 0.0f, // 框选区域要执行的绝对高度，米
    val times: Int = 0,
    val overlapRate: Int = 0,  // 航线重叠率百分比
    val speed: Float = 0.0f, // 速度，米每秒
    val areaPoints: List<IxtetoLatLng> = mutableListOf(),
) {
}
