/*
 * Holds one no-fly area as plain mutable data: its type and shape codes, a point with radius,
 * heights and limits, display fields, and nested lists of polygon points and sub-areas.
 */
package com.ixteto.data.bean.entity.nfz

/**
 * Every field has a default, so an empty instance can be built, and both lists start empty rather
 * than null.
 */
data class NoFlyZoneAreaDBModel(// 禁飞区
    var sId: Long = 0,
    // 外键主键ID
    var foreign_key_id: Long = 0,
    var name: String? = null,
    var type: Int = 0, //0->禁飞区，1->警告区，2->增强警告区，3->授权区
    var shape: Int = 0, //0->圆，1->queryPolygon
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var radius: Int = 0,
    var level: Int = 0,
    var begin_at: Int = 0,
    var end_at: Int = 0,
    var height: Int = 0,
    var country: String? = null,
    var city: String? = null,
    var color: String? = null,
    var url: String? = null,
    var polygon_points: List<NoFlyZonePolygonPointDBModel> = ArrayList(),
    var sub_areas: List<NoFlyZoneSubAreaDBModel>  = ArrayList(),
)
