/*
 * Models a flyzone response: a status code, action, message and version number, plus two optional
 * lists of areas. Each area carries shape and type codes, a center and radius, height, floor and
 * ceiling limits and a start/stop time. It may also nest sub-areas and polygon vertices, held
 * either as point objects or as raw coordinate arrays. All classes have no-argument constructors
 * and mutable fields with defaults, so unset numbers read as 0 (or -1 for floor and ceiling) and
 * unset references read as null or an empty string.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone.bean

class FlyZoneResult {
    var code: Int = 0
    var action: String? = null
    var msg: String? = null
    var versionID: Int = 0
    var areas: List<FlyZoneArea>? = null
    var areasBothList: List<FlyZoneArea>? = null

    class FlyZoneArea {
        var areaid: Long? = null
        var area_name: String? = null
        var area_country: String? = null
        var area_city: String? = null
        var area_color: String? = null
        var area_type: Int = 0
        var area_shape: Int = 0
        var area_height: Int = 0
        var latitude: Double = 0.0
        var longitude: Double = 0.0
        var area_radius: Int = 0
        var level: Int = 0
        var start_at: Int = 0
        var stop_at: Int = 0
        var polygon_points: List<FlyZonePoint>? = null
        var polygon_points_array: List<Array<Double>>? = null
        var sub_areas: List<FlyZoneSubArea>? = null
        var floor: Int = -1
        var ceiling: Int = -1
        var permanent = ""
        var identifier = ""

        /**
         * Prints polygon_points and sub_areas only by their sizes, or null when a list is absent.
         * It leaves out permanent and identifier.
         */
        override fun toString(): String {
            return "NoFlyAreaBean(areaid=$areaid, area_name=$area_name, area_country=$area_country, area_city=$area_city, area_color=$area_color, area_type=$area_type, area_shape=$area_shape, area_height=$area_height, latitude=$latitude, longitude=$longitude, area_radius=$area_radius, level=$level, start_at=$start_at, stop_at=$stop_at, polygon_points=${polygon_points?.size}, polygon_points_array=$polygon_points_array, sub_areas=${sub_areas?.size}, floor=$floor, ceiling=$ceiling)"
        }

        /**
         * Equality rests on areaid alone, after an exact class match that rejects subclasses; two
         * areas whose areaid is null count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            if (other is FlyZoneArea) {
                return this.areaid == other.areaid
            }
            return false
        }

        /**
         * Kept consistent with equals: a null areaid hashes to 0.
         */
        override fun hashCode(): Int {
            return areaid?.hashCode() ?: 0
        }
    }

    class FlyZoneSubArea {
        var name: String? = null
        var district_color: String? = null
        var district_shape: Int = 0
        var district_height: Int = 0
        var latitude: Double = 0.0
        var longitude: Double = 0.0
        var district_radius: Int = 0
        var district_level: Int = 0
        var polygon_points: List<FlyZonePoint>? = null
        var floor: Int = -1
        var ceiling: Int = -1
        var permanent: String? = null
        var identifier: String? = null

        override fun toString(): String {
            return "NoFlySubAreaBean(name=$name, district_color=$district_color, district_shape=$district_shape, district_height=$district_height, latitude=$latitude, longitude=$longitude, district_radius=$district_radius, district_level=$district_level, polygon_points=${polygon_points?.size}floor=$floor, ceiling=$ceiling)"
        }
    }

    class FlyZonePoint {
        var latitude: Double = 0.0
        var longitude: Double = 0.0

        /**
         * Longitude comes first, so latitude 22.5 and longitude 114.1 give [114.1, 22.5].
         */
        fun getArray(): Array<Double> {
            return arrayOf(longitude, latitude)
        }
    }
}
