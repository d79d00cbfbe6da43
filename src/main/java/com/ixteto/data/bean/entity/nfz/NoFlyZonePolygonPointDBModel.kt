/*
 * Holds one polygon vertex, keyed to its zone and sub-area, with Long coordinates.
 */
package com.ixteto.data.bean.entity.nfz

data class NoFlyZonePolygonPointDBModel(
    var sID: Long = 0,
    var foreign_key_zone: Long = 0,
    var foreign_key_sub: Long = 0,
    var lat: Long = 0L,
    var lng: Long = 0L,
)
