/*
 * Pairs a radar direction with whether its point cloud is on, defaulting to the front radar
 * enabled.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.radar.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.radar.enums.DirectionEnums

data class RadarPointCloudswitchBean(
    var directionEnums: DirectionEnums = DirectionEnums.RADAR_FRONT,
    var switch: Boolean = true
)
