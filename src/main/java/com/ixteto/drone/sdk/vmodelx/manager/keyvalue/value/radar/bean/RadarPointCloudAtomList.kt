/*
 * Wraps the ordered list of radar points carried in one point cloud report.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.radar.bean

data class RadarPointCloudAtomList(
    var radarPointCloudsReportList: MutableList<RadarPointCloudAtomBean> = mutableListOf()
)
