/*
 * Plain data holder for one sub-district of a no-fly area, listed in NoFlyAreaBean.sub_areas.
 */
package com.ixteto.data.bean

data class NoFlySubAreaBean(
    val district_color : String,
    val district_shape : Int,
    val district_height : Int,
    val latitude : Double,
    val longitude : Double,
    val district_radius : Int,
    val district_level : Int,
    val polygon_points: List<NoFlyPointBean>)
