/*
 * Holds one radar point's integer x, y and z coordinates, each defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.radar.bean

data class RadarPointCloudAtomBean(
    var xPoint: Int = 0,
    var yPoint: Int = 0,
    var zPoint: Int = 0
)
