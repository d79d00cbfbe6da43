/*
 * Converts temporary fly-zone results into a NoFlyAreaBaseBean whose areas list holds one
 * NoFlyAreaDetailBean per output zone. A FlyZoneArea with sub-areas adds one entry per sub-area;
 * one without sub-areas adds a single entry built from its own fields. Both branches follow the
 * same rules for copying fields, choosing shape and height by level, and handling points. Polygons
 * with more than 30 vertices become an enclosing circle through polygon2Circle, which also
 * rewrites the shape code. Smaller polygons are kept as longitude-latitude pairs.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone.utils

import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneResult
import com.ixteto.msdk.lib.domain.model.map.data.IxtetoLatLng
import com.ixteto.msdk.lib.domain.model.noFlyZone.NoFlyAreaBaseBean
import com.ixteto.msdk.lib.domain.model.noFlyZone.NoFlyAreaBaseBean.NoFlyAreaBean
import com.ixteto.msdk.lib.domain.model.noFlyZone.NoFlyAreaBaseBean.NoFlyAreaDetailBean

object GeofenceManager {

    /**
     * A null or empty list gives a base bean whose areas list is empty rather than null. Output
     * entries keep the input order.
     */
    fun transTempNfzToFileData(tempList: List<FlyZoneResult.FlyZoneArea>?):
            NoFlyAreaBaseBean {
        val baseBean = NoFlyAreaBaseBean()

        val dataBeanList: MutableList<NoFlyAreaDetailBean> = ArrayList()
        if (!tempList.isNullOrEmpty()) {
            for (area in tempList) {
                var dataBean: NoFlyAreaDetailBean? = null
                var areaBean: NoFlyAreaBean? = null
                // When sub-areas are present, the parent area's own coordinates, radius and points
                // are not copied at all.
                val subAreas = area.sub_areas
                if (!subAreas.isNullOrEmpty()) {
                    for (subArea in subAreas) {
                        dataBean = NoFlyAreaDetailBean()
                        areaBean = NoFlyAreaBean()
                        areaBean.color = subArea.district_color
                        areaBean.height = subArea.district_height
                        areaBean.level = subArea.district_level
                        areaBean.lat = subArea.latitude
                        areaBean.lng = subArea.longitude
                        areaBean.radius = subArea.district_radius
                        areaBean.shape = subArea.district_shape

                        // Levels 1 and 2 keep the source shape. Levels 0 and 3 remap shape 0 to 2
                        // and shape 1 to 3, and leave other codes as they are. Any other level
                        // keeps the shape copied just above. For example, level 3 with
                        // district_shape 1 ends up with shape 3.
                        when (subArea.district_level) {
                            1, 2 -> {
                                areaBean.shape = subArea.district_shape
                            }
                            0, 3 -> {
                                when (subArea.district_shape) {
                                    0 -> {
                                        areaBean.shape = 2
                                    }
                                    1 -> {
                                        areaBean.shape = 3
                                    }
                                    else -> {
                                        areaBean.shape = subArea.district_shape
                                    }
                                }
                            }
                        }


                        // For levels 0 and 3 the height comes from ceiling and overwrites the
                        // district_height copied above; other levels keep district_height.
                        if (subArea.district_level == 0 || subArea.district_level == 3) {
                            areaBean.height = subArea.ceiling
                        }

                        areaBean.type = subArea.floor

                        val subPoints = subArea.polygon_points
                        // With null or empty points, polygon_points is not assigned and the zone
                        // is described only by the lat, lng and radius copied above.
                        if (!subPoints.isNullOrEmpty()) {
                            // The threshold is strict: 30 points stay a polygon, while 31 or more
                            // become a circle. The circle path reads latitude first into
                            // IxtetoLatLng. polygon2Circle then overwrites lat, lng, radius and
                            // shape, and polygon_points is not assigned.
                            if (subPoints.size > 30) {
                                val latLngList: MutableList<IxtetoLatLng> = ArrayList()
                                for (point in subPoints) {
                                    latLngList.add(
                                            IxtetoLatLng(
                                                    point.latitude,
                                                    point.longitude
                                            )
                                    )
                                }
                                polygon2Circle(areaBean, latLngList)
                            } else {
                                // Each point is stored as [longitude, latitude], with longitude
                                // first. The circle path builds IxtetoLatLng with latitude first.
                                val polygonPoints: MutableList<Array<Double>> =
                                        ArrayList()
                                for (point in subPoints) {
                                    polygonPoints.add(
                                            arrayOf(
                                                    point.longitude, point.latitude
                                            )
                                    )
                                }
                                areaBean.polygon_points = polygonPoints as List<Array<Double>>
                            }
                        }
                        // One detail bean is appended per sub-area, so an area with three
                        // sub-areas yields three entries.
                        dataBean.area = areaBean
                        dataBeanList.add(dataBean)
                    }
                } else {
                    // Without sub-areas, the area itself becomes a single entry, using the area_*
                    // fields and level in place of the district_* ones.
                    dataBean = NoFlyAreaDetailBean()
                    areaBean = NoFlyAreaBean()
                    areaBean.color = area.area_color
                    areaBean.height = area.area_height
                    areaBean.level = area.level
                    areaBean.lat = area.latitude
                    areaBean.lng = area.longitude
                    areaBean.radius = area.area_radius
                    areaBean.shape = area.area_shape

                    // This is the same level-to-shape remapping as for sub-areas: level 0 with
                    // area_shape 0 stores shape 2.
                    when (area.level) {
                        1, 2 -> {
                            areaBean.shape = area.area_shape
                        }
                        0, 3 -> {
                            when (area.area_shape) {
                                0 -> {
                                    areaBean.shape = 2
                                }
                                1 -> {
                                    areaBean.shape = 3
                                }
                                else -> {
                                    areaBean.shape = area.area_shape
                                }
                            }
                        }
                    }


                    if (area.level == 0 || area.level == 3) {
                        areaBean.height = area.ceiling
                    }

                    areaBean.type = area.floor
                    val areaPoints = area.polygon_points
                    if (!areaPoints.isNullOrEmpty()) {
                        if (areaPoints.size > 30) {
                            val latLngList: MutableList<IxtetoLatLng> =
                                    ArrayList()
                            for (point in areaPoints) {
                                latLngList.add(
                                        IxtetoLatLng(
                                                point.latitude,
                                                point.longitude
                                        )
                                )
                            }
                            polygon2Circle(areaBean, latLngList)
                        } else {
                            val polygonPoints: MutableList<Array<Double>> =
                                    ArrayList()
                            for (point in areaPoints) {
                                polygonPoints.add(
                                        arrayOf(
                                                point.longitude, point.latitude
                                        )
                                )
                            }
                            areaBean.polygon_points = polygonPoints as List<Array<Double>>
                        }
                    }
                    dataBean.area = areaBean
                    dataBeanList.add(dataBean)
                }
            }
        }
        baseBean.areas = dataBeanList
        return baseBean
    }

    /**
     * 多边型转圆形
     */
    private fun polygon2Circle(areaBean: NoFlyAreaBean, points: List<IxtetoLatLng>) {
        // The center is the plain arithmetic mean of the vertices, where x sums latitudes and y
        // sums longitudes. Callers pass more than 30 points, so the division never sees zero. For
        // 31 vertices whose latitudes sum to 713.0, centerX is 23.0.
        var x = 0.0
        var y = 0.0
        for (point in points) {
            x += point.latitude
            y += point.longitude
        }
        val centerX = x / points.size
        val centerY = y / points.size
        // The radius is the largest value DistanceUtils.getDistance returns between the center and
        // any vertex. Each distance is truncated to Int before comparing, so a farthest distance
        // of 1234.9 gives radius 1234. The radius stays 0 if every truncated distance is 0.
        var disMax = 0
        for (point in points) {
            val distance = DistanceUtils.getDistance(
                    centerX,
                    centerY,
                    point.latitude,
                    point.longitude
            ).toInt()
            if (distance > disMax) {
                disMax = distance
            }
        }
        areaBean.lat = centerX
        areaBean.lng = centerY
        areaBean.radius = disMax
        // Shape 3 becomes 2, and any other shape becomes 0. For level 3 with district_shape 1, the
        // level mapping turns 1 into 3, then this step turns 3 into 2.
        if (areaBean.shape == 3) {
            areaBean.shape = 2
        } else {
            areaBean.shape = 0
        }
    }
}
