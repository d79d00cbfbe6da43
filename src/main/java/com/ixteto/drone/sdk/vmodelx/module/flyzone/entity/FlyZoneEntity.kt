package com.ixteto.drone.sdk.vmodelx.module.flyzone.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One no-fly or limited zone kept in the local fly-zone database: a circle (lat, lng, radius in
 * metres) or a polygon whose corners are FlyZonePointEntity rows with point_id = id.
 * shape is a FlyZoneShape type and level a FlyZoneCategory value.
 */
@Entity(tableName = "FLY_ZONE_ENTITY")
class FlyZoneEntity {
    @PrimaryKey
    @ColumnInfo(name = "ID")
    var id: Long = 0

    @ColumnInfo(name = "NAME")
    var name: String? = null

    @ColumnInfo(name = "SHAPE")
    var shape: Int = 0

    @ColumnInfo(name = "LAT")
    var lat: Double = 0.0

    @ColumnInfo(name = "LNG")
    var lng: Double = 0.0

    @ColumnInfo(name = "RADIUS")
    var radius: Double = 0.0

    @ColumnInfo(name = "LEVEL")
    var level: Int = 0

    @ColumnInfo(name = "HEIGHT")
    var height: Float = 0f

    @ColumnInfo(name = "COLOR")
    var color: String? = null
}
