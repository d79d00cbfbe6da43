/*
 * Wraps the list of per-direction radar point cloud switch settings, empty by default.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.radar.bean

data class RadarPointCloudsBean(
    var radarPointCloudsBeanList: MutableList<RadarPointCloudswitchBean> = mutableListOf()
)
