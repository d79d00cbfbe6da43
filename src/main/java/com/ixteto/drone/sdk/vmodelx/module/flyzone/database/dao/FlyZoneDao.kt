package com.ixteto.drone.sdk.vmodelx.module.flyzone.database.dao

import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneWithPoint
import com.ixteto.drone.sdk.vmodelx.module.flyzone.entity.FlyZoneEntity
import com.ixteto.drone.sdk.vmodelx.module.flyzone.entity.FlyZonePointEntity

/**
 * Reads and writes the local fly zones (implemented by FlyZoneDao_Impl).
 */
interface FlyZoneDao {

    /** Empties both tables. */
    fun deleteAll()

    /** Stores the zones and their polygon corners in one transaction. */
    fun inserts(zones: List<FlyZoneEntity>, points: List<FlyZonePointEntity>)

    /**
     * Zones whose centre lies within the given latitude and longitude bounds, each with its
     * polygon corners.
     */
    fun getFlyZonesInSurroundingArea(latMin: Double, latMax: Double, lngMin: Double, lngMax: Double): List<FlyZoneWithPoint>?
}
