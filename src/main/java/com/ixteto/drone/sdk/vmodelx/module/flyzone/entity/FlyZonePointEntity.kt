package com.ixteto.drone.sdk.vmodelx.module.flyzone.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One corner of a polygon zone; point_id is the id of its FlyZoneEntity.
 */
@Entity(tableName = "FLY_ZONE_POINT_ENTITY")
class FlyZonePointEntity {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "ID")
    var id: Long? = null

    @ColumnInfo(name = "POINT_ID")
    var point_id: Long? = null

    @ColumnInfo(name = "LAT")
    var lat: Double = 0.0

    @ColumnInfo(name = "LNG")
    var lng: Double = 0.0
}
