/*
 * Bundles one flyzone entity with a list of point entities; equality and copy come from the data
 * class.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone.bean

import com.ixteto.drone.sdk.vmodelx.module.flyzone.entity.FlyZoneEntity
import com.ixteto.drone.sdk.vmodelx.module.flyzone.entity.FlyZonePointEntity

data class FlyZoneWithPoint(
    val area: FlyZoneEntity,
    val point: List<FlyZonePointEntity>
)
