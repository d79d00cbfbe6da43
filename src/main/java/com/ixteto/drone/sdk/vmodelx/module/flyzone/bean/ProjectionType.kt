package com.ixteto.drone.sdk.vmodelx.module.flyzone.bean

/**
 * Kind of a zone's horizontal projection (ED-269 "horizontalProjection.type").
 */
enum class ProjectionType(val type: String) {
    Circle("Circle"),
    Polygon("Polygon")
}
