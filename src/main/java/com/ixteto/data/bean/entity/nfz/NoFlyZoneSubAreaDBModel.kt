package com.ixteto.data.bean.entity.nfz

/**
 * Each instance gets its own new empty polygon_points list, never null.
 */
data class NoFlyZoneSubAreaDBModel(
    var sId: Long = 0,//Sub Area ID
    var lat: Double = 0.0,//纬度
    var lng: Double = 0.0,//经度
    var radius: Float = 0f,//半径
    var level: Int = 0,//等级
    var height: Float = 0f,//高度
    var shape: Int = 0,//形状
    var color: String? = null,//颜色
    var polygon_points: List<NoFlyZonePolygonPointDBModel> = ArrayList(),//多边形的点
)
